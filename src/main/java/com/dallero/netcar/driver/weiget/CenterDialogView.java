/*
 * Builds a title-less dialog around a caller's view. The window is centred, has a transparent
 * background and is four fifths of the screen wide, with its height following the content.
 */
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
 * A dialog in the middle of the screen, 80% of its width, holding the given view.
 */
public class CenterDialogView extends Dialog {

    public CenterDialogView(Context context, View view) {
        super(context);
        // This has to come before setContentView, because a window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the view's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Integer arithmetic that multiplies first: a 1080-pixel-wide screen gives 1080 * 4 /
            // 5 = 864 pixels.
            lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
