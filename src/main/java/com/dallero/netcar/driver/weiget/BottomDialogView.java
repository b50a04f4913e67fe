package com.dallero.netcar.driver.weiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A sheet across the bottom of the screen holding the given view. A touch outside closes it.
 */
public class BottomDialogView extends Dialog {

    public BottomDialogView(Context context, View view) {
        this(context, view, 0);
    }

    /**
     * heightType 1 gives the sheet two thirds of the screen height (for long lists); otherwise it
     * wraps its content.
     */
    public BottomDialogView(Context context, View view, int heightType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = heightType == 1
                    ? context.getResources().getDisplayMetrics().heightPixels * 2 / 3
                    : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
