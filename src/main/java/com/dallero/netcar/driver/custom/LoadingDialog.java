/*
 * A dialog made only through Builder, which collects three options. create() builds the view in
 * code, with no layout file: a vertical LinearLayout holding a ProgressBar and, if showMessage is
 * set, a white label, on a rounded translucent black background. It then makes the window
 * background transparent and removes the dim, so only the box shows. By default the message shows,
 * the back key cancels and a touch outside does not.
 */
package com.dallero.netcar.driver.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small centred spinner shown while a request runs, with "加载中..." under it when asked.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.create().
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean showMessage = true;
        private boolean cancelable = true;
        private boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            // 20 dp in pixels, e.g. 40 px at density 2.0; halved, it is also the gap above the
            // label.
            int pad = (int) (20 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            // ARGB colour: alpha CC, about 80% opaque, over black.
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(8 * density);
            box.setBackground(bg);
            box.addView(new ProgressBar(context));
            if (showMessage) {
                TextView message = new TextView(context);
                message.setText("加载中...");
                message.setTextColor(Color.WHITE);
                message.setPadding(0, pad / 2, 0, 0);
                box.addView(message);
            }
            // This must come before setContentView; requestWindowFeature throws once content is
            // set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A dim of 0 leaves the screen behind the box undarkened.
                window.setDimAmount(0f);
            }
            dialog.setCancelable(cancelable);
            // Defaults to false, so a tap outside dismisses only if setCancelOutside(true) was
            // called.
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
