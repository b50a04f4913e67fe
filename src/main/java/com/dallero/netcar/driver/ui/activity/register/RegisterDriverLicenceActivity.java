/*
 * Collects a driver's licence details for registration: three text fields, wheel dialogs for sex
 * and licence class, date pickers for three licence dates, and front and back licence photos.
 * Photos arrive by two routes: DriverPhotoBean events posted on EventBus, and PictureSelector
 * results in onActivityResult. Both routes compress the image with Luban and pass the file to the
 * view model's ocrUpPhoto. Every text edit, picker confirmation and date pick calls
 * updateSubmitStatus, which recomputes isSubmit and recolours the submit button. The submit click
 * checks that flag and the date strings before asking the view model to save.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.DriverPhotoBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityDriverLicenceLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.register.RegisterDriverLicenceViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.dallero.netcar.driver.weiget.wheel.DataWheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//注册用户界面-司机认证页
public class RegisterDriverLicenceActivity extends BaseActivity<RegisterDriverLicenceViewModel, ActivityDriverLicenceLayoutBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Set by the click handler just before initTimeDialog opens, and read later by the date
     * callback to choose which field gets the picked date; 4 is handled by the callback but no
     * click here sets it.
     */
    public int timeType;//时间类型：1、出生日期，2、初领驾照日期，3、end，5、start
    public String sex = "男";
    public LoadingDialog dialog;
    /**
     * Set when the front (1) or back (2) photo view is tapped, and read in onActivityResult to
     * choose which path field gets the compressed file; the EventBus photo route ignores it.
     */
    public int imageType;//证件图片类型：1、正面，2、反面
    public String licenceFrontPath = "";//驾驶证正面
    public String licenceBackPath = "";//驾驶证反面

    /**
     * Recomputed only by updateSubmitStatus; the submit click returns early while it is false,
     * because the button itself stays clickable.
     */
    public boolean isSubmit;//是否能提交

    /**
     * Written by the wheel listener on every scroll, even if the dialog is then cancelled; the
     * carType text view changes only on confirm.
     */
    public String carType;//车辆类型
    /**
     * Each date view sets timeType before opening the shared date picker, so one callback can
     * serve all of them.
     */
    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            switch (v.getId()) {
                case R.id.sex:
                    updateSexDialog();
                    break;
                case R.id.carType:
                    updateCarTypeDialog();
                    break;
                case R.id.birthday:
                    timeType =1;
                    initTimeDialog();
                    break;
                case R.id.firstTime:
                    timeType =2;
                    initTimeDialog();
                    break;
                case R.id.indateStart:
                    timeType =5;
                    initTimeDialog();
                    break;
                case R.id.indate:
                    timeType =3;
                    initTimeDialog();
                    break;
            }
        }
    };

    @Override
    public RegisterDriverLicenceViewModel createView() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so its state
        // survives configuration changes.
        return ViewModelProviders.of(this).get(RegisterDriverLicenceViewModel.class);
    }

    @Override
    public ActivityDriverLicenceLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_driver_licence_layout);
    }

    @Override
    public void init() {
        // Makes photoCallBack receive DriverPhotoBean events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("示例司机注册");
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    @Override
    public void setViewData() {
        // Asks the view model to load the driver's existing licence data.
        getView().getCarDriverInfoById();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        // Edits to these three fields reach afterTextChanged, which recomputes the submit state.
        getDataBinding().cardNumber.addTextChangedListener(this);
        getDataBinding().institution.addTextChangedListener(this);
        getDataBinding().record.addTextChangedListener(this);
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().driverLicenceFront.setOnClickListener(this);
        getDataBinding().driverLicenceBack.setOnClickListener(this);
        // Date and licence-class views use clickFastListener; the photo, back and submit views use
        // this activity's onClick.
        getDataBinding().firstTime.setOnClickListener(clickFastListener);
        getDataBinding().carType.setOnClickListener(clickFastListener);
        getDataBinding().indateStart.setOnClickListener(clickFastListener);
        getDataBinding().indate.setOnClickListener(clickFastListener);
        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.driverLicence_front:
                // photoType "3" and "4" match the event types that photoCallBack accepts.
                imageType = 1;
                Intent intent=new Intent(this, DriverIdCardActivity.class);
                intent.putExtra("photoType","3");//司机行驶证-正面
                startActivity(intent);
                break;
            case R.id.driverLicence_back:
                imageType = 2;
                Intent intent2=new Intent(this, DriverIdCardActivity.class);
                intent2.putExtra("photoType","4");//司机行驶证-反面
                startActivity(intent2);
                break;
            case R.id.submit:
                // The button is still clickable when grey, so this flag is the real gate.
                if (!isSubmit) {
                    return;
                }
                String firstTime = getDataBinding().firstTime.getText().toString();
                String driverStartTime = getDataBinding().indateStart.getText().toString();
                String driverEndTime = getDataBinding().indate.getText().toString();
                // If the date strings fail the check, a toast is shown and nothing is saved.
                if (DataUtils.isDateStringValid(firstTime,driverStartTime,driverEndTime)){
                    //保存司机信息
                    getView().carDriverLicenseSaveOrUpdate();
                }else{
                    ToastUtil.showText("日期格式不符合，请重新输入");
                }
                break;
        }
    }

    /**
     * 选择性别
     */
    public void updateSexDialog() {
        View contentView = View.inflate(this, R.layout.dialog_sex_layout, null);
        BottomDialogView dialog = new BottomDialogView(this, contentView);
        DataWheelView hourWheelView = contentView.findViewById(R.id.hourWheel);
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        hourWheelView.setCyclic(false);
        hourWheelView.setAdapter(new ArrayWheelAdapter<>(list));
        // sex is reset to the first entry each time the dialog opens, so confirming without
        // scrolling keeps "男". The confirm button only recomputes the submit state and writes sex
        // to no view.
        sex = list.get(0);
        hourWheelView.setCurrentItem(0);
        hourWheelView.setOnItemSelectedListener(index -> {
            sex = list.get(index);
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.submit).setOnClickListener(v -> {
            updateSubmitStatus();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 选择车辆类型
     */
    public void updateCarTypeDialog() {
        // Reuses the sex dialog layout, with nine licence classes on the wheel.
        View contentView = View.inflate(this, R.layout.dialog_sex_layout, null);
        BottomDialogView dialog = new BottomDialogView(this, contentView);
        DataWheelView hourWheelView = contentView.findViewById(R.id.hourWheel);
        List<String> list = new ArrayList<>();
        list.add("C4");
        list.add("C3");
        list.add("C2");
        list.add("C1");
        list.add("B2");
        list.add("B1");
        list.add("A3");
        list.add("A2");
        list.add("A1");
        hourWheelView.setCyclic(false);
        hourWheelView.setAdapter(new ArrayWheelAdapter<>(list));
        // Reset to "C4" on open. For example, scrolling to index 3 sets "C1", and confirming then
        // shows C1 in the field.
        carType = list.get(0);
        hourWheelView.setCurrentItem(0);
        hourWheelView.setOnItemSelectedListener(index -> {
            carType = list.get(index);
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.submit).setOnClickListener(v -> {
            getDataBinding().carType.setText(carType);
            updateSubmitStatus();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 初始化日期选择器
     */
    public void initTimeDialog() {
        // Dates start at 1900-01-01, with today selected at first. The field text is the picker's year,
        // month and day strings joined with "-", with no reformatting.
        DataUtils.initPicker(AppManager.getAppManager().currentActivity(), "请选择日期", 0, DateEntity.target(1900, 1, 1),
                null, DateEntity.today(), (year, month, day) -> {
                    // The field text is the year, month and day strings joined with "-". Cases 1
                    // and 4 fill nothing, but they still reach updateSubmitStatus.
                    switch (timeType){
                        case 1: //出生日期
                            break;
                        case 2: //初领驾照日期
                            getDataBinding().firstTime.setText(year + "-" + month + "-" + day);
                            int sumAge = DateEntity.today().getYear() - Integer.parseInt(year);
                            break;
                        case 3: //end
                            getDataBinding().indate.setText(year + "-" + month + "-" + day);
                            break;
                        case 4:
                            break;
                        case 5: //start
                            getDataBinding().indateStart.setText(year + "-" + month + "-" + day);
                            break;
                    }

                    // Runs after every pick, so a newly filled date can enable the button.
                    updateSubmitStatus();
                });
    }

    //提交页面信息是否可以提交 更新切图
    public void updateSubmitStatus() {
        // Starts true, and any missing item turns it false. For example, if every field is filled
        // but linceseBack is "", the result is false and the button turns grey.
        isSubmit = true;
        // The photos count as present only when the view model's strings are non-empty, not the
        // local licenceFrontPath/licenceBackPath.
        if (getView().linceseFront.equals("") || getView().linceseBack.equals("")) { //照片
            isSubmit = false;
        }
        // Seven text views are checked; sex is not part of the rule.
        if (getDataBinding().cardNumber.getText().toString().equals("") || //身份证号
                getDataBinding().firstTime.getText().toString().equals("")
                || getDataBinding().carType.getText().toString().equals("")
                || getDataBinding().indate.getText().toString().equals("") ||  getDataBinding().indateStart.getText().toString().equals("")
                || getDataBinding().institution.getText().toString().equals("")
                || getDataBinding().record.getText().toString().equals("")) {
            isSubmit = false;
        }
        if (isSubmit) {
            // The background drawable is the only visible sign of isSubmit.
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }
    }

    //系统相机回调
    @Subscribe
    public void photoCallBack(DriverPhotoBean event) {
        // Only types 3 and 4, the licence sides requested in onClick, are handled; other event
        // types are ignored.
        if ((event.getType() == 3 || event.getType() == 4) ) {
            //使用鲁班压缩，压缩后调用接口
            LogUtils.e("拍照回调司机注册页",event.getPath());
            // ignoreBy(100) tells Luban to skip compressing images under 100 KB, and the filter
            // returns false for empty paths and .gif files.
            Luban.with(this)
                    .load(event.getPath())
                    .ignoreBy(100)
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                        }

                        // Uploads the compressed file for OCR without setting licenceFrontPath or
                        // licenceBackPath, unlike the onActivityResult route.
                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            getView().ocrUpPhoto(file.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            LogUtils.e("压缩失败"+e.toString());
                            // No upload happens, so the user is asked to retake the photo.
                            ToastUtil.showText("图片处理失败，请重新拍摄");
                        }
                    }).launch();
        }
    }


    /**
     * 返回图片path
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled, and only the first selected item is used.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            String path;
            // On Android 10 (API 29) and above the real path is taken, otherwise getPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = localMedia.get(0).getRealPath();
            } else {
                path = localMedia.get(0).getPath();
            }
            //使用鲁班压缩，压缩后调用接口
            Luban.with(this)
                    .load(path)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                        }

                        // Shows the loading dialog first, then stores the path and uploads it for
                        // the side chosen by imageType.
                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            dialog.show();
                            if (imageType == 1) {//正面
                                licenceFrontPath = file.getPath();
                                getView().ocrUpPhoto(licenceFrontPath);
                            } else if (imageType == 2) {
                                licenceBackPath = file.getPath();
                                getView().ocrUpPhoto(licenceBackPath);
                            }

                        }

                        // Failures here are only logged, with no toast, unlike the EventBus route.
                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            LogUtils.e("压缩失败"+e.toString());
                        }
                    }).launch();

        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit to a watched field re-evaluates whether the form can be submitted.
        LogUtils.e("走了afterTextChanged");
        updateSubmitStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
