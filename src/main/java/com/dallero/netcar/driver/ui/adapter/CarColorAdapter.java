/*
 * Shows selectable car colours as a swatch plus colour name. Each swatch's background shape is
 * tinted from the item's colour string, and the row background marks the selected item. The whole
 * row is a child-click target, so the host handles selection and refreshes.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CarColorBean;

import java.util.List;

/**
 * 车辆颜色 适配器
 */
public class CarColorAdapter extends BaseQuickAdapter<CarColorBean, BaseViewHolder> {

    public CarColorAdapter(int layoutResId, List<CarColorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CarColorBean bean) {
        View view = baseViewHolder.getView(R.id.colorView);
        // The layout must give colorView a GradientDrawable background; any other drawable type
        // makes this cast throw ClassCastException.
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        // The colour string must be parseable by Color.parseColor, such as "#FF0000"; otherwise it
        // throws IllegalArgumentException and binding fails.
        drawable.setColor(Color.parseColor(bean.getColor()));
        baseViewHolder.setText(R.id.color,bean.getName());

        LinearLayout linearLayout = baseViewHolder.getView(R.id.colorLin);
        if (bean.isSelect()) {
            linearLayout.setBackgroundResource(R.drawable.shape_ff4035_f5f5f5_solide_8);
        } else {
            linearLayout.setBackgroundResource(R.drawable.shape_f5f5f5_8);
        }
        baseViewHolder.addOnClickListener(R.id.colorLin);
    }
}
