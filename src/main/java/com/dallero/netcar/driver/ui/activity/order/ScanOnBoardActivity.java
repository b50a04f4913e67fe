/*
 * Lets the driver pick a bound line and a boarding mode (charter or carpool), then show a boarding
 * QR code or share a mini-program link for passengers. init loads the driver's bound lines through
 * the view model, and each resume sends Netty message type 10. A SummaryBean event then either
 * locks line and mode to the first active order or unlocks the pickers when there is none. lineId
 * and typeOfBoarding are shared state, set by the picker dialog, the two check views and the
 * summary handler. QR generation and sharing both refuse to run while lineId is still 0.
 */
package com.dallero.netcar.driver.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.LineManagerBean;
import com.dallero.netcar.driver.bean.LoginBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityScanOnBoardBinding;
import com.dallero.netcar.driver.event.netty.SummaryBean;
import com.dallero.netcar.driver.ui.adapter.ScanLineAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.NettyUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.WeChatService;
import com.dallero.netcar.driver.utils.netty.NettyObjectBean;
import com.dallero.netcar.driver.vm.ScanOnBoardViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.wildma.idcardcamera.utils.FileUtils;
import com.wildma.idcardcamera.utils.ImageUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码上车界面
 */
public class ScanOnBoardActivity extends BaseActivity<ScanOnBoardViewModel, ActivityScanOnBoardBinding> implements View.OnClickListener {

    //加载框
    public LoadingDialog dialog;
    /**
     * Id of the chosen line. 0 means none has been chosen and blocks tvGenerate and tvSave.
     */
    private long lineId;
    //上下车方式；1：包车2：拼车
    private int typeOfBoarding = 2;
    @Override
    public ScanOnBoardViewModel createView() {
        return ViewModelProviders.of(this).get(ScanOnBoardViewModel.class);
    }

