/*
 * Builds the driver's personal-center screen. setViewData reads the saved login profile and driver
 * settings through SPUtils, fills in the avatar and name, and builds a grid of feature buttons
 * whose set depends on the driver source type and business type. getData asks the view model for
 * wallet and red-packet income, and also for the self-signing state when the source type is 0. It
 * runs at first display and again on pull-to-refresh. Most actions need the stored status to be 4;
 * any other status shows a toast and blocks them. A QR scan starts through ZXing's
 * IntentIntegrator, and onActivityResult passes the part after id= to the view model for binding.
 */
package com.dallero.netcar.driver.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.LoginBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.FragMyLayoutBinding;
import com.dallero.netcar.driver.ui.activity.ReconciliationActivity;
import com.dallero.netcar.driver.ui.activity.mine.DetailActivity;
import com.dallero.netcar.driver.ui.activity.mine.DrawMoneyActivity;
import com.dallero.netcar.driver.ui.activity.mine.HistoryOrderActivity;
import com.dallero.netcar.driver.ui.activity.mine.LineManagerActivity;
import com.dallero.netcar.driver.ui.activity.mine.MyCarActivity;
import com.dallero.netcar.driver.ui.activity.mine.ScanActivity;
import com.dallero.netcar.driver.ui.activity.mine.SettingActivity;
import com.dallero.netcar.driver.ui.activity.sign.SignOneActivity;
import com.dallero.netcar.driver.ui.adapter.MineAppAdapter;
import com.dallero.netcar.driver.ui.base.BaseFragment;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.WeChatService;
import com.dallero.netcar.driver.vm.mine.MyFragViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心页面
 */
public class MineFragment extends BaseFragment<MyFragViewModel, FragMyLayoutBinding> implements View.OnClickListener {

    /**
     * Shared by every launch path; each click builds a new Intent into it before startActivity.
     */
    private Intent intent;
    /**
     * Grid entries in display order. The click handler looks them up by position and then switches
     * on their name, so a label here must match its case string exactly.
     */
    private List<mineButton> list = new ArrayList<>();
    public LoadingDialog dialog;

    /**
     * Read in setViewData, with -1 when nothing is saved. Values 0 and 1 each give a different
     * button set, and getData checks self-signing only for 0.
     */
    private int driverSourceType;//司机来源类型

    @Override
    public MyFragViewModel createView() {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        return ViewModelProviders.of(this).get(MyFragViewModel.class);
    }

    @Override
    public void init() {
        dialog = new LoadingDialog.Builder(getActivity())
                .setShowMessage(false)//是否显示message文字
                .setCancelable(true)//能否用返回按钮关闭dialog
                .setCancelOutside(false)//能否点击dialog外部取消dialog
                .create();//生成dialog实例
    }

