/*
 * Runs a settlement enrolment form where the driver uploads a bank card photo, picks a province,
 * city and district from a region tree, looks up a branch bank and submits. The object returned by
 * getView() holds the screen's data (signDataObject, regionListBean, bankFront) and makes the
 * requests, while this activity reads those members and keeps the chosen codes and list positions
 * in its own fields. The applyStatus in signDataObject decides whether the form is editable or
 * whether submit just returns to HomeActivity. Region picks run in order: province sets index,
 * city sets areaIndex, district sets countyCode, and each earlier pick clears the later ones.
 */
package com.dallero.netcar.driver.ui.activity.sign;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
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
import com.dallero.netcar.driver.databinding.ActivitySignTwoBinding;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.adapter.BankAreaAdapter;
import com.dallero.netcar.driver.ui.adapter.BankCityAdapter;
import com.dallero.netcar.driver.ui.adapter.BankProvinceAdapter;
import com.dallero.netcar.driver.ui.base.BaseActivity;
import com.dallero.netcar.driver.utils.AppManager;
import com.dallero.netcar.driver.utils.GlideImgManager;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.OnClickFastListener;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.vm.sign.SignTwoViewModel;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SignTwoActivity extends BaseActivity<SignTwoViewModel, ActivitySignTwoBinding> implements View.OnClickListener {

    /**
     * Chooses what happens to a compressed photo in onActivityResult: 1 sends it to ocrUpPhoto, 2
     * to upPhoto, and any other value uploads nothing. Only the bank card tap sets it here, to 1.
     */
    public int imageType=0;
    public LoadingDialog dialog;
    /**
     * Region ids of the current picks; an empty string means not chosen, and the city and district
     * taps and the branch lookup check them before opening anything.
     */
    public String cityCode="";
    public String countyCode="";
    public String provinceCode="";
    /**
     * Position of the chosen province in regionListBean, or -1 until a province is picked or
     * matched by name; initCityDialog and initAreaDialog index with it directly.
     */
    public int index=-1;
    /**
     * Position of the chosen city within the children of the province at index, or -1;
     * initAreaDialog uses it to reach that city's district list.
     */
    public int areaIndex=-1;
    /**
     * When true, every onResume asks for the sign status again.
     */
    public boolean isSign;
    /**
     * Gate for the submit tap while the form is editable; only updateSubmitStatus assigns it, so
     * submit stays inert until that method has run at least once.
     */
    private boolean isSubmit;
    @Override
    public SignTwoViewModel createView() {
        return ViewModelProviders.of(this).get(SignTwoViewModel.class);
    }

    @Override
    public ActivitySignTwoBinding createViewDataBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_sign_two);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSign){
            getView().querySignStatus();
        }
    }

    @Override
    public void init() {
        ((ActivitySignTwoBinding)getDataBinding()).title.title.setText("结算入网");
        // Built here in init so it exists before any photo can be picked; the compress callback
        // shows it but never creates it.
        dialog = new LoadingDialog.Builder(this)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        getView().getCarDriverInfoById();
    }

    @Override
    public void setViewData() {
        // Starts loading the region tree into regionListBean; until it arrives, province taps are
        // ignored.
        getView().regionList();
    }

    @Override
    public void initListener() {
        ((ActivitySignTwoBinding)getDataBinding()).title.back.setOnClickListener(this);
        ((ActivitySignTwoBinding)getDataBinding()).submit.setOnClickListener(this);
        // Without signDataObject only back and submit get listeners, so the photo, region and
        // branch fields stay untappable.
        if (getView().signDataObject==null){
            return;
        }
        // Editable when applyStatus is empty, "03" or "04": e.g. "03" wires up the photo, region
        // and branch taps, while any other value such as "01" locks the name, card number and
        // phone fields and relabels submit. The same test is repeated in onClick.
        if (TextUtils.isEmpty(getView().signDataObject.optString("applyStatus"))||getView().signDataObject.optString("applyStatus").equals("03")||getView().signDataObject.optString("applyStatus").equals("04")){
            ((ActivitySignTwoBinding)getDataBinding()).driverBankCardA.setOnClickListener(this);
            ((ActivitySignTwoBinding)getDataBinding()).province.setOnClickListener(clickFastListener);
            ((ActivitySignTwoBinding)getDataBinding()).city.setOnClickListener(clickFastListener);
            ((ActivitySignTwoBinding)getDataBinding()).area.setOnClickListener(clickFastListener);
            ((ActivitySignTwoBinding)getDataBinding()).branchBank.setOnClickListener(this);
        }else {
            ((ActivitySignTwoBinding)getDataBinding()).bankName.setEnabled(false);
            ((ActivitySignTwoBinding)getDataBinding()).bankNumber.setEnabled(false);
            ((ActivitySignTwoBinding)getDataBinding()).phone.setEnabled(false);
            ((ActivitySignTwoBinding)getDataBinding()).submit.setText("回到首页");
        }
    }
    /**
     * Handles the three region taps in order: a city needs a province, and a district needs a
     * city.
     */
    private OnClickFastListener clickFastListener=new OnClickFastListener() {
        @Override
        public void onFastClick(View v) {
            switch (v.getId()){
                case R.id.province:
                    if (getView().regionListBean==null){
                        return;
                    }
                    initProvinceDialog();
                    break;
                case R.id.city:
                    // Both the stored provinceCode and the visible province text must be
                    // non-empty, so a province that is only displayed, with no code behind it,
                    // still triggers the prompt.
                    if (android.text.TextUtils.isEmpty(provinceCode)||((ActivitySignTwoBinding)getDataBinding()).province.getText().toString().equals("")){
                        ToastUtil.showText("请选择开户行所属省");
                        return;
                    }
                    // If no province was picked on this screen, index is found by matching
                    // regionListBean titles against driverProvinceName. The loop runs from the end
                    // down and overwrites index on each match, so the lowest matching position
                    // wins.
                    if(index==-1){
                        for (int i = getView().regionListBean.size() - 1; i >= 0; i--) {
                            if (getView().regionListBean.get(i).getTitle().equals(getView().signDataObject.optString("driverProvinceName"))) {
                                index=i;
                            }
                        }
                    }
                    // If the prefilled province name matches no entry, the tap is dropped silently
                    // without any toast.
                    if(index==-1){
                        return;
                    }
                    initCityDialog();
                    break;
                case R.id.area:
                    // The district tap only checks cityCode; the province position is then
                    // recovered by name if needed, as in the city case.
                    if (android.text.TextUtils.isEmpty(cityCode)){
                        ToastUtil.showText("请选择开户行所属市");
                        return;
                    }
                    if(index==-1){
                        for (int i = getView().regionListBean.size() - 1; i >= 0; i--) {
                            if (getView().regionListBean.get(i).getTitle().equals(getView().signDataObject.optString("driverProvinceName"))) {
                                index=i;
                            }
                        }
                    }
                    if(index==-1){
                        return;
                    }
                    // The same fallback applies to the city position, matching against
                    // driverCityName, and again the lowest match wins.
                    if (areaIndex==-1){
                        for (int i = getView().regionListBean.get(index).getChildren().size() - 1; i >= 0; i--) {
                            if (getView().regionListBean.get(index).getChildren().get(i).getTitle().equals(getView().signDataObject.optString("driverCityName"))) {
                                areaIndex=i;
                            }
                        }
                    }
                    // No matching city name means the district list cannot be located, so nothing
                    // opens.
                    if(areaIndex==-1){
                        return;
                    }
                    initAreaDialog();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if (getView().signDataObject==null){
                    return;
                }
                // While the form is editable, an unready form (isSubmit false) ignores the tap
                // with no message; a locked form sends the user back to HomeActivity instead of
                // submitting.
                if (TextUtils.isEmpty(getView().signDataObject.optString("applyStatus"))||getView().signDataObject.optString("applyStatus").equals("03")||getView().signDataObject.optString("applyStatus").equals("04")){
                    if (!isSubmit){
                        return;
                    }
                    getView().driverSelfSignSubmit();
                }else {
                    AppManager.getAppManager().returnToActivity(HomeActivity.class);
                }
                break;
            case R.id.driverBankCardA:
                // Marks the next picked image as the bank card so it goes through OCR upload; the
                // gallery is opened for a single image and the result arrives in onActivityResult.
                imageType=1;
                GlideImgManager.galleryPictures(this,1);
                break;
            case R.id.branchBank:
                //查询支行
                if (TextUtils.isEmpty(cityCode)){
                    ToastUtil.showText("请选择开户行所属市");
                    return;
                }
                if (TextUtils.isEmpty(((ActivitySignTwoBinding)getDataBinding()).bankName.getText().toString())){
                    ToastUtil.showText("请填写开户行名称");
                    return;
                }
                getView().querySubBranch();
                break;
        }
    }

    //选择省
    public void initProvinceDialog() {
        View view = View.inflate(this, R.layout.dialog_facilitator_layout, null);
        BottomDialogView facilitatorDialog = new BottomDialogView(this, view);
        ((TextView) view.findViewById(R.id.title)).setText("请选择省份");
        RecyclerView facilitatorRecy = view.findViewById(R.id.facilitatorRecy);
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            facilitatorDialog.dismiss();
        });
        BankProvinceAdapter adapter = new BankProvinceAdapter(R.layout.item_facilitator_layout, getView().regionListBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        facilitatorRecy.setLayoutManager(layoutManager);
        facilitatorRecy.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Picking a province records its position and clears the city, countyCode and the area
            // text.
            index=position;
            // Stores the id for later requests and shows the title; the text and the code are kept
            // in step.
            provinceCode = getView().regionListBean.get(position).getId();
            ((ActivitySignTwoBinding)getDataBinding()).province.setText(getView().regionListBean.get(position).getTitle());
            cityCode="";
            ((ActivitySignTwoBinding)getDataBinding()).city.setText("");
            countyCode="";
            ((ActivitySignTwoBinding)getDataBinding()).area.setText("");
            // Called after every region pick even though the result depends only on bankFront, so
            // the button colour is refreshed at this point.
            updateSubmitStatus();
            facilitatorDialog.dismiss();
        });
        facilitatorDialog.show();
    }

    //选择市
    public void initCityDialog() {
        View view = View.inflate(this, R.layout.dialog_facilitator_layout, null);
        BottomDialogView facilitatorDialog = new BottomDialogView(this, view);
        RecyclerView facilitatorRecy = view.findViewById(R.id.facilitatorRecy);
        ((TextView) view.findViewById(R.id.title)).setText("请选择城市");
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            facilitatorDialog.dismiss();
        });
        List<RegionListBean.ChildrenDTO> childrenDTOS=getView().regionListBean.get(index).getChildren();
        BankCityAdapter adapter = new BankCityAdapter(R.layout.item_facilitator_layout, childrenDTOS);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        facilitatorRecy.setLayoutManager(layoutManager);
        facilitatorRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the name-matching fallback, a direct pick stores the exact clicked
                // position, and the district dialog then follows it.
                areaIndex=position;
                cityCode = childrenDTOS.get(position).getId();
                ((ActivitySignTwoBinding)getDataBinding()).city.setText(childrenDTOS.get(position).getTitle());
                // Changing the city invalidates the district, so its code and text are cleared;
                // the province stays as it is.
                countyCode="";
                ((ActivitySignTwoBinding)getDataBinding()).area.setText("");
                updateSubmitStatus();
                facilitatorDialog.dismiss();
            }
        });
        facilitatorDialog.show();
    }

    /**
     * Lists the districts of the city at areaIndex within the province at index; both were checked
     * to be non-negative by the area tap.
     */
    public void initAreaDialog(){
        View view = View.inflate(this, R.layout.dialog_facilitator_layout, null);
        BottomDialogView facilitatorDialog = new BottomDialogView(this, view);
        RecyclerView facilitatorRecy = view.findViewById(R.id.facilitatorRecy);
        ((TextView) view.findViewById(R.id.title)).setText("请选择区");
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            facilitatorDialog.dismiss();
        });
        List<RegionListBean.ChildrenDTO.ChildrenDTO2> childrenDTOS=getView().regionListBean.get(index).getChildren().get(areaIndex).getChildren();
        BankAreaAdapter adapter = new BankAreaAdapter(R.layout.item_facilitator_layout, childrenDTOS);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        facilitatorRecy.setLayoutManager(layoutManager);
        facilitatorRecy.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The last step in the chain, so nothing after it needs clearing.
            countyCode = childrenDTOS.get(position).getId();
            ((ActivitySignTwoBinding)getDataBinding()).area.setText(childrenDTOS.get(position).getTitle());
            updateSubmitStatus();
            facilitatorDialog.dismiss();
        });
        facilitatorDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a default branch exists, so every request code is treated as an image pick, and
        // only RESULT_OK continues.
        switch (requestCode) {
            default:
                if (resultCode == RESULT_OK) {
                    // 图片选择成功回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    String realPath;
                    // From API 29 the real file path is read instead of getPath; only the first
                    // selected item is used, which matches the single-image gallery call.
                    if (Build.VERSION.SDK_INT >= 29) {
                        realPath = selectList.get(0).getRealPath();
                    } else {
                        realPath = selectList.get(0).getPath();
                    }
                    // The photo is compressed before upload. The loading dialog appears only after
                    // compression succeeds; a failure is logged, shown to the user and never uploaded.
                    Luban.with(this)
                            .load(realPath)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    dialog.show();
                                    // Routes by the slot recorded before the gallery opened; the
                                    // dialog is already showing even when imageType is neither 1
                                    // nor 2.
                                    if (imageType==1){
                                        String filePathPic = file.getPath();
                                        getView().ocrUpPhoto(filePathPic);
                                    }
                                    else if (imageType==2) {
                                        String filePathPic = file.getPath();
                                        getView().upPhoto(filePathPic);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.e("压缩失败" + e.toString());
                                    ToastUtil.showText("图片处理失败，请重新选择");
                                }
                            }).launch();
                }
                break;
        }
    }

    /**
     * Ready means bankFront is not the empty string; e.g. before any card upload bankFront is "",
     * so isSubmit becomes false and the button gets the cccccc background, and once it holds a
     * value the ff3232 background is set and submit is allowed.
     */
    public void updateSubmitStatus(){
        isSubmit = true;
        if (getView().bankFront.equals("")) {
            isSubmit = false;
        }
        if (isSubmit) {
            ((ActivitySignTwoBinding)getDataBinding()).submit.setBackgroundResource(R.drawable.shape_ff3232_8);
        } else {
            ((ActivitySignTwoBinding)getDataBinding()).submit.setBackgroundResource(R.drawable.shape_cccccc_8);
        }
    }
}
