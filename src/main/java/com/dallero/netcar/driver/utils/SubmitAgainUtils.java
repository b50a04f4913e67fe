/*
 * Builds and shows a confirmation dialog from dialog_submit_again_layout, with a message, a cancel
 * button that dismisses it and a submit button the caller wires up. Either constructor shows the
 * dialog at once, and both showTip overloads store the dialog and its views in static fields. As a
 * result, getDialog, getSubmit and getSubmitAgainUtils return whatever any caller showed most
 * recently, not necessarily this instance's dialog.
 */
package com.dallero.netcar.driver.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.weiget.CenterDialogView;

public class SubmitAgainUtils {
   public static CenterDialogView centerDialogView;
    private static TextView content;
    private static TextView submit;
    public SubmitAgainUtils(Context context, String s) {
        showTip(context,s);
    }
    public SubmitAgainUtils(Context context, String s,String fail,String sure) {
        showTip(context,s,fail,sure);
    }

    public CenterDialogView getDialog(){
        return centerDialogView;
    }

    public static void showTip(Context context, String s){
        View view = View.inflate(context, R.layout.dialog_submit_again_layout, null);
        centerDialogView = new CenterDialogView(context, view);
        centerDialogView.setCancelable(true);
        centerDialogView.setCanceledOnTouchOutside(true);
        content = view.findViewById(R.id.content);
        submit = view.findViewById(R.id.submit);
        content.setText(s);
        // No listener is set on submit here; callers attach one through getSubmit() after
        // construction. This lambda reads the static field when clicked, so it dismisses the most
        // recently shown dialog.
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            centerDialogView.dismiss();
        });
        centerDialogView.show();
    }

    public static void showTip(Context context, String s,String fail,String sure){
        View view = View.inflate(context, R.layout.dialog_submit_again_layout, null);
        centerDialogView = new CenterDialogView(context, view);
        centerDialogView.setCancelable(true);
        centerDialogView.setCanceledOnTouchOutside(true);
        content = view.findViewById(R.id.content);
        submit = view.findViewById(R.id.submit);
        TextView cancel = view.findViewById(R.id.cancel);
        content.setText(s);
        // Unlike the two-argument overload, this one overrides both button labels; the other keeps
        // the layout's defaults.
        submit.setText(sure);
        cancel.setText(fail);
        cancel.setOnClickListener(view1 -> {
            centerDialogView.dismiss();
        });
        centerDialogView.show();
    }

    public TextView getSubmit() {
        return submit;
    }

    public static CenterDialogView getSubmitAgainUtils() {
        return centerDialogView;
    }
}
