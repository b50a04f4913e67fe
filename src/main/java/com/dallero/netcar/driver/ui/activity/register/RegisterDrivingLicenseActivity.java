/*
 * Collects a vehicle's registration-certificate details and four vehicle photos during driver
 * sign-up, then submits them together with the owner data passed in by the previous screen. Every
 * text edit, date pick and colour pick calls updateSubmitStatus, which arms the submit button only
 * when all twelve text fields and the view model's four photo paths are filled. Photos arrive on
 * two routes: the certificate pages come back from DriverIdCardActivity as an EventBus
 * DriverPhotoBean, and the car photos come back from the gallery in onActivityResult. Both routes
 * compress the image with Luban before handing it to the view model for upload. On submit, the
 * fields are packed into a nested JSONObject and passed to addVehicle.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.CarColorBean;
import com.dallero.netcar.driver.bean.DriverPhotoBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityDrivingLicenseLayoutBinding;
import com.dallero.netcar.driver.ui.adapter.CarColorAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.DataUtils;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.register.RegisterDrivingLicenseViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.dallero.netcar.driver.weiget.wheel.DataWheelView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterDrivingLicenseActivity extends BaseActivity<RegisterDrivingLicenseViewModel, ActivityDrivingLicenseLayoutBinding> implements View.OnClickListener, TextWatcher {
    /**
     * Built in init so that the back key cancels it but a touch outside does not; no code in this
     * class shows or dismisses it.
     */
    public LoadingDialog dialog;
    /**
     * Owner data as a JSON string from the "carOwnerInfo" intent extra. It is parsed only at
     * submit, where a malformed value ends in the RuntimeException thrown by onClick.
     */
    private String carOwnerInfo;
    /**
     * Records which photo slot was last tapped: 1 and 2 are the certificate pages, 3 is the car
     * photo and 4 is the rear view. The gallery callback reads it to choose between OCR upload and
     * plain upload. At 0 the callback uploads nothing.
     */
    public int imageType = 0;
    private String userId;
    /**
     * Filled once in setViewData. The colour dialog changes the selection flags in place, so the
     * last choice stays marked when the dialog is opened again.
     */
    private List<CarColorBean> colorBeanList;
    /**
     * Recomputed by updateSubmitStatus on every change; onClick ignores taps on submit while it is
     * false.
     */
    private boolean isSubmit;
    /**
     * Rebuilt from scratch on each submit attempt. It is written to the saved state under the
     * "object" key and restored from there in onCreate.
     */
    private JSONObject licenseObject;

    @Override
    public RegisterDrivingLicenseViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterDrivingLicenseViewModel.class);
    }

    @Override
    public ActivityDrivingLicenseLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_driving_license_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved payload is parsed before super.onCreate. A corrupt string is only printed,
        // which leaves licenseObject null.
        if (savedInstanceState != null) {
            try {
                String serializableString = savedInstanceState.getString("object");
                if (!TextUtils.isEmpty(serializableString)) {
                    licenseObject = new JSONObject(serializableString);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Registration lets photoCallBack receive DriverPhotoBean posts from the ID-card screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        getDataBinding().title.title.setText("易行车辆注册");
        carOwnerInfo = getIntent().getStringExtra("carOwnerInfo");
        dialog = new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).setCancelOutside(false).create();
        userId = SPUtils.getString(this, SPUtils.USERID);
    }

    @Override
    public void setViewData() {
        // Asks the view model to load any existing vehicle; its carDetailBean later decides
        // whether the submit payload carries an "id".
        getView().getVehicle();
        //车身颜色
        colorBeanList = new ArrayList<>();
        colorBeanList.add(new CarColorBean("#000000", "黑色"));
        colorBeanList.add(new CarColorBean("#E7E7E7", "银色"));
        colorBeanList.add(new CarColorBean("#A3A3A3", "灰色"));
        colorBeanList.add(new CarColorBean("#ffffff", "白色"));
        colorBeanList.add(new CarColorBean("#FF4924", "红色"));
        colorBeanList.add(new CarColorBean("#C4903A", "金色（米/香槟）"));
        colorBeanList.add(new CarColorBean("#4082E3", "蓝色"));
        colorBeanList.add(new CarColorBean("#804317", "棕色（褐/咖啡）"));
        colorBeanList.add(new CarColorBean("#A92ABF", "紫色"));
        colorBeanList.add(new CarColorBean("#57CE8C", "绿色"));
        colorBeanList.add(new CarColorBean("#E533AB", "粉色"));
    }

    @Override
    public void initListener() {
        // Only these eight inputs are watched. The date and colour fields are filled in code, so
        // their setters call updateSubmitStatus themselves.
        getDataBinding().carNumber.addTextChangedListener(this);
        getDataBinding().carType.addTextChangedListener(this);
        getDataBinding().brand.addTextChangedListener(this);
        getDataBinding().natrue.addTextChangedListener(this);
        getDataBinding().carIme.addTextChangedListener(this);
        getDataBinding().engine.addTextChangedListener(this);
        getDataBinding().recordNumber.addTextChangedListener(this);
        getDataBinding().people.addTextChangedListener(this);

        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().licenseFront.setOnClickListener(this);
        getDataBinding().licenseBack.setOnClickListener(this);
        getDataBinding().licenseCar.setOnClickListener(this);
        getDataBinding().carBack.setOnClickListener(this);
        // The date and colour triggers use the OnClickFastListener field; the photo, back and
        // submit views use this activity's onClick.
        getDataBinding().registerData.setOnClickListener(clickFastListener);
        getDataBinding().certificateData.setOnClickListener(clickFastListener);
        getDataBinding().carColorLin.setOnClickListener(clickFastListener);
        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The certificate pages are captured in DriverIdCardActivity with photoType "5" or
            // "6". Because startActivity is used, the image comes back through photoCallBack, not
            // onActivityResult.
            case R.id.license_front://行驶证正页
                imageType = 1;
                Intent intent = new Intent(this,DriverIdCardActivity.class);
                intent.putExtra("photoType", "5");
                startActivity(intent);
                break;
            case R.id.license_back://行驶证副页
                imageType = 2;
                Intent intent2 = new Intent(this,DriverIdCardActivity.class);
                intent2.putExtra("photoType", "6");
                startActivity(intent2);
                break;
            // The car photos open the gallery, and the chosen image returns in onActivityResult,
            // where imageType routes it to upLoad.
            case R.id.licenseCar://随车照
                imageType = 3;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.car_back://车辆后视图
                imageType = 4;
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.submit://注册
                // A tap on the inactive button does nothing: no message and no validation.
                if (!isSubmit) {//按钮未激活
                    break;
                }

                // Both dates must pass DataUtils.isDateStringValid. On failure the method returns
                // and nothing is built or sent.
                if (!DataUtils.isDateStringValid(getDataBinding().registerData.getText().toString(), getDataBinding().certificateData.getText().toString())) {
                    ToastUtil.showText("日期格式不符合，请重新输入");
                    return;
                }
                // The request shape is {"carOwnerInfo": owner object, "carVehicleLicenseAddBO":
                // licence object}. The four photo entries are the paths the view model holds after
                // upload.
                JSONObject object = new JSONObject();
                try {
                    object.put("carOwnerInfo", new JSONObject(carOwnerInfo));
                    licenseObject = new JSONObject();
                    licenseObject.put("vehicleLicenseA", getView().licenseFrontPath);
                    licenseObject.put("vehicleLicenseB", getView().licenseBackPath);
                    licenseObject.put("vehicleLicenseC", getView().licenseCarPath);
                    licenseObject.put("vehiclePic", getView().carBackPath);

                    licenseObject.put("vehiclePlateNo", getDataBinding().carNumber.getText().toString());
                    licenseObject.put("carType", getDataBinding().carType.getText().toString());
                    licenseObject.put("vehicleModel", getDataBinding().brand.getText().toString());
                    licenseObject.put("useCharacter", getDataBinding().natrue.getText().toString());
                    licenseObject.put("vehicleVin", getDataBinding().carIme.getText().toString());
                    licenseObject.put("vehicleEngineNo", getDataBinding().engine.getText().toString());

                    licenseObject.put("registerDate", getDataBinding().registerData.getText().toString());
                    licenseObject.put("licenseIssuingDate", getDataBinding().certificateData.getText().toString());
                    licenseObject.put("vehicleYears", getDataBinding().vehicleYears.getText().toString());
                    licenseObject.put("licenseFileNo", getDataBinding().recordNumber.getText().toString());
                    licenseObject.put("vehicleRatifiedPeople", getDataBinding().people.getText().toString());
                    licenseObject.put("vehicleColor", getDataBinding().carColor.getText().toString());
                    // A zero id, or none while getVehicle() has not returned, leaves the "id" key
                    // out of the request. Any other id is sent with it, tying the submission to the
                    // vehicle record loaded by getVehicle().
                    if (getView().carDetailBean != null && getView().carDetailBean.getId() != 0L) {
                        licenseObject.put("id", getView().carDetailBean.getId());
                    }

                    object.put("carVehicleLicenseAddBO", licenseObject);
                    getView().addVehicle(object);
                } catch (JSONException e) {
                    // A JSON failure, including a malformed carOwnerInfo, ends in a thrown
                    // RuntimeException rather than a toast.
                    throw new RuntimeException(e);
                }
                break;
        }
    }

    //车辆照片回调
    @Subscribe
    public void photoCallBack(DriverPhotoBean driverPhotoBean) {
        // Luban leaves images at or below 100 KB uncompressed, and the filter keeps empty paths
        // and GIFs out of compression. Every successful result goes to ocrUpPhoto, whatever
        // imageType holds.
        Luban.with(this)
                .load(driverPhotoBean.getPath())
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                       getView().ocrUpPhoto(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("压缩失败" + e.toString());
                        ToastUtil.showText("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored. With the result OK, the code assumes at least one item and
        // reads only the first one.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            String imagePath = "";
            // From Android Q on, the item's real file path is used, because the plain path there
            // may not be a usable file location; older versions use getPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imagePath = selectList.get(0).getRealPath();
            } else {
                imagePath = selectList.get(0).getPath();
            }

            // Unlike photoCallBack, there is no size threshold or filter here, so Luban handles
            // every selected image.
            Luban.with(this)
                    .load(imagePath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Slots 1 and 2 go through OCR upload and slots 3 and 4 through plain
                            // upload. Any other value drops the compressed file.
                            if (imageType == 1) {
                                getView().ocrUpPhoto(file.getPath());
                            } else if (imageType == 2) {
                                getView().ocrUpPhoto(file.getPath());
                            } else if (imageType == 3) {
                                getView().upPhoto(file.getPath());
                            } else if (imageType == 4) {
                                getView().upPhoto(file.getPath());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("压缩失败" + e.toString());
                            ToastUtil.showText("图片处理失败，请重新选择");
                        }
                    }).launch();
        }
    }

    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            switch (v.getId()) {
                case R.id.registerData:
                    // dateType tells the shared date dialog which field its confirm button writes.
                    dateType = 1;
                    initTimeDialog();
                    break;
                case R.id.certificateData:
                    dateType = 2;
                    initTimeDialog();
                    break;
                case R.id.carColorLin:
                    updateCarColor();
                    break;
            }
        }
    };

    //选择车辆颜色
    public void updateCarColor() {
        // Bottom sheet with a two-column grid of colours. A tap on an item's child view marks that
        // item, writes its label, tints the swatch and closes the sheet.
        View view = View.inflate(this, R.layout.dialog_car_color_layout, null);
        BottomDialogView bottomDialog = new BottomDialogView(this, view);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择车身颜色");
        RecyclerView facilitatorRecy = view.findViewById(R.id.facilitatorRecy);
        CarColorAdapter adapter = new CarColorAdapter(R.layout.item_car_color_layout, colorBeanList);
        facilitatorRecy.setLayoutManager(new GridLayoutManager(this, 2));
        facilitatorRecy.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, itemView, position) -> {
            // Clears every other flag so that exactly one colour is marked; tapping position 2
            // leaves only "灰色" selected.
            for (int i = 0; i < colorBeanList.size(); i++) {
                if (position == i) {
                    colorBeanList.get(i).setSelect(true);
                } else {
                    colorBeanList.get(i).setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            getDataBinding().carColor.setText(colorBeanList.get(position).getName());

            // The cast assumes the swatch background is a GradientDrawable. Its fill is recoloured
            // in place to the chosen hex value.
            GradientDrawable drawable = (GradientDrawable) getDataBinding().carColorView.getBackground();
            drawable.setColor(Color.parseColor(colorBeanList.get(position).getColor()));
            getDataBinding().carColorView.setVisibility(View.VISIBLE);

            // carColor has no TextWatcher, so the button state must be refreshed by hand here.
            updateSubmitStatus();
            bottomDialog.dismiss();
        });

        view.findViewById(R.id.close).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        bottomDialog.show();
    }

    /**
     * 1 targets registerData; any other value, including the initial 0, targets certificateData.
     */
    private int dateType = 0;
    /**
     * The picked year, month and day are kept as unpadded strings. Each opening of the dialog
     * resets them, and the confirm button pads them.
     */
    String selectYear = "";
    String selectMonth = "";
    String selectDay = "";

    public void initTimeDialog() {
        View view = View.inflate(this, R.layout.dialog_time_layout, null);
        BottomDialogView bottomDialog = new BottomDialogView(this, view);
        DataWheelView yearWheel = view.findViewById(R.id.yearWheel);
        DataWheelView monthWheel = view.findViewById(R.id.monthWheel);
        DataWheelView dayWheel = view.findViewById(R.id.dayWheel);
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);

        // Pads the month and day to two digits before joining. For example, year Y, month "3" and
        // day "7" give "Y-03-07". The padded values stay in the fields until the next dialog
        // resets them.
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            bottomDialog.dismiss();
            if (selectMonth.length() == 1) {
                selectMonth = "0" + selectMonth;
            }
            if (selectDay.length() == 1) {
                selectDay = "0" + selectDay;
            }

            if (dateType == 1) {
                getDataBinding().registerData.setText(selectYear + "-" + selectMonth + "-" + selectDay);
            } else {
                getDataBinding().certificateData.setText(selectYear + "-" + selectMonth + "-" + selectDay);
            }
            updateSubmitStatus();
        });

        view.findViewById(R.id.cancel).setOnClickListener(v ->
                bottomDialog.dismiss()
        );

        // The year wheel covers the current year minus 20 through the current year: 21 entries,
        // oldest first at index 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String[] currentTime = sdf.format(date).split("-");

        List<String> yearList = new ArrayList<>();
        for (int i = Integer.parseInt(currentTime[0]) - 20; i <= Integer.parseInt(currentTime[0]); i++) {
            yearList.add(i + "");
        }
        ArrayWheelAdapter yearDataWheel = new ArrayWheelAdapter(yearList);
        yearWheel.setAdapter(yearDataWheel);

        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "");
        }
        ArrayWheelAdapter monthDataWheel = new ArrayWheelAdapter(monthList);
        monthWheel.setAdapter(monthDataWheel);

        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < 31; i++) {
            dayList.add((i + 1) + "");
        }
        ArrayWheelAdapter dayDataWheel = new ArrayWheelAdapter(dayList);
        dayWheel.setAdapter(dayDataWheel);

        // The initial state matches index 0 on each wheel: the oldest year, month "1" and day "1".
        yearWheel.setCurrentItem(0);
        selectYear = yearList.get(0);
        selectMonth = "1";
        selectDay = "1";
        // A year change resets the month to "1" and the day to "1". The month list is rebuilt as 1
        // through 12, and the day list as the days of January in the new year.
        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                selectYear = yearList.get(i);

                selectMonth = "1";
                monthList.clear();
                for (int j = 0; j < 12; j++) {
                    monthList.add((Integer.parseInt(selectMonth) + j) + "");
                }
                monthWheel.setCurrentItem(0);
                monthWheel.setAdapter(new ArrayWheelAdapter(monthList));
                selectDay = "1";
                dayList.clear();
                // Builds 1 through getMonthOfDay entries for the current month. For February in a
                // leap year that is 1 through 29.
                for (int j = 0; j < getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth)); j++) {
                    if (Integer.parseInt(selectDay) + j > getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth))) {
                        break;
                    }
                    dayList.add((Integer.parseInt(selectDay) + j) + "");
                }
                dayWheel.setCurrentItem(0);
                dayWheel.setAdapter(new ArrayWheelAdapter(dayList));
            }
        });

        // A month change keeps the year, resets the day to "1" and resizes the day list. Picking
        // "4" gives 30 days and picking "2" gives 28 or 29.
        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                selectMonth = monthList.get(i);
                Log.e("xxxx", selectMonth);
                selectDay = "1";
                dayList.clear();
                for (int j = 0; j < getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth)); j++) {
                    if (Integer.parseInt(selectDay) + j > getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth))) {
                        break;
                    }
                    dayList.add((Integer.parseInt(selectDay) + j) + "");
                }
                dayWheel.setCurrentItem(0);
                dayWheel.setAdapter(new ArrayWheelAdapter(dayList));
            }
        });

        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // The day is taken from the current dayList, so it always lies within the month
                // chosen last.
                selectDay = dayList.get(i);
            }
        });

        bottomDialog.show();
    }


    /**
     * Returns the day count of a month using the Gregorian leap rule: a year divisible by 4 is a
     * leap year unless it is divisible by 100 without being divisible by 400. A month outside 1 to
     * 12 returns 0.
     */
    public int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean leayyear;
        leayyear = (year % 4 == 0 && year % 100 != 0 || year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = 28;
                if (leayyear) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
        }
        return day;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every character change in any watched field.
        LogUtils.e("走了afterTextChanged");
        updateSubmitStatus();
    }

    /**
     * Starts from true and clears the flag if any requirement is missing. With every field filled
     * but carBackPath still "", the button stays on the inactive background.
     */
    public void updateSubmitStatus() {
        isSubmit = true;
        // Checks twelve fields, including vehicleYears, which has no watcher here and is only
        // re-checked when another change triggers this method.
        if ("".equals(getDataBinding().carNumber.getText().toString()) ||
                "".equals(getDataBinding().carType.getText().toString()) ||
                "".equals(getDataBinding().vehicleYears.getText().toString()) ||
                "".equals(getDataBinding().brand.getText().toString()) ||
                "".equals(getDataBinding().natrue.getText().toString()) ||
                "".equals(getDataBinding().carIme.getText().toString()) ||
                "".equals(getDataBinding().engine.getText().toString()) ||
                "".equals(getDataBinding().registerData.getText().toString()) ||
                "".equals(getDataBinding().certificateData.getText().toString()) ||
                "".equals(getDataBinding().recordNumber.getText().toString()) ||
                "".equals(getDataBinding().people.getText().toString()) ||
                "".equals(getDataBinding().carColor.getText().toString())) {
            isSubmit = false;
        }

        // Photo paths count as missing only when they equal the empty string; the view model sets
        // them after each upload.
        if ("".equals(getView().licenseFrontPath) ||
                "".equals(getView().licenseBackPath) ||
                "".equals(getView().licenseCarPath) ||
                "".equals(getView().carBackPath)) {
            isSubmit = false;
        }

        // Switches between the active and inactive background drawables. Only isSubmit decides
        // whether a tap on submit does anything.
        if (isSubmit) {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Nothing is saved until a submit attempt has built licenseObject.
        if (licenseObject != null) {
            bundle.putString("object", licenseObject.toString());
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in init, so that no posts reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
