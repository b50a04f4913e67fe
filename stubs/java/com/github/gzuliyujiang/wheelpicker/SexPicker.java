// Stand-in for AndroidPicker's SexPicker (com.github.gzuliyujiang.wheelpicker, no registry here serves it): a
// bottom dialog with a wheel of 男 / 女; 确定 reports the position and the item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

public class SexPicker extends BasePicker {

    private static final String[] ITEMS = {"男", "女"};
    private final NumberPicker wheel;
    private OnOptionPickedListener listener;

    public SexPicker(Activity activity) {
        super(activity);
        wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(ITEMS.length - 1);
        wheel.setDisplayedValues(ITEMS);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getBody() {
        return wheel;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onOptionPicked(wheel.getValue(), ITEMS[wheel.getValue()]);
        }
    }
}
