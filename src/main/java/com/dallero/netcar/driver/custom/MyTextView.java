/*
 * Draws its text with a synthetic bold stroke set on the paint, so any typeface looks bold without
 * needing a bold font file.
 */
package com.dallero.netcar.driver.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bold figures (distance, minutes) of the navigation panel.
 */
public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
