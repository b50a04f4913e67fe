/*
 * Binds the mine page's common-function entries to rows, showing each entry's name and using its
 * icon as the image view's background.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.ui.fragment.MineFragment;

import java.util.List;

/**
 * 我的 常用功能 列表
 */
public class MineAppAdapter extends BaseQuickAdapter<MineFragment.mineButton,BaseViewHolder> {


    public MineAppAdapter(int layoutResId, List<MineFragment.mineButton> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFragment.mineButton item) {
            helper.setText(R.id.tvTitle,item.getName());
            ImageView imageView=helper.getView(R.id.image);
            // getIcon is passed straight to setBackgroundResource, so it is read as a drawable
            // resource id, not as a drawable object.
            imageView.setBackgroundResource(item.getIcon());
    }
}
