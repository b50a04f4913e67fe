package com.dallero.netcar.driver.weiget;

import android.content.Context;
import android.view.View;

/**
 * A centred dialog that neither back nor a touch outside closes: only its own buttons do.
 */
public class CenterNoDissDialogView extends CenterDialogView {

    public CenterNoDissDialogView(Context context, View view) {
        super(context, view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
