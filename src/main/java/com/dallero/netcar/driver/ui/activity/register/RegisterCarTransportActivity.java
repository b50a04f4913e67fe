/*
 * Collects a vehicle's road-transport certificate details: licence number, business scope, issuing
 * authority, issue date and a certificate photo. The three text watchers, the date picker's
 * confirm button and the photo flow each call updateSubmitStatus, which sets isSubmit and
 * recolours the submit button. A picked image is compressed with Luban and handed to the view
 * model's upPhoto, whose result the view model exposes as path. On a valid submit the field texts,
 * that path and, when loaded, the vehicle id go into a JSONObject passed to addTransport. The last
 * built object survives recreation through onSaveInstanceState and the restore at the start of
 * onCreate.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityCarTransportLayoutBinding;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.vm.register.RegisterCarTransportViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;
import com.dallero.netcar.driver.weiget.wheel.DataWheelView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterCarTransportActivity extends BaseActivity<RegisterCarTransportViewModel, ActivityCarTransportLayoutBinding> implements View.OnClickListener, TextWatcher {
    public LoadingDialog dialog;
    /**
     * Only the issue-date field is routed through this listener rather than the activity's
     * onClick; its onFastClick opens the date picker.
     */
    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View view) {
            if (view.getId() == R.id.certificateData) {
                initTimeDialog();
            }
        }
    };
    //提交状态,是否可提交
    private boolean isSubmit = false;
    /**
     * Request body built on the last accepted submit; written to the saved state under "object"
     * and read back in onCreate.
     */
    private JSONObject transportJson;
    /**
     * Current wheel selection, held as strings; month and day stay unpadded ("1" to "12", "1" to
     * "31") until the picker's confirm button pads them.
     */
    String selectYear = "";
    String selectMonth = "";
    String selectDay = "";
    /**
     * Local path of the last compressed image, the argument given to upPhoto.
     */
    private String transportPath;

    @Override
    public RegisterCarTransportViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterCarTransportViewModel.class);
    }

    @Override
    public ActivityCarTransportLayoutBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_car_transport_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores the request saved by onSaveInstanceState; a malformed string is only printed
        // and leaves transportJson null, and an empty one is skipped.
        if (savedInstanceState != null) {
            try {
                String object = savedInstanceState.getString("object");
                if (!TextUtils.isEmpty(object)) {
                    transportJson = new JSONObject(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("蓝途车辆注册");
        //实例化弹窗
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false).create();
    }

    @Override
    public void setViewData() {
        // Asks the view model for the vehicle record; submit later reads its carDetailBean for the
        // id.
        getView().getVehicle();
    }

    @Override
    public void initListener() {
        // The issue-date field is not watched; its text is set by the picker, whose confirm button
        // calls updateSubmitStatus itself.
        getDataBinding().number.addTextChangedListener(this);
        getDataBinding().scope.addTextChangedListener(this);
        getDataBinding().certificate.addTextChangedListener(this);
        getDataBinding().title.back.setOnClickListener(this);
        getDataBinding().transport.setOnClickListener(this);
        getDataBinding().certificateData.setOnClickListener(clickFastListener);
        getDataBinding().submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.transport:
                // The picked image comes back through onActivityResult, which does not check the
                // request code.
                GlideImgManager.galleryPictures(this, 1);
                break;
            case R.id.submit:
                // isSubmit reflects the most recent updateSubmitStatus call; clicks while it is
                // false do nothing, since the button is only recoloured, not disabled.
                if (isSubmit) {
                    try {
                        // A fresh object on each submit, so the saved state holds only the fields
                        // sent by the latest submit.
                        transportJson = new JSONObject();
                        transportJson.put("licenceNo", getDataBinding().number.getText().toString());
                        transportJson.put("businessScope", getDataBinding().scope.getText().toString());
                        transportJson.put("transportIssuingAuthority", getDataBinding().certificate.getText().toString());
                        transportJson.put("transportIssuingDate", getDataBinding().certificateData.getText().toString());
                        transportJson.put("transportPic", getView().path);
                        // The id is put in the request only when getVehicle has returned a
                        // non-zero id.
                        if (getView().carDetailBean != null && getView().carDetailBean.getId() != 0) {
                            transportJson.put("id", getView().carDetailBean.getId());
                        }
                        getView().addTransport(transportJson);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
        }
    }

    /**
     * Builds a new bottom dialog on each call; the wheels always start at the first listed year,
     * January and day 1, whatever date was chosen before.
     */
    public void initTimeDialog() {

        View inflateStock = View.inflate(this, R.layout.dialog_time_layout, null);
        BottomDialogView showStockTimeDialog = new BottomDialogView(this, inflateStock);
        DataWheelView timeYear = inflateStock.findViewById(R.id.yearWheel);
        DataWheelView timeMonth = inflateStock.findViewById(R.id.monthWheel);
        DataWheelView timeDay = inflateStock.findViewById(R.id.dayWheel);

        timeYear.setCyclic(false);
        timeMonth.setCyclic(false);
        timeDay.setCyclic(false);

        //提交时间
        inflateStock.findViewById(R.id.submit).setOnClickListener(v -> {
            showStockTimeDialog.dismiss();
            // Padding makes the text zero-filled, e.g. month "3" and day "7" with year Y give
            // "Y-03-07"; values already two characters long are left as they are.
            if (selectMonth.length() == 1) {
                selectMonth = "0" + selectMonth;
            }
            if (selectDay.length() == 1) {
                selectDay = "0" + selectDay;
            }
            getDataBinding().certificateData.setText(selectYear + "-" + selectMonth + "-" + selectDay);
            updateSubmitStatus();
        });
        //取消时间
        inflateStock.findViewById(R.id.cancel).setOnClickListener(v -> showStockTimeDialog.dismiss());

        //当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // ss[0] is the current year as a string, the centre of the year list.
        String[] ss = formatter.format(new Date(System.currentTimeMillis())).split("-");

        //列举当前年份前后各30年
        List<String> yearList = new ArrayList<>();
        // For current year Y this lists Y-30 up to Y+29, sixty entries, because the upper bound is
        // exclusive.
        for (int i = Integer.parseInt(ss[0]) - 30; i < Integer.parseInt(ss[0]) + 30; i++) {
            yearList.add(i + "");
        }
        timeYear.setAdapter(new ArrayWheelAdapter<String>(yearList));

        //列举12个月
        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "");
        }
        timeMonth.setAdapter(new ArrayWheelAdapter<String>(monthList));

        //列举31天
        List<String> dayList = new ArrayList<>();
        // Starts with 31 days whatever the month; the list is rebuilt to the right length once a
        // year or month is selected.
        for (int i = 0; i < 31; i++) {
            dayList.add((i + 1) + "");
        }
        timeDay.setAdapter(new ArrayWheelAdapter<String>(dayList));

        // These defaults match each wheel's first item, so confirming without scrolling gives the
        // first year, "01" and "01".
        timeYear.setCurrentItem(0);
        selectYear = yearList.get(0);
        selectMonth = "1";
        selectDay = "1";
        //年
        timeYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Choosing a year resets the month to January and the day to 1, refills the month
                // list with "1" to "12" and the day list to January's length, and moves both
                // wheels back to their first item.
                selectYear = yearList.get(index);
                selectMonth = "1";
                monthList.clear();
                for (int i = 0; i < 12; i++) {
                    monthList.add((Integer.parseInt(selectMonth) + i) + "");
                }
                timeMonth.setCurrentItem(0);
                timeMonth.setAdapter(new ArrayWheelAdapter<String>(monthList));
                selectDay = "1";
                dayList.clear();
                // Fills "1" to n, where n is getMonthOfDay for the selected year and month.
                for (int i = 0; i < (getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth))); i++) {
                    int op1 = Integer.parseInt(selectDay) + i;
                    int op2 = getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                    if (op1 > op2) {
                        break;
                    } else {
                        dayList.add((Integer.parseInt(selectDay) + i) + "");
                    }
                }
                timeDay.setCurrentItem(0);
                timeDay.setAdapter(new ArrayWheelAdapter<String>(dayList));
            }
        });
        //月
        timeMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Choosing a month keeps the year, resets the day to 1 and rebuilds the day list;
                // e.g. index 1 gives "2", so a leap year yields 29 entries and other years 28.
                selectMonth = monthList.get(index);
                Log.e("xxxx", selectMonth);
                selectDay = "1";
                dayList.clear();
                for (int i = 0; i < (getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth))); i++) {
                    int op1 = Integer.parseInt(selectDay) + i;
                    int op2 = getMonthOfDay(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                    if (op1 > op2) {
                        break;
                    } else {
                        dayList.add((Integer.parseInt(selectDay) + i) + "");
                    }
                }
                timeDay.setCurrentItem(0);
                timeDay.setAdapter(new ArrayWheelAdapter<String>(dayList));
            }
        });
        //日
        timeDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reads from dayList, which always matches the adapter set by the latest year or
                // month change.
                selectDay = dayList.get(index);

            }
        });
        showStockTimeDialog.show();
    }


    /**
     * Returns the number of days in a month using the Gregorian leap rule: 2000 is divisible by
     * 400 and gets 29 in February, 1900 is divisible by 100 but not 400 and gets 28, 2024 gets 29.
     * A month outside 1 to 12 returns 0, which leaves the day loops empty.
     */
    public int getMonthOfDay(int year, int month) {
        int days = 0;
        boolean leay = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                days = 28;
                if (leay) {
                    days = 29;
                }
                break;
        }
        return days;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after each edit in any of the three watched fields, so the button colour follows
        // typing.
        updateSubmitStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing; only the first selected item is used, read through
        // getRealPath on Android Q and later and getPath before.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            String path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = list.get(0).getRealPath();
            } else {
                path = list.get(0).getPath();
            }
            // onSuccess keeps the compressed file's path and starts the upload; onError logs,
            // shows a toast and uploads nothing, so the previous picture, if any, stays in place.
            Luban.with(this).load(path).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    transportPath = file.getPath();
                    getView().upPhoto(transportPath);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("压缩失败" + e.toString());
                    ToastUtil.showText("图片处理失败，请重新选择");
                }
            }).launch();
            // Runs right after launch, while compression is still pending, so it sees the
            // uploaded picture from before this pick.
            updateSubmitStatus();
        }

    }

    public void updateSubmitStatus() {
        // Recomputed from scratch on each call. It stays true only if all four text fields are
        // non-empty and the uploaded picture's URL (the view model's path) is neither null nor
        // empty.
        isSubmit = true;
        if ("".equals(getDataBinding().number.getText().toString())) {
            isSubmit = false;
        }
        if ("".equals(getDataBinding().scope.getText().toString())) {
            isSubmit = false;
        }
        if ("".equals(getDataBinding().certificate.getText().toString())) {
            isSubmit = false;
        }
        if ("".equals(getDataBinding().certificateData.getText().toString())) {
            isSubmit = false;
        }
        if (TextUtils.isEmpty(getView().path)) {
            isSubmit = false;
        }
        // Only the background changes; the button stays clickable, and onClick checks isSubmit
        // itself.
        if (isSubmit) {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);

        } else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved until a submit has built or onCreate has restored the request; typed
        // text that was never submitted is not stored here.
        if (transportJson != null) {
            outState.putString("object", transportJson.toString());
        }
        super.onSaveInstanceState(outState);
    }
}
