/*
 * Shows a cancellation-reason list in which the first row is a bold heading with a divider and the
 * rest are selectable reasons. The adapter is built with no data list and a fixed item layout, so
 * items are supplied later through the base adapter. Each row's select icon reflects the item's
 * isSelect flag, so the host must change that flag and refresh the list for a tap to show.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CancellationBean;

/**
 * 取消 详细原因，首项为加粗标题
 */
public class CancellationChildAdapter extends BaseQuickAdapter<CancellationBean, BaseViewHolder> {

    public CancellationChildAdapter() {
        super(R.layout.item_cancellation_child_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CancellationBean item) {
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        ImageView ivSelect = baseViewHolder.getView(R.id.ivSelect);
        // The icon is set even for row 0, but the position check below hides it there, so the
        // heading's flag has no visible effect.
        if (item.isSelect()) {
            ivSelect.setBackground(mContext.getDrawable(R.mipmap.icon_select));
        } else {
            ivSelect.setBackground(mContext.getDrawable(R.mipmap.icon_unselect));
        }
        // Position decides the heading, not any item field: whichever item sits first is drawn as
        // the title, so the host must put the heading item at index 0. Both branches set typeface,
        // icon visibility and divider, so recycled rows never keep heading styling.
        if (baseViewHolder.getPosition() == 0) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            ivSelect.setVisibility(View.GONE);
            baseViewHolder.getView(R.id.viewLine).setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.VISIBLE);
            tvName.setTypeface(Typeface.DEFAULT);
            baseViewHolder.getView(R.id.viewLine).setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.tvName, item.getName());
    }
}