    @Override
    public void setViewData() {
        // Assumes the login flow has saved the user JSON under USER_INFO; the avatar and name
        // below both come from this parsed bean.
        LoginBean loginBean = new Gson().fromJson(SPUtils.getString(getActivity(), SPUtils.USER_INFO), LoginBean.class);
        if (!TextUtils.isEmpty(loginBean.getAvatar())) {
            GlideImgManager.loadRoundCornerImage(getActivity(), loginBean.getAvatar(), getDataBinding().headImg);
        }
        if (!TextUtils.isEmpty(loginBean.getUserIdentity().getRealName())) {
            getDataBinding().name.setText(loginBean.getUserIdentity().getRealName());
        } else {
            // The cast applies before the multiply, so 9*random+1 falls in [1,10), truncates to
            // 1..9 and is then multiplied by 1000. For example, random 0.5 gives 5.5, then 5, then
            // 5000, and the name shows as 用户5000.
            getDataBinding().name.setText("用户" + (int) ((9) * Math.random() + 1) * 1000);
        }
        // Pull-to-refresh reruns only the data requests; the button grid is not rebuilt.
        getDataBinding().swipe.setOnRefreshListener(() -> {
            getData();
        });
        // These three buttons are added for every driver; the switch below appends the rest.
        list.add(new mineButton(R.mipmap.icon_mine_ewm, "激活二维码"));
        list.add(new mineButton(R.mipmap.my_car, "我的车辆"));
        list.add(new mineButton(R.mipmap.my_order, "历史订单"));
        driverSourceType=SPUtils.getInt(getActivity(),SPUtils.DRIVER_SOURCE_TYPE,-1);
        getData();
        int businessType = SPUtils.getInt(getActivity(), SPUtils.BUSINESS_TYPE);
        // Example: source 0 with business type 2 gives six buttons, the three above plus line
        // management, self-signing and reconciliation. Source 1 with business type 1 gives four.
        // Source -1 adds no buttons but shows the wallet entry.
        switch (driverSourceType) {
            case -1://未知
                getDataBinding().wattle.setVisibility(View.VISIBLE);
                getDataBinding().view1.setVisibility(View.VISIBLE);
                break;
            case 0:
                getDataBinding().wattle.setVisibility(View.VISIBLE);
                getDataBinding().view1.setVisibility(View.VISIBLE);
                if (businessType == 2) {
                    list.add(new mineButton(R.mipmap.my_line, "线路管理"));
                }
                list.add(new mineButton(R.mipmap.icon_signing, "自助签约"));
                list.add(new mineButton(R.mipmap.icon_reconciliation, "结算对账"));
                break;
            // Source 1 gets no self-signing button and leaves wattle and view1 as the layout sets
            // them.
            case 1:
                if (businessType == 2) {
                    list.add(new mineButton(R.mipmap.my_line, "线路管理"));
                }
                list.add(new mineButton(R.mipmap.icon_reconciliation, "结算对账"));
                break;

            default:
                break;
        }

        MineAppAdapter adapter = new MineAppAdapter(R.layout.item_mine_app_layout, list);
        // Four columns, so a six-button list wraps into a second row of two.
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        getDataBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Status is read again from storage on every tap, so a status saved after this screen
            // was built still takes effect.
            String statusStr= SPUtils.getString(getActivity(), SPUtils.STATUS);
            int status=Integer.parseInt(statusStr);
            int type = -1;
            // A name with no case leaves type at -1, which matches no branch below, so the tap
            // does nothing.
            switch (list.get(position).getName()) {
                case "激活二维码":
                    type = 0;
                    break;
                case "我的车辆":
                    type = 1;
                    break;
                case "历史订单":
                    type = 2;
                    break;
                case "线路管理":
                    type = 3;
                    break;
                case "自助签约":
                    type = 4;
                    break;
                case "结算对账":
                    type = 5;
                    break;
            }
            switch (type) {
                case 0:
                    // Status 4 gates every grid action; any other value shows the not-registered
                    // toast and stops before launching anything.
                    if (status!=4){
                        ToastUtil.showShortToast("未完成注册认证流程，功能暂不可用");
                        return;
                    }
                    //激活二维码
                    IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
                    intentIntegrator.setDesiredBarcodeFormats("QR_CODE_TYPES");
                    intentIntegrator.setCaptureActivity(ScanActivity.class);//自定义Activity
                    intentIntegrator.setPrompt("");//底部的提示文字，设为""可以置空
                    intentIntegrator.setCameraId(0);//前置或者后置摄像头
                    intentIntegrator.setBeepEnabled(true);//是否开启声音,扫完码之后会"哔"的一声
                    intentIntegrator.setBarcodeImageEnabled(true);//扫完码之后生成二维码的图片
                    // The scan result comes back through onActivityResult below.
                    intentIntegrator.initiateScan();
                    break;
                case 1:
                    if (status!=4){
                        ToastUtil.showShortToast("未完成注册认证流程，功能暂不可用");
                        return;
                    }
                    intent = new Intent(getActivity(), MyCarActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    if (status!=4){
                        ToastUtil.showShortToast("未完成注册认证流程，功能暂不可用");
                        return;
                    }
                    intent = new Intent(getActivity(), HistoryOrderActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    if (status!=4){
                        ToastUtil.showShortToast("未完成注册认证流程，功能暂不可用");
                        return;
                    }
                    // A saved CARID means the driver is currently taking orders, so line changes
                    // are refused until that ends.
                    if (!TextUtils.isEmpty(SPUtils.getString(mContext, SPUtils.CARID))) {
                        ToastUtil.showShortToast("正在听单中不可操作，请先结束听单！");
                        return;
                    }
                    intent = new Intent(getActivity(), LineManagerActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    if (status!=4){
                        ToastUtil.showShortToast("未完成注册认证流程，功能暂不可用");
                        return;
                    }
                    // Reads the flag kept in the view model, which getData requests for source 0,
                    // the only source that shows this button. When the flag is set, the signing
                    // status is queried instead of opening the first signing page.
                    if (getMView().isSelfSign) {
                        getMView().querySignStatus();
                    } else {
                        intent = new Intent(getActivity(), SignOneActivity.class);
                        startActivity(intent);
                    }
                    break;
                case 5:
                    if (status!=4){
                        ToastUtil.showShortToast("未完成注册认证流程，功能暂不可用");
                        return;
                    }
                    intent = new Intent(getActivity(), ReconciliationActivity.class);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Runs at first display and on every pull-to-refresh; the results arrive through the view
     * model.
     */
    private void getData() {
        if (driverSourceType == 0) {
            getMView().isSelfSign();
        } else {
            // Only source 0 can self-sign, so for every other source the signing tip is hidden.
            getDataBinding().relSignTip.setVisibility(View.GONE);
        }
        getMView().getWallet();
        getMView().getDriverRedPacketIncome();
    }

    @Override
    public void initListener() {
        // Points, award and wallet become clickable only when status is 4. The other four controls
        // are wired regardless of status.
        if (Integer.parseInt(SPUtils.getString(getActivity(), SPUtils.STATUS))==4){
            getDataBinding().integral.setOnClickListener(this);
            getDataBinding().award.setOnClickListener(this);
            getDataBinding().wattle.setOnClickListener(this);
        }
        getDataBinding().ivIntegralShop.setOnClickListener(this);
        getDataBinding().relMine.setOnClickListener(this);
        getDataBinding().setting.setOnClickListener(this);
        getDataBinding().callService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A single handler for all wired views, dispatching on view id.
        switch (v.getId()) {
            case R.id.linePaymentCode:
                //激活二维码
                IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
                intentIntegrator.setDesiredBarcodeFormats("QR_CODE_TYPES");
                intentIntegrator.setCaptureActivity(ScanActivity.class);//自定义Activity
                intentIntegrator.setPrompt("");//底部的提示文字，设为""可以置空
                intentIntegrator.setCameraId(0);//前置或者后置摄像头
                intentIntegrator.setBeepEnabled(true);//是否开启声音,扫完码之后会"哔"的一声
                intentIntegrator.setBarcodeImageEnabled(true);//扫完码之后生成二维码的图片
                intentIntegrator.initiateScan();
                break;
            case R.id.wattle:
                //账户中心
                intent = new Intent(getActivity(), DrawMoneyActivity.class);
                startActivity(intent);
                break;
            case R.id.relMine:
                //司机端小程序 我的页
                if (!MyApplication.api.isWXAppInstalled()) {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    WeChatService.openWXLaunch("pages/myPage/myPage", "YOUR_MINE_MINI_PROGRAM_ID");
                }
                break;
            case R.id.integral:
                //积分
                intent = new Intent(getActivity(), DetailActivity.class);
                // DetailActivity gets the detail type as a string, 2 for points and 3 for award,
                // plus the amount currently shown on screen as text.
                intent.putExtra("detailType", "2");
                intent.putExtra("money", getDataBinding().integralNum.getText().toString());
                startActivity(intent);
                break;
            case R.id.award:
                //奖励金
                intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("detailType", "3");
                intent.putExtra("money", getDataBinding().awardNum.getText().toString());
                startActivity(intent);
                break;
            case R.id.setting:
                //设置
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.callService:
                //联系客服
                initCallPhone();
                break;
            case R.id.ivIntegralShop:
                //积分商城
                if (!MyApplication.api.isWXAppInstalled()) {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    WeChatService.openWXLaunch("pages/tabbar/pointShop", "YOUR_SHOP_MINI_PROGRAM_ID");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bottom sheet with call and cancel buttons. Call first asks for CALL_PHONE. Only when
     * every requested permission is granted does it open the dialer with the service number and
     * close the sheet. If permission is refused, the sheet stays open.
     */
    public void initCallPhone() {
        View view = View.inflate(getActivity(), R.layout.dialog_call_phone_layout, null);
        BottomDialogView bottomDialog = new BottomDialogView(getActivity(), view);
        view.findViewById(R.id.call).setOnClickListener(v -> {
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CALL_PHONE)
                    .request((permissions, all) -> {
                        Log.e("xxxx", "权限请求" + permissions.size());
                        if (all) {
                            //拨打电话
                            Intent tel = new Intent(Intent.ACTION_DIAL);
                            Uri telData = Uri.parse("tel:" + "000-0000000");
                            tel.setData(telData);
                            startActivity(tel);
                            bottomDialog.dismiss();
                        }
                    });
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> bottomDialog.dismiss());
        bottomDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from IntentIntegrator,
        // and those go on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // An empty or cancelled scan does nothing.
            if (!TextUtils.isEmpty(result.getContents())) {
                LogUtils.e("扫描成功，条码值: " + result.getContents());
                int index = result.getContents().indexOf("id=");
                // 只有包含 id= 的码才能取出要绑定的编号
                if (index != -1) {
                    // Takes everything after the first id=, so a scanned pay?id=A12 binds A12.
                    String id = result.getContents().substring(index + 3);
                    getMView().bindPaymentQrcode(id);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Icon resource and label for one grid entry. The list passed to MineAppAdapter holds these,
     * and the click handler switches on the name.
     */
    public class mineButton {
        private int icon;
        private String name;

        public mineButton(int icon, String name) {
            this.icon = icon;
            this.name = name;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    public int getLayoutId() {
        // Its data-binding class, FragMyLayoutBinding, is the second type argument of this
        // fragment.
        return R.layout.frag_my_layout;
    }

}
