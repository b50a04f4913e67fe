/*
 * Shows a one-button message dialog from dialog_tip_layout that closes on its submit button, the
 * back key or a touch outside; each call builds a fresh dialog and overwrites the static fields.
 */
package com.dallero.netcar.driver.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.weiget.CenterDialogView;

public class TipUtils {
   private static CenterDialogView centerDialogView;
    private static TextView content;

    public static void showTip(Context context, String s){
        View view = View.inflate(context, R.layout.dialog_tip_layout, null);
        centerDialogView = new CenterDialogView(context, view);
        // Captured in a local so the button closes this dialog even after a later call has
        // replaced the static field.
        final CenterDialogView dialog = centerDialogView;
        centerDialogView.setCancelable(true);
        centerDialogView.setCanceledOnTouchOutside(true);
        content = view.findViewById(R.id.content);
        TextView sure = view.findViewById(R.id.submit);
        content.setText(s);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        centerDialogView.show();
    }
}
