/*
 * Binds one unfinished intercity order to each list row, filling in the remark, route, pickup time
 * and passenger count, then restyling the row for the order's status. The status button, call,
 * navigation and delete views are registered on every bind through addOnClickListener. The hosting
 * screen therefore gets their taps through the adapter's child-click listener and can pick an
 * action from the row's order. Rows are recycled, so convert sets visibility, enabled state and
 * text styles on each bind instead of relying on layout defaults.
 */
package com.dallero.netcar.driver.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.event.netty.IntercityOrderInfo;
import com.dallero.netcar.driver.utils.DataUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 跨城未完成分页表
 */
public class IntercityOrderAdapter extends BaseQuickAdapter<IntercityOrderInfo,BaseViewHolder> {
     /**
      * Holds the view holder from the most recent convert call. It is overwritten on every bind,
      * so it refers to whichever row was bound last, not to a fixed order.
      */
     BaseViewHolder helper;
    public IntercityOrderAdapter(int layoutResId, List<IntercityOrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntercityOrderInfo item) {
        this.helper=helper;
        // Registering these four ids on every bind lets the child-click listener tell which
        // control was tapped. A view left out here would report no clicks.
        helper.addOnClickListener(R.id.status);
        helper.addOnClickListener(R.id.callPhone);
        helper.addOnClickListener(R.id.navi);
        helper.addOnClickListener(R.id.tv_delete);
        // A null or empty remark hides the remark view. Otherwise the view is shown and filled, so
        // a recycled row never keeps the previous order's remark.
        if(TextUtils.isEmpty(item.getRemark())){
            helper.getView(R.id.tvRemark).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tvRemark).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvRemark,item.getRemark());
        }

        // The start line joins city and address with a dash, so city "A" and address "B" read
        // "A-B". The local time goes through DataUtils.getNeedData with an HH:mm pattern, and the
        // passenger count gets the 人 suffix.
        helper.setText(R.id.startAddress,item.getStartCity()+"-"+item.getStartAddress())
                .setText(R.id.endAddress,item.getEndAddress())
                .setText(R.id.tvLocalTime, DataUtils.getNeedData(item.getLocalTime(),new SimpleDateFormat("HH:mm")))
                .setText(R.id.people,item.getPassengerNum()+"人");

        /**
         * 根据司机端取消是否 开启
         */
        if(item.getDriverCanCancel()==0){
            // Only a driverCanCancel of zero hides the delete control. Any other value shows it.
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }
        TextView startAddress=helper.getView(R.id.startAddress);
        TextView endAddress=helper.getView(R.id.endAddress);
        TextView tvStatus=helper.getView(R.id.status);
        ImageView imageView=helper.getView(R.id.image);
        TextView status=helper.getView(R.id.statusTv);
        // Re-enabled on every bind because state 4 disables the button. Without this reset, a
        // recycled row bound after a completed order would stay unclickable.
        tvStatus.setEnabled(true);
        /**
         * 0未生效 1待接单，2待上车，3待下车，4已下车，5已失效
         */
        switch (item.getStatus()){
            case 0:

                break;
            // States 1 and 2 share one look. The start address is emphasised (bold, size 15, dark)
            // and the end address muted (size 12, grey), and the red status button offers
            // boarding.
            case 1:
            case 2:
                status.setVisibility(View.INVISIBLE);
                startAddress.setTextColor(Color.parseColor("#222222"));
                endAddress.setTextColor(Color.parseColor("#666666"));
                startAddress.setTextSize(15);
                endAddress.setTextSize(12);
                startAddress.setTypeface(Typeface.DEFAULT_BOLD);
                endAddress.setTypeface(Typeface.DEFAULT);
                helper.getView(R.id.sl_slide).setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.mipmap.intercity_ok);
                tvStatus.setTextColor(Color.parseColor("#FC4C4C"));
                tvStatus.setText("上车");
                tvStatus.setBackgroundResource(R.drawable.shape_ffeeec_fe6546_solide_5);

                break;
            // Once the passenger is aboard, the emphasis moves to the end address, the side label
            // appears, and the button turns green and asks for completion.
            case 3:
                status.setVisibility(View.VISIBLE);
                status.setText("已上车");
                endAddress.setTextColor(Color.parseColor("#222222"));
                startAddress.setTextColor(Color.parseColor("#666666"));
                endAddress.setTextSize(15);
                startAddress.setTextSize(12);
                endAddress.setTypeface(Typeface.DEFAULT_BOLD);
                startAddress.setTypeface(Typeface.DEFAULT);
                helper.getView(R.id.sl_slide).setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.mipmap.intercity_ok);
                tvStatus.setTextColor(Color.parseColor("#01CCA1"));
                tvStatus.setText("点击完成");
                tvStatus.setBackgroundResource(R.drawable.shape_d6f7f0_01cca1_solide_5);

                break;
            // A finished trip keeps the state-3 text layout but uses the grey icon and grey
            // button. It also disables the button, so tapping it reports no click.
            case 4:
                status.setVisibility(View.VISIBLE);
                status.setText("已下车");
                endAddress.setTextColor(Color.parseColor("#222222"));
                startAddress.setTextColor(Color.parseColor("#666666"));
                endAddress.setTextSize(15);
                startAddress.setTextSize(12);
                endAddress.setTypeface(Typeface.DEFAULT_BOLD);
                startAddress.setTypeface(Typeface.DEFAULT);
                helper.getView(R.id.sl_slide).setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.mipmap.intercity_no);
                tvStatus.setTextColor(Color.parseColor("#bdbcbc"));
                tvStatus.setText("已完成");
                tvStatus.setBackgroundResource(R.drawable.shape_f7f7f7_5);
                tvStatus.setEnabled(false);

                break;
            // An expired order switches to the grey icon, and its slide container ends up hidden.
            case 5:
                helper.getView(R.id.sl_slide).setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.mipmap.intercity_no);
                helper.getView(R.id.sl_slide).setVisibility(View.GONE);

                break;
        }

    }
}
