/*
 * Collects a driver's bank-card details during registration: card photos, account holder, phone,
 * card number, bank name, branch and a province/city/district chosen from cascading bottom-sheet
 * lists. Region data is requested from the view model in setViewData and read back from its
 * regionListBean; each picker stores a list position that the next level's picker uses to reach
 * the matching sublist. Every text edit and every region pick re-runs updateSubmitStatus, which
 * sets isSubmit and recolours the submit button. Picked photos are compressed with Luban and then
 * passed to one of two view-model upload calls, chosen by imageType.
 */
package com.dallero.netcar.driver.ui.activity.register;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.RegionListBean;
import com.dallero.netcar.driver.custom.LoadingDialog;
import com.dallero.netcar.driver.databinding.ActivityDriverBankLayoutBinding;
import com.dallero.netcar.driver.ui.adapter.BankAreaAdapter;
import com.dallero.netcar.driver.ui.adapter.BankCityAdapter;
import com.dallero.netcar.driver.ui.adapter.BankProvinceAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.register.RegisterDriverBankViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisterDriverBankActivity extends BaseActivity<RegisterDriverBankViewModel, ActivityDriverBankLayoutBinding> implements View.OnClickListener, TextWatcher {
    /**
     * Set only by updateSubmitStatus; true when all nine required inputs are non-empty. It gates
     * the account-update path of the submit button but not the register path.
     */
    private boolean isSubmit;
    public int imageType = 0; //1 选择银行卡正面2 选择银行卡反面
    /**
     * Position of the chosen province in regionListBean; initCityDialog and initAreaDialog read it
     * to find that province's children.
     */
    public int index;
    /**
     * Position of the chosen city within the province's children; initAreaDialog uses it together
     * with index to reach the district list.
     */
    public int areaIndex;
    /**
     * The three codes start as empty strings, so TextUtils.isEmpty checks treat "nothing picked
     * yet" the same as a cleared level.
     */
    public String cityCode="";
    public String countyCode="";
    public String provinceCode="";
    /**
     * Public and not assigned in this class; when true, every return to the foreground re-queries
     * the signing status.
     */
    public boolean isSign;

    /**
     * Built in init; it is shown only after a picked image has been compressed.
     */
    public LoadingDialog dialog;
    @Override
    public RegisterDriverBankViewModel createView() {
        return ViewModelProviders.of(this).get(RegisterDriverBankViewModel.class);
    }

    @Override
    public ActivityDriverBankLayoutBinding createViewDataBinding() {
        return ( ActivityDriverBankLayoutBinding)DataBindingUtil.setContentView(this,R.layout.activity_driver_bank_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSign) {
            getView().querySignStatus();
        }

    }

    @Override
    public void init() {
        getDataBinding().title.title.setText("易行司机注册");
        // The dialog hides its message, can be dismissed with back, but does not close on an
        // outside tap.
        dialog= new LoadingDialog.Builder(this).setShowMessage(false).setCancelable(true).setCancelOutside(false).create();
        getView().getCarDriverInfoById();
    }

    @Override
    public void setViewData() {
        // Fills the view model's regionListBean; until it arrives, tapping the province field does
        // nothing.
        getView().regionList();
    }

    @Override
    public void initListener() {
        getDataBinding().title.back.setOnClickListener(this);
        // The three region fields go through clickFastListener instead of this activity's onClick.
        getDataBinding().provinceCode.setOnClickListener(clickFastListener);
        getDataBinding().cityCode.setOnClickListener(clickFastListener);
        getDataBinding().areaCode.setOnClickListener(clickFastListener);
        getDataBinding().driverLicenceBack.setOnClickListener(this);
        getDataBinding().driverLicenceFront.setOnClickListener(this);
        getDataBinding().submit.setOnClickListener(this);
        getDataBinding().bankBranchName.setOnClickListener(this);
        // These four text fields re-run updateSubmitStatus after each change through
        // afterTextChanged.
        getDataBinding().accountName.addTextChangedListener(this);
        getDataBinding().bankName.addTextChangedListener(this);
        getDataBinding().accountNo.addTextChangedListener(this);
        getDataBinding().accountPhone.addTextChangedListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.bankBranchName:
                // A branch lookup needs both a chosen city and a typed bank name, checked in that
                // order, so a missing city is reported first.
                if (TextUtils.isEmpty(cityCode)){
                    ToastUtil.showText("请选择开户行所属市");
                    return;
                }
                if (TextUtils.isEmpty(getDataBinding().bankName.getText().toString())){
                    ToastUtil.showText("请填写开户行名称");
                    return;
                }
                getView().querySubBranch();
                break;
            case R.id.driverLicence_back://反面
                // The back-side button sets 2 and the front-side button sets 1, matching the field
                // comment; onSuccess later reads this value to pick the upload call.
                imageType = 2;
                GlideImgManager.galleryPictures(this,  1);
                break;
            case R.id.driverLicence_front:
                imageType =1;
                GlideImgManager.galleryPictures(this,  1);
                break;
            case R.id.submit:
                // When the button shows the register label, updateDriverStatus runs without
                // checking isSubmit; any other label requires the full form.
                if (getDataBinding().submit.getText().toString().equals("注册")){
                    getView().updateDriverStatus();
                }else {
                    if (!isSubmit){
                        return;
                    }
                    getView().updateDriverAccount();
                }
                break;
        }
    }

    /**
     * Builds a fresh bottom sheet on each call from the already-loaded regionListBean; the caller
     * has checked that it is not null.
     */
    public void initProvinceDialog(){
        View dialogView = View.inflate(this, R.layout.dialog_facilitator_layout,null);
        BottomDialogView facilitatorDialog = new BottomDialogView(this,dialogView);
        RecyclerView facilitatorRecy = dialogView.findViewById(R.id.facilitatorRecy);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("请选择省份");
        View close = dialogView.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            facilitatorDialog.dismiss();
        });
        BankProvinceAdapter adapter = new BankProvinceAdapter( R.layout.item_facilitator_layout, getView().regionListBean);
        facilitatorRecy.setLayoutManager(new LinearLayoutManager(this));
        facilitatorRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            index = position;
            // Picking a province stores its id and list position and blanks the city, so the city
            // must be picked again for this province before the district picker can be opened.
            provinceCode = getView().regionListBean.get(position).getId();
            getDataBinding().provinceCode.setText(getView().regionListBean.get(position).getTitle());
            cityCode="";
            getDataBinding().cityCode.setText("");
            updateSubmitStatus();
            facilitatorDialog.dismiss();
        }));
        facilitatorDialog.show();
    }

    public void initCityDialog(){
        // Example: after the province at position 3 was picked, this lists
        // regionListBean.get(3).getChildren().
        List<RegionListBean.ChildrenDTO> childrenDTOS = getView().regionListBean.get(index).getChildren();
        View dialogView = View.inflate(this, R.layout.dialog_facilitator_layout,null);
        BottomDialogView facilitatorDialog = new BottomDialogView(this,dialogView);
        RecyclerView facilitatorRecy = dialogView.findViewById(R.id.facilitatorRecy);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("请选择城市");
        View close = dialogView.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            facilitatorDialog.dismiss();
        });
        BankCityAdapter adapter = new BankCityAdapter( R.layout.item_facilitator_layout, childrenDTOS);
        facilitatorRecy.setLayoutManager(new LinearLayoutManager(this));
        facilitatorRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so the district picker can open getChildren().get(areaIndex) of the same
                // province.
                areaIndex = position;
                cityCode = childrenDTOS.get(position).getId();
                getDataBinding().cityCode.setText(childrenDTOS.get(position).getTitle());
                // A new city invalidates the district, so its code and text are cleared and the
                // form is re-checked.
                countyCode="";
                getDataBinding().areaCode.setText("");
                updateSubmitStatus();
                facilitatorDialog.dismiss();
            }
        });
        facilitatorDialog.show();
    }

    public void initAreaDialog(){
        // Example: index 3 and areaIndex 1 give
        // regionListBean.get(3).getChildren().get(1).getChildren() as the district list.
        List<RegionListBean.ChildrenDTO.ChildrenDTO2> childrenDTOS = getView().regionListBean.get(index).getChildren().get(areaIndex).getChildren();
        View dialogView = View.inflate(this, R.layout.dialog_facilitator_layout,null);
        BottomDialogView facilitatorDialog = new BottomDialogView(this,dialogView);
        RecyclerView facilitatorRecy = dialogView.findViewById(R.id.facilitatorRecy);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("请选择区");
        View close = dialogView.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            facilitatorDialog.dismiss();
        });
        BankAreaAdapter adapter = new BankAreaAdapter( R.layout.item_facilitator_layout, childrenDTOS);
        facilitatorRecy.setLayoutManager(new LinearLayoutManager(this));
        facilitatorRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            // The district is the last level, so nothing below it needs resetting.
            countyCode = childrenDTOS.get(position).getId();
            getDataBinding().areaCode.setText(childrenDTOS.get(position).getTitle());
            updateSubmitStatus();
            facilitatorDialog.dismiss();
        }));
        facilitatorDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The request code is not checked, and only the first selected
        // item is used.
        if (resultCode ==-1){
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            String path;
            // From Android 10 (Q) onward the real file path is read; older versions use the plain
            // path.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                path = selectList.get(0).getRealPath();
            }else {
                path = selectList.get(0).getPath();
            }
            // Luban compresses the image before upload, and the compressed file reaches the upload
            // calls through onSuccess.
            Luban.with(RegisterDriverBankActivity.this)
                    .load(path)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuccess(File file) {
                            // The loading dialog appears only after compression succeeds. On a
                            // compression error nothing is uploaded and the user is shown a
                            // toast.
                            dialog.show();
                            // Front images (1) go to ocrUpPhoto, back images (2) go to upPhoto;
                            // any other imageType is compressed but not uploaded.
                            if (imageType==1){
                                String contentPath = file.getPath();
                                getView().ocrUpPhoto(contentPath);
                            }else if (imageType==2){
                                String contentPath = file.getPath();
                                getView().upPhoto(contentPath);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("压缩失败"+e.toString());
                            ToastUtil.showText("图片处理失败，请重新选择");
                        }
                    }).launch();
        }
    }
    /**
     * Starts from true and turns false on any empty input, so the result is true only if every
     * check passes. Covered inputs are the view model's bankFront, the four typed fields, the
     * branch name and the three region labels. The button turns red when complete and grey
     * otherwise.
     */
    public void updateSubmitStatus(){
        isSubmit = true;
        // bankFront lives in the view model and is presumably set by a photo upload, but nothing
        // here re-runs this check when it changes; it is re-evaluated on the next edit or pick.
        if (getView().bankFront.equals("")){
            isSubmit = false;
        }
        if (getDataBinding().accountName.getText().toString().equals("")){
            isSubmit = false;
        }
        if (getDataBinding().accountPhone.getText().toString().equals("")){
            isSubmit = false;
        }
        if (getDataBinding().accountNo.getText().toString().equals("")){
            isSubmit = false;
        }
        if (getDataBinding().bankBranchName.getText().toString().equals("")){
            isSubmit = false;
        }
        if (getDataBinding().bankName.getText().toString().equals("")){
            isSubmit = false;
        }
        if (getDataBinding().cityCode.getText().toString().equals("")){
            isSubmit = false;
        }
        if (getDataBinding().provinceCode.getText().toString().equals("")){
            isSubmit = false;
        }
        if (getDataBinding().areaCode.getText().toString().equals("")){
            isSubmit = false;
        }
        if (isSubmit){
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        }else {
            getDataBinding().submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }
    }
    /**
     * The pickers open in a fixed order: province needs loaded region data, city needs a province
     * code, and district needs a city code. Each missing step ends with a toast, except missing
     * region data, which returns silently.
     */
    private OnClickFastListener clickFastListener = new OnClickFastListener() {
        @Override
        public void onFastClick(View view) {

            switch (view.getId()){
                case R.id.provinceCode:
                    if (getView().regionListBean==null){
                        return;
                    }
                    initProvinceDialog();
                    break;
                case R.id.cityCode:
                    if (TextUtils.isEmpty(provinceCode)){
                        ToastUtil.showText("请选择开户行所属省");
                        return;
                    }
                    initCityDialog();
                    break;
                case R.id.areaCode:
                    if (TextUtils.isEmpty(cityCode)){
                        ToastUtil.showText("请选择开户行所属市");
                        return;
                    }
                    initAreaDialog();
                    break;
            }

        }
    };


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        LogUtils.e("走了afterTextChanged");
        updateSubmitStatus();
    }
}
