/*
 * Hosts the driver's bottom-tab home screen: three fragments are added once to one frame and are
 * then shown or hidden, with the tab bar redrawn to match. The fragment in the first tab is chosen
 * from the stored status value, and every tab index maps to a fixed slot in fragmentList. Back
 * must be pressed twice within two seconds to exit. setViewData requests the latest version
 * through the view model, and showNewUpdateDialog offers an update whose confirm button drives a
 * storage-permission request, an APK download with progress shown on that button, and
 * installation.
 */
package com.dallero.netcar.driver.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.api.UpdateAppHttpUtil;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityHomeLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.ui.fragment.CarFragment;
import com.dallero.netcar.driver.ui.fragment.HomeFragment;
import com.dallero.netcar.driver.ui.fragment.MineFragment;
import com.dallero.netcar.driver.ui.fragment.RegisterHomeFragment;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.file.TaskInfo;
import com.dallero.netcar.driver.vm.main.HomeViewModel;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<HomeViewModel, ActivityHomeLayoutBinding> implements View.OnClickListener {

    private static final String TAG = "HomeActivity";

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    private CarFragment carFragment;
    private MineFragment myFragment;
    public HomeFragment homeFragment;
    private RegisterHomeFragment registerHomeFragment;
    private List<Fragment> fragmentList;
    public LoadingDialog dialog;
    /**
     * Confirm button of the most recent update dialog; downApk and the download callbacks change
     * its label and enabled state, so it must be set before a download starts.
     */
    private Button updateSure;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;
    private TaskInfo taskInfo;

    @Override
    public HomeViewModel createView() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public ActivityHomeLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_home_layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is public and built without a message; it can be cancelled with back
        // but not by touching outside it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)//加载提示语
                .setCancelable(true)
                .setCancelOutside(false)//能否点击外部消失
                .create();
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        fragmentManager = getSupportFragmentManager();
        registerHomeFragment = new RegisterHomeFragment();
        homeFragment = new HomeFragment();
        carFragment = new CarFragment();
        myFragment = new MineFragment();
        // One transaction adds all three fragments to the same frame; switchPager later only
        // toggles visibility, so fragments keep their state between tabs.
        transaction = fragmentManager.beginTransaction();
        fragmentList = new ArrayList<>();
        // The stored status must parse as an integer, otherwise parseInt throws and init fails.
        // Status 4 puts HomeFragment in slot 0; any other value puts RegisterHomeFragment there,
        // so tab 0 shows whichever one was chosen.
        if (Integer.parseInt(SPUtils.getString(this, SPUtils.STATUS)) == 4){
            transaction.add(getDataBinding().frame.getId(), homeFragment);
            fragmentList.add(homeFragment);
        }else {
            transaction.add(getDataBinding().frame.getId(), registerHomeFragment);
            fragmentList.add(registerHomeFragment);
        }
        transaction.add(getDataBinding().frame.getId(), carFragment);
        transaction.add(getDataBinding().frame.getId(), myFragment);
        transaction.commit();
        // Slots 1 and 2 are fixed to the car and mine fragments; onClick and updateView rely on
        // this order.
        fragmentList.add(carFragment);
        fragmentList.add(myFragment);
        // Starts on tab 0 in both the fragment stack and the tab bar.
        switchPager(0);
        updateView(0);
    }

    @Override
    public void setViewData() {
        // Requests the latest app version through the view model when view data is set up.
        getView().getLeastVersion();
    }

    @Override
    public void initListener() {
        getDataBinding().homeLin.setOnClickListener(this);
        getDataBinding().carLin.setOnClickListener(this);
        getDataBinding().myLin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab view maps to the fragment index and tab-bar state of the same number; both
        // calls are needed, since switchPager changes only fragments and updateView only the bar.
        switch (v.getId()) {
            case R.id.homeLin:
                switchPager(0);
                updateView(0);
                break;
            case R.id.carLin:
                switchPager(1);
                updateView(1);
                break;
            case R.id.myLin:
                switchPager(2);
                updateView(2);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the fragment at page and hides every other one in one transaction.
     * commitAllowingStateLoss lets a switch go through even after the activity state has been
     * saved; a page outside 0 to 2 hides all fragments.
     */
    public void switchPager(int page) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == page) {
                ft.show(fragmentList.get(i));
            } else {
                ft.hide(fragmentList.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Redraws the three-tab bar for the given position. The home tab toggles between a selected
     * image and an unselected image plus label, while the car and mine tabs swap icon resources
     * and set their text red (#ff3e38) when selected and grey (#999999) otherwise. Any other
     * position changes nothing.
     */
    public void updateView(int position) {

        switch (position) {
                case 0:
                    getDataBinding().homeImg.setVisibility(View.VISIBLE);
                    getDataBinding().homeUnImg.setVisibility(View.GONE);
                    getDataBinding().homeUnTv.setVisibility(View.GONE);
                    getDataBinding().carImg.setBackgroundResource(R.mipmap.icon_car_unselect);
                    getDataBinding().carTv.setTextColor(Color.parseColor("#999999"));
                    getDataBinding().myImg.setBackgroundResource(R.mipmap.icon_my_unselect);
                    getDataBinding().myTv.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:
                    getDataBinding().homeImg.setVisibility(View.GONE);
                    getDataBinding().homeUnImg.setVisibility(View.VISIBLE);
                    getDataBinding().homeUnTv.setVisibility(View.VISIBLE);
                    getDataBinding().carImg.setBackgroundResource(R.mipmap.icon_car_select);
                    getDataBinding().carTv.setTextColor(Color.parseColor("#ff3e38"));
                    getDataBinding().myImg.setBackgroundResource(R.mipmap.icon_my_unselect);
                    getDataBinding().myTv.setTextColor(Color.parseColor("#999999"));
                    break;
                case 2:
                    getDataBinding().homeImg.setVisibility(View.GONE);
                    getDataBinding().homeUnImg.setVisibility(View.VISIBLE);
                    getDataBinding().homeUnTv.setVisibility(View.VISIBLE);
                    getDataBinding().carImg.setBackgroundResource(R.mipmap.icon_car_unselect);
                    getDataBinding().carTv.setTextColor(Color.parseColor("#999999"));
                    getDataBinding().myImg.setBackgroundResource(R.mipmap.icon_my_select);
                    getDataBinding().myTv.setTextColor(Color.parseColor("#ff3e38"));
                    break;
            }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts; key repeats are ignored. Example: a press at
        // 10000 ms shows the hint and stores 10000; a second press at 11500 (1500 apart) exits the
        // process, while one at 12500 (2500 apart) shows the hint again and resets the time. The
        // event is consumed either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次返回键退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(1);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (getSupportFragmentManager().getFragments().size() > 0) {
            // Forwards the result to every fragment currently in the fragment manager, hidden ones
            // included, so any of them that started an activity receives its result.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //弹框
    public void showNewUpdateDialog(String versionName,String versionUrl,String version,boolean update) {
        // A forced update hides the cancel button and blocks dismissal by touching outside;
        // because the dialog is also built non-cancelable, only the confirm path remains.
        boolean isForce = update;
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog)
                    .setCancelable(false)
                    .create();
            // The custom layout is set after show because AlertDialog installs its own content
            // when first shown, which would replace an earlier setContentView.
            dialog.show();
            dialog.setContentView(R.layout.update_app_dialog);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
            window.setAttributes(attr);
            TextView tVContent = dialog.findViewById(R.id.updateContent);
            // versionName is rendered as HTML, so it is shown as the update text rather than as a
            // version label; the version string is shown with a V prefix.
            tVContent.setText(Html.fromHtml(versionName));
            TextView tvVersion = dialog.findViewById(R.id.tvVersion);
            tvVersion.setText("V" + version);
            View cancel = dialog.findViewById(R.id.update_cancel);
            cancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
            dialog.setCanceledOnTouchOutside(!isForce);
            cancel.setOnClickListener(v -> dialog.dismiss());
            Button btSure = dialog.findViewById(R.id.update_sure);
            // Kept in a field so downApk and the download callbacks can update this button.
            updateSure = btSure;
            // Tapping confirm first requests write access to external storage; if any requested
            // permission is denied, a toast is shown and no download starts.
            btSure.setOnClickListener(v -> XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE").request((permissions, all) -> {
                    if (!all) {
                        ToastUtil.showShortToast("请打开文件访问权限否则无法下载安装应用");
                        return;
                    }
                    downApk(versionUrl,version);
            }));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Locks the button and shows a downloading label, records a TaskInfo that names the file with
     * the version, then passes the URL to updateApk.
     */
    private void downApk(String url,String version) {
        updateSure.setEnabled(false);
        updateSure.setText("正在下载...");
        File externalFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mczc.apk");
        LogUtils.e("下载位置: " + externalFile.getAbsolutePath());
        LogUtils.e("下载地址: " + url);
         taskInfo = new TaskInfo("mczc" + version + ".apk", externalFile.getPath(), url);
        updateApk(url);
        updateSure.setEnabled(false);
    }

    /**
     * Builds the update request and starts the download. The target directory is the app's
     * external cache when external storage is mounted or not removable; if that lookup throws or
     * yields an empty path, the public Downloads folder is used; otherwise the internal cache
     * directory is used.
     */
    private void updateApk(String url) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        updateAppBean.setApkFileUrl(url);
        //设置apk存储路径
        String path = "";
        //判断sd卡是否存在
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            // 外部储存可用
            //获取系统自带的缓存目录:sdcard/android/data/包名/cache
            try {
                path = getExternalCacheDir().getAbsolutePath();//注意：这里获取到的目录不是File，而是String  一定要加上try catch
            } catch (Exception e) {
                e.printStackTrace();
            }
            //获取不到缓存目录时使用系统公共下载目录
            if (TextUtils.isEmpty(path)) {
                path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        } else {
            //不使用sd机则使用内部存储cache目录 /data/data/包名/cache
            path = getCacheDir().getAbsolutePath();
        }


        updateAppBean.setTargetPath(path);//设置apk缓存路径
        //设置自定义的网络请求
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());

        // The download uses UpdateAppHttpUtil as its HTTP layer and reports back through these
        // callbacks, which all act on updateSure.
        UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                LogUtils.d(TAG, "onStart() called");
            }

            @Override
            public void onProgress(float progress, long total) {
                LogUtils.d(TAG, "onProgress() called with: progress = [" + progress + "], totalSize = [" + total + "]");
                LogUtils.e("下载进度", progress + "");
                // progress is a fraction: for example, 0.456 becomes 46%. Once it rounds to 100
                // (0.995 or more), the button is re-enabled and gets its start label back.
                updateSure.setText("正在下载中" + Math.round(progress * 100) + "%");//实时显示下载进度百分比
                if (Math.round(progress * 100) == 100) {
                    updateSure.setEnabled(true);
                    updateSure.setText("立即下载");
                }

            }

            @Override
            public void setMax(long totalSize) {
                LogUtils.d(TAG, "setMax() called with: totalSize = [" + totalSize + "]");
            }

            @Override
            public boolean onFinish(File file) {
                // Launches installation of the downloaded APK file.
                AppUpdateUtils.installApp(HomeActivity.this, file);
                LogUtils.d(TAG, "onFinish() called with: file = [" + file.getAbsolutePath() + "]");
                return true;
            }

            @Override
            public void onError(String msg) {
                //需要重新下载
                updateSure.setEnabled(true);
                // On failure the button gets its start label back and becomes clickable again, so
                // the download can be retried.
                updateSure.setText("立即下载");
                LogUtils.e(TAG, "onError() called with: msg = [" + msg + "]");
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                LogUtils.d(TAG, "onInstallAppAndAppOnForeground() called with: file = [" + file + "]");
                return false;

            }
        });
    }


}
