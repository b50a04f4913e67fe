/*
 * Shows an auto-rotating image banner on the car screen. setViewData builds a list of four bundled
 * drawable resource ids and binds each one through Glide with 8-pixel rounded corners. It adds a
 * circle indicator, advances the banner every 3000 ms, and only logs clicks.
 */
package com.dallero.netcar.driver.ui.fragment;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.databinding.FragCarLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseFragment;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.vm.CarFragViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CarFragment extends BaseFragment<CarFragViewModel, FragCarLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.frag_car_layout;
    }

    @Override
    public CarFragViewModel createView() {
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to its
        // activity, so it is not shared with sibling fragments.
        return ViewModelProviders.of(this).get(CarFragViewModel.class);
    }

    @Override
    public void init() {

    }

    @Override
    public void setViewData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.car_top_bg);
        list.add(R.mipmap.banner_two);
        list.add(R.mipmap.banner_three);
        list.add(R.mipmap.banner_four);
        // Items are drawable resource ids boxed as Integer, and Glide loads a resource id
        // directly. The list order (top background first) is the display order.
        getDataBinding().banner.setAdapter(new BannerImageAdapter<Integer>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // Glide.with(holder.itemView) ties each request to the item view, so loads stop
                // with the banner's host.
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(getContext())).setLoopTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position is zero-based, so the first image logs 0. No navigation happens on
                // click.
                LogUtils.e("点击了banner" + position);
            }
        });
    }

    @Override
    public void initListener() {

    }
}