    @Override
    public ActivityScanOnBoardBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_scan_on_board);
    }

    @Override
    public void init() {
        //注册通信
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("扫码上车");
        //设置加载框
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        // Fills getView().list, which initBranchDialog reads; until it is loaded, the picker shows
        // a bind-line toast instead of opening.
        getView().getDriverBindLinesList();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Same type 10 request OrderInfoActivity sends, repeated on every resume, so a following
        // summary event can reapply or lift the lock in getSummaryOrder.
        NettyObjectBean nettyObjectBean = new NettyObjectBean();
        nettyObjectBean.setType(10);
        NettyUtils.getInstance().sendMsg(nettyObjectBean);
    }

    @Override
    public void initListener() {
        getDataBinding().line.setOnClickListener(this);
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().tvGenerate.setOnClickListener(this);
        getDataBinding().carpoolingCheck.setOnClickListener(this);
        getDataBinding().charteredBusCheck.setOnClickListener(this);
        getDataBinding().tvSave.setOnClickListener(this);

    }


    /**
     * 线路
     */
    public void initBranchDialog() {
        // A list that is empty or not yet loaded stops here with a toast, so the picker never
        // opens without choices.
        if (DataUtils.isListEmpty(getView().list)) {
            ToastUtil.showLongToast("请绑定线路");
            return;
        }
        View view = View.inflate(this, R.layout.dialog_facilitator_layout, null);
        // This local dialog shadows the loading-dialog field, so the item and close listeners
        // below dismiss the picker, not the loading dialog.
        BottomDialogView dialog = new BottomDialogView(this, view);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择线路");
        RecyclerView facilitatorRecy = view.findViewById(R.id.facilitatorRecy);
        ScanLineAdapter scanLineAdapter = new ScanLineAdapter(R.layout.item_facilitator_layout, getView().list);
        facilitatorRecy.setLayoutManager(new LinearLayoutManager(this));
        facilitatorRecy.setAdapter(scanLineAdapter);
        // The position indexes getView().list directly, which is the same list given to the
        // adapter. A null entry keeps the previous choice and leaves the dialog open.
        scanLineAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            LineManagerBean lineManagerBean = getView().list.get(position);
            if (lineManagerBean == null) {return;}
            lineId = lineManagerBean.getId();
            getDataBinding().city.setText(lineManagerBean.getLinesName());
            dialog.dismiss();
        });
        //关闭
        view.findViewById(R.id.close).setOnClickListener((View view1) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.line:
                initBranchDialog();
                break;
            // The two check views act as one radio pair: each click swaps both icons and sets
            // typeOfBoarding to 2 for carpool or 1 for charter.
            case R.id.carpoolingCheck:
                getDataBinding().carpoolingCheck.setBackgroundResource(R.mipmap.icon_select);
                getDataBinding().charteredBusCheck.setBackgroundResource(R.mipmap.icon_unselect);
                typeOfBoarding = 2;
                break;
            case R.id.charteredBusCheck:
                typeOfBoarding = 1;
                getDataBinding().carpoolingCheck.setBackgroundResource(R.mipmap.icon_unselect);
                getDataBinding().charteredBusCheck.setBackgroundResource(R.mipmap.icon_select);
                break;
            case R.id.tvGenerate:
                // 0 is the unset default of lineId. The QR area becomes visible before the view
                // model is asked for the code for this line and mode.
                if (lineId == 0) {
                    ToastUtil.showShortToast("请选择线路");
                    return;
                }
                getDataBinding().relScan.setVisibility(View.VISIBLE);
                getView().getQcr(lineId,typeOfBoarding);
                break;
            case R.id.tvSave:
                if (lineId == 0) {
                    ToastUtil.showShortToast("请选择线路");
                    return;
                }
                LoginBean bean = new Gson().fromJson(SPUtils.getString(this, SPUtils.USER_INFO), LoginBean.class);
                //打开小程序
                WeChatService.openWeChatShareProgram(getDataBinding().city.getText().toString()+"  司机已就绪，点击链接马上出发","","gh_000000000000",
                        "pages/order/confirmPage/confirmPage?lineId="+lineId+"&shareWholeType="+typeOfBoarding+"&driverId="+bean.getDriverSessionInfo().getDriverId());
                break;
        }
    }


    /**
     * 保存图片到缓存目录
     */
    private void saveImage(Bitmap picture) {
        // Path is the image cache dir plus the current millis and ".jpg", so each save gets a new
        // name; only a successful save shows a toast.
        StringBuffer fileName = new StringBuffer();
        fileName.append(FileUtils.getImageCacheDir(this)).append(File.separator).append(System.currentTimeMillis()).append(".jpg");
        boolean isSuccess = ImageUtils.save(picture, fileName.toString(), Bitmap.CompressFormat.JPEG);
        if (isSuccess) {
            ToastUtil.showShortToast("保存图片成功");
        }
    }

    /**
     * 保存至相册
     */
    public static File saveBitmapFile(Activity activity, Bitmap bitmap) {
        // From API 23 on, a missing storage read or write permission triggers a request with code
        // 10004 and returns without saving, so the caller must try again once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        10004);
                return null;
            }
        }
        // Null or recycled bitmaps are skipped silently, with no toast.
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        try {
            // insertImage writes the bitmap into the media store and returns its URI string, which
            // is broadcast to the media scanner so the gallery picks it up; exceptions are logged
            // and shown as a failure toast.
            String insertImage = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share_live_" + System.currentTimeMillis() + ".jpeg", "share_live");
            activity.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(insertImage)));
            ToastUtil.showShortToast("图片保存成功");
        } catch (Exception e) {
            LogUtils.e("Exception", "ltt saveBitmapFile0 Exception:" + e.getMessage().toString());
            e.printStackTrace();
            ToastUtil.showShortToast("图片保存失败");
        }
        // Every path returns null, so the result is reported only through toasts.
        return null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSummaryOrder(SummaryBean bean) {
        // A null event, or one without orders, re-enables the line and mode pickers.
        if (bean != null) {
            // With an active order, the first order fixes line and mode and the pickers are
            // disabled, so no code or link can be made for another line. A mode other than 1 is
            // shown as carpool (2).
            if (!DataUtils.isListEmpty(bean.getIntercityOrderQueryItems())) {
                //上下车方式；1：包车2：拼车
                getDataBinding().line.setEnabled(false);
                lineId = bean.getIntercityOrderQueryItems().get(0).getLineId();
                getDataBinding().carpoolingCheck.setEnabled(false);
                getDataBinding().charteredBusCheck.setEnabled(false);

                if (bean.getIntercityOrderQueryItems().get(0).getTypeOfBoarding() == 1) {
                    typeOfBoarding = 1;
                    getDataBinding().carpoolingCheck.setBackgroundResource(R.mipmap.icon_unselect);
                    getDataBinding().charteredBusCheck.setBackgroundResource(R.mipmap.icon_select);
                } else {
                    getDataBinding().carpoolingCheck.setBackgroundResource(R.mipmap.icon_select);
                    getDataBinding().charteredBusCheck.setBackgroundResource(R.mipmap.icon_unselect);
                    typeOfBoarding = 2;
                }
                // The route label is replaced only when summary info is present; otherwise the
                // earlier label stays.
                if (bean.getSummaryInfo() != null) {
                    getDataBinding().city.setText(bean.getSummaryInfo().getStartCity()+"-"+bean.getSummaryInfo().getEndCity());
                }
            } else {
                getDataBinding().line.setEnabled(true);
                getDataBinding().carpoolingCheck.setEnabled(true);
                getDataBinding().charteredBusCheck.setEnabled(true);
            }
        } else {
            getDataBinding().line.setEnabled(true);
            getDataBinding().carpoolingCheck.setEnabled(true);
            getDataBinding().charteredBusCheck.setEnabled(true);
        }

    }


    @Override
    public void setViewData() {

    }


    @Override
    public void onDestroy() {
        // Balances the register call in init, so events stop reaching this destroyed screen.
        super.onDestroy();
        //注销通信
        EventBus.getDefault().unregister(this);

    }
}
