/*
 * Drives a registration screen where a driver picks a service region and a service provider, then
 * saves them. The code fetches the region tree and the provider list from the backend and shows
 * them in bottom-sheet pickers. Responses come back through callResponse, keyed by the same string
 * tag that was passed to clientTask, so a request name and its switch case must match. regionList
 * must have answered before initCityDialog runs. The region picked there feeds serviceProvider,
 * whose response opens the provider picker. Choices are written into fields of the host activity
 * and its bound layout, and updateSubmitStatus is called after each choice.
 */
package com.dallero.netcar.driver.vm.register;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.app.MyApplication;
import com.dallero.netcar.driver.bean.FineUserCarDriverBean;
import com.dallero.netcar.driver.bean.RegionListBean;
import com.dallero.netcar.driver.bean.ServiceProviderBean;
import com.dallero.netcar.driver.databinding.ActivityRegisterInfoLayoutBinding;
import com.dallero.netcar.driver.ui.activity.register.RegisterDriverActivity;
import com.dallero.netcar.driver.ui.activity.register.RegisterInfoActivity;
import com.dallero.netcar.driver.ui.adapter.CityAdapter;
import com.dallero.netcar.driver.ui.adapter.CountyAdapter;
import com.dallero.netcar.driver.ui.adapter.FacilitatorAdapter;
import com.dallero.netcar.driver.ui.adapter.ProvinceAdapter;
import com.dallero.netcar.driver.ui.base.BaseModel;
import com.dallero.netcar.driver.utils.LogUtils;
import com.dallero.netcar.driver.utils.PinyinUtils;
import com.dallero.netcar.driver.utils.SPUtils;
import com.dallero.netcar.driver.utils.ToastUtil;
import com.dallero.netcar.driver.weiget.BottomDialogView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * View model tied to RegisterInfoActivity through BaseModel. It reads and writes the activity's
 * carType, serviceId, serviceRegionCode, driverSourceType and dialog fields through mActivity.
 */
public class RegisterInfoViewModel extends BaseModel<RegisterInfoActivity> {
    /**
     * Replaced by each initCityDialog call. Both the close button and a successful submit dismiss
     * it.
     */
    public BottomDialogView addressDialog;
    /**
     * Filled by the serviceProvider response. The provider picker indexes it by the clicked row
     * position.
     */
    public List<ServiceProviderBean> serviceProviderBeans;
    /**
     * Raw region tree from regionList. It stays unset until that response is parsed, and
     * initCityDialog iterates it directly.
     */
    public List<RegionListBean> regionListBean;
    private FineUserCarDriverBean fineUserCarDriverBean;
    /**
     * Sorted cities of the province tapped most recently. It holds the same bean objects as the
     * region tree, so flags set here persist in the tree.
     */
    List<RegionListBean.ChildrenDTO> cityData;  //城市数据
    /**
     * Counties of the city tapped most recently. Each bean's flag marks whether it is checked, and
     * submit reads these flags.
     */
    List<RegionListBean.ChildrenDTO.ChildrenDTO2> countyData;
    private String userId;
    /**
     * Tells whether the last select-all tap checked every county. It is reset to false whenever a
     * city is opened or a single county is toggled.
     */
    boolean isAllSelect;
    private String provinceName;
    String cityName;
    /**
     * Province list used by the picker, sorted by pinyin. Its beans are the same objects as in
     * regionListBean.
     */
    private List<RegionListBean> provinceData;
    /**
     * Both adapters are recreated each time a province or city is tapped.
     */
    CityAdapter cityAdapter;
    CountyAdapter countyAdapter;

    public RegisterInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows the loading dialog if the activity has one, then queues the request under the tag
     * "regionList". The parsed result lands in regionListBean.
     */
    public void regionList() {
        if (mActivity.dialog != null) {
            mActivity.dialog.show();
        }
        Call<JsonObject> call = MyApplication.service.regionList();
        MyApplication.getInstance().clientTask.executeJsonArray("regionList", call, this);

    }

    /**
     * Sends the comma-joined county ids chosen in the address dialog along with carType converted
     * to a string. The response opens the provider picker.
     */
    public void serviceProvider() {
        if (mActivity.dialog != null) {
            mActivity.dialog.show();
        }
        Call<JsonObject> call = MyApplication.service.serviceProvider(mActivity.serviceRegionCode, "" + mActivity.carType);
        MyApplication.getInstance().clientTask.executeJsonArray("serviceProvider", call, this);

    }

    /**
     * Builds the request body from three activity fields and passes its text through
     * translateJson. A JSONException is only printed, and whatever was put so far is still sent.
     */
    public void carDriverServiceSaveOrUpdate() {
        JSONObject json = new JSONObject();
        try {
            json.put("businessType", mActivity.carType);
            json.put("serviceId", mActivity.serviceId);
            json.put("driverSourceType", mActivity.driverSourceType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = MyApplication.service.carDriverServiceSaveOrUpdate(translateJson(json.toString()));
        MyApplication.getInstance().clientTask.executeJsonObject("carDriverServiceSaveOrUpdate", call, this);

    }

    /**
     * Dismisses the loading dialog before looking at the tag, so it closes for every successful
     * response. Any parse or UI exception in a case is caught and printed. A field assigned from
     * Gson keeps its old value if parsing throws.
     */
    @Override
    public void callResponse(String tag, JSONObject jsonObject) {
        super.callResponse(tag, jsonObject);
        if (mActivity.dialog != null && mActivity.dialog.isShowing()) {
            mActivity.dialog.dismiss();
        }
        try {
            Gson mGson = new Gson();
            switch (tag) {
                case "regionList":
                    LogUtils.e("区县返回：" + jsonObject.toString());
                    // The "data" member is read as text and parsed with a TypeToken, because a
                    // generic List type cannot be passed to Gson as a plain class.
                    regionListBean = mGson.fromJson(jsonObject.optString("data"), new TypeToken<List<RegionListBean>>() {
                    }.getType());
                    break;
                case "serviceProvider":
                    serviceProviderBeans = mGson.fromJson(jsonObject.optString("data"), new TypeToken<List<ServiceProviderBean>>() {
                    }.getType());

                    // The picker opens every time a provider list arrives, even if one is already
                    // showing.
                    initFacilitatorDialog();
                    break;
                case "carDriverServiceSaveOrUpdate":
                    // carType and driverSourceType are stored in preferences before the next
                    // screen starts. carType is also handed over as a string extra.
                    SPUtils.putInt(mActivity, SPUtils.BUSINESS_TYPE, mActivity.carType);
                    SPUtils.putInt(mActivity, SPUtils.DRIVER_SOURCE_TYPE, mActivity.driverSourceType);
                    Intent intent = new Intent(mActivity, RegisterDriverActivity.class);
                    intent.putExtra("businessType", mActivity.carType + "");
                    mActivity.startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure only the loading dialog is closed. Previously loaded lists keep their values, and
     * no picker opens.
     */
    @Override
    public void callFailure(String tag, int code, String msg) {
        super.callFailure(tag, code, msg);
        if (mActivity.dialog != null && mActivity.dialog.isShowing()) {
            mActivity.dialog.dismiss();
        }
    }

    /**
     * Builds a fresh bottom dialog on each call, listing serviceProviderBeans. A tap stores the
     * provider's id as a string in serviceId and its name in the facilitator field. It then lets
     * the activity recheck its submit button before closing.
     */
    public void initFacilitatorDialog() {
        final View dialogView = View.inflate(mActivity, R.layout.dialog_facilitator_layout, null);
        BottomDialogView mFacilitatorDialog = new BottomDialogView(mActivity, dialogView);
        RecyclerView facilitatorRecy = dialogView.findViewById(R.id.facilitatorRecy);
        dialogView.findViewById(R.id.close).setOnClickListener(v -> mFacilitatorDialog.dismiss());
        FacilitatorAdapter facilitatorAdapter = new FacilitatorAdapter(R.layout.item_facilitator_layout, serviceProviderBeans);
        facilitatorRecy.setLayoutManager(new LinearLayoutManager(mActivity));
        facilitatorRecy.setAdapter(facilitatorAdapter);
        facilitatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            mActivity.serviceId = serviceProviderBeans.get(position).getId() + "";
            ((ActivityRegisterInfoLayoutBinding) mActivity.getDataBinding()).facilitator.setText(serviceProviderBeans.get(position).getServiceName());
            mActivity.updateSubmitStatus();
            mFacilitatorDialog.dismiss();
        });
        mFacilitatorDialog.show();

    }

    /**
     * One dialog holds a three-level picker. Only one of the province, city and county lists is
     * visible at a time. The province and city text views act as breadcrumbs for stepping back.
     * Each call reads regionListBean, so that list must already be loaded.
     */
    public void initCityDialog() {
        final View dialogView = View.inflate(mActivity, R.layout.dialog_address_layout, null);
        addressDialog = new BottomDialogView(mActivity, dialogView, 1);
        provinceData = getProvinceData(regionListBean);

        RecyclerView provinceRecy = dialogView.findViewById(R.id.provinceRecy);
        RecyclerView cityRecy = dialogView.findViewById(R.id.cityRecy);
        RecyclerView countyRecy = dialogView.findViewById(R.id.countyRecy);
        LinearLayout addressLin = dialogView.findViewById(R.id.addressLin);
        TextView province = dialogView.findViewById(R.id.province);//省份
        TextView city = dialogView.findViewById(R.id.city);//城市
        TextView allSelest = dialogView.findViewById(R.id.all_Select);
        TextView submit = dialogView.findViewById(R.id.submit);
        dialogView.findViewById(R.id.close).setOnClickListener(v -> addressDialog.dismiss());
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(R.layout.cp_item_city_listview, provinceData);
        provinceRecy.setLayoutManager(new LinearLayoutManager(mActivity));
        provinceRecy.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.address_name:
                    // A province with no cities is refused with a toast, and the current selection
                    // and view stay as they were.
                    if (provinceData.get(position).getChildren() == null || provinceData.get(position).getChildren().size() == 0) {
                        ToastUtil.showShortToastCenter("该省份未开通，请重新选择");
                        return;
                    }
                    provinceName = provinceData.get(position).getTitle();

                    province.setText(provinceData.get(position).getTitle());
                    // Single choice: after this loop only the tapped province has its flag set.
                    for (int i = 0; i < provinceData.size(); i++) {
                        if (i == position) {
                            provinceData.get(position).setFlag(true);
                        } else {
                            provinceData.get(i).setFlag(false);
                        }
                    }
                    provinceAdapter.notifyDataSetChanged();

                    // Moves to the city list. The city breadcrumb, submit and select-all stay
                    // hidden until a city is chosen.
                    submit.setVisibility(View.GONE);
                    city.setVisibility(View.GONE);
                    provinceRecy.setVisibility(View.GONE);
                    cityRecy.setVisibility(View.VISIBLE);
                    countyRecy.setVisibility(View.GONE);
                    allSelest.setVisibility(View.GONE);
                    addressLin.setVisibility(View.VISIBLE);

                    // The city list is rebuilt and re-sorted on every province tap. The new
                    // adapter and listener replace the previous ones.
                    cityData = getCityData(provinceData.get(position).getChildren());
                    cityAdapter = new CityAdapter(R.layout.cp_item_city_listview, cityData);
                    cityRecy.setLayoutManager(new LinearLayoutManager(mActivity));
                    cityRecy.setAdapter(cityAdapter);
                    cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            switch (view.getId()) {
                                case R.id.address_name:

                                    cityName = cityData.get(position).getTitle();
                                    city.setText(cityData.get(position).getTitle());

                                    // Same single-choice flag loop as for provinces, applied to
                                    // cities.
                                    for (int i = 0; i < cityData.size(); i++) {
                                        if (i == position) {
                                            cityData.get(position).setFlag(true);
                                        } else {
                                            cityData.get(i).setFlag(false);
                                        }
                                    }
                                    cityAdapter.notifyDataSetChanged();

                                    // Moves to the county list. Submit and select-all appear only
                                    // at this level, so countyData is always set when submit can
                                    // be pressed.
                                    submit.setVisibility(View.VISIBLE);
                                    city.setVisibility(View.VISIBLE);
                                    provinceRecy.setVisibility(View.GONE);
                                    cityRecy.setVisibility(View.GONE);
                                    countyRecy.setVisibility(View.VISIBLE);
                                    allSelest.setVisibility(View.VISIBLE);
                                    addressLin.setVisibility(View.VISIBLE);

                                    // County flags are cleared because the beans are shared with
                                    // the region tree and would otherwise keep checks from an
                                    // earlier visit.
                                    countyData = getCountData(cityData.get(position).getChildren());
                                    for (int i = 0; i < countyData.size(); i++) {
                                        countyData.get(i).setFlag(false);
                                    }
                                    isAllSelect = false;
                                    countyAdapter = new CountyAdapter(R.layout.cp_item_city_listview, countyData);
                                    countyRecy.setLayoutManager(new LinearLayoutManager(mActivity));
                                    countyRecy.setAdapter(countyAdapter);
                                    countyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                            switch (view.getId()) {
                                                case R.id.address_name:
                                                    // Counties allow multiple choice. Any manual toggle
                                                    // resets isAllSelect, so the next select-all tap
                                                    // checks every county even if all were already
                                                    // checked by hand.
                                                    isAllSelect = false;
                                                    countyData.get(position).setFlag(!countyData.get(position).isFlag());
                                                    countyAdapter.notifyDataSetChanged();
                                                    break;
                                            }
                                        }
                                    });

                                    // Registered anew each time a city opens, and it reads the
                                    // countyData field. The first tap checks all counties and the
                                    // next tap clears them all.
                                    allSelest.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (isAllSelect) {
                                                for (int i = 0; i < countyData.size(); i++) {
                                                    countyData.get(i).setFlag(false);
                                                    countyAdapter.notifyItemChanged(i);
                                                }

                                            } else {
                                                for (int i = 0; i < countyData.size(); i++) {
                                                    countyData.get(i).setFlag(true);
                                                    countyAdapter.notifyItemChanged(i);
                                                }
                                            }
                                            isAllSelect = !isAllSelect;
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    break;
            }
        });


        // Back to the province list. City and county flags are cleared, but the province flag and
        // the breadcrumb row stay as they were.
        View.OnClickListener provinceOnClick = view -> {
            city.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            provinceRecy.setVisibility(View.VISIBLE);
            cityRecy.setVisibility(View.GONE);
            countyRecy.setVisibility(View.GONE);
            allSelest.setVisibility(View.GONE);
            if (cityData != null && cityData.size() > 0) {
                for (int i = 0; i < cityData.size(); i++) {
                    cityData.get(i).setFlag(false);
                }
            }
            if (countyData != null && countyData.size() > 0) {
                for (int i = 0; i < countyData.size(); i++) {
                    countyData.get(i).setFlag(false);
                }
            }

        };
        province.setOnClickListener(provinceOnClick);

        // Back to the city list. Only county checks are cleared, and the city flag is kept.
        View.OnClickListener cityOnClick = view -> {
            submit.setVisibility(View.GONE);
            provinceRecy.setVisibility(View.GONE);
            cityRecy.setVisibility(View.VISIBLE);
            countyRecy.setVisibility(View.GONE);
            allSelest.setVisibility(View.GONE);
            if (countyData != null && countyData.size() > 0) {
                for (int i = 0; i < countyData.size(); i++) {
                    countyData.get(i).setFlag(false);
                }
            }
        };
        city.setOnClickListener(cityOnClick);

        // Collects checked counties. For checked ids 11 and 12 the loop builds "11,12,", and the
        // trailing comma is cut below to give "11,12".
        submit.setOnClickListener(v -> {
            mActivity.serviceRegionCode = "";
            int isCheck = 0;
            String cityTitle = "";
            for (int i = 0; i < countyData.size(); i++) {
                if (countyData.get(i).isFlag()) {
                    isCheck += 1;
                    cityTitle = countyData.get(i).getTitle();
                    mActivity.serviceRegionCode += countyData.get(i).getId() + ",";
                }
            }
            // With nothing checked, a toast is shown and the dialog stays open. serviceRegionCode
            // has already been reset to an empty string at this point.
            if (isCheck == 0) {
                ToastUtil.showShortToast("请选择服务区域");
                return;
            }

            // The provider choice is cleared because providers are fetched per region, so the user
            // must pick one again for the new region.
            mActivity.serviceId = "";
            ((ActivityRegisterInfoLayoutBinding) mActivity.getDataBinding()).facilitator.setText("");
            mActivity.serviceRegionCode = mActivity.serviceRegionCode.substring(0, mActivity.serviceRegionCode.length() - 1);
            // The county name is appended only when exactly one county is checked. In that case
            // cityTitle holds that single county.
            if (isCheck != 1) {
                ((ActivityRegisterInfoLayoutBinding) mActivity.getDataBinding()).address.setText(province.getText().toString() + city.getText().toString());
            } else {
                ((ActivityRegisterInfoLayoutBinding) mActivity.getDataBinding()).address.setText(province.getText().toString() + city.getText().toString() + cityTitle);
            }
            mActivity.updateSubmitStatus();
            addressDialog.dismiss();
        });
        addressDialog.show();
    }


    /**
     * Computes and stores pinyin on each bean, then returns a new list of the same beans. The list
     * is sorted ascending by String.compareTo on that pinyin, so the input list's order is
     * untouched. A title whose pinyin starts "an" sorts before one starting "bei".
     */
    public List<RegionListBean> getProvinceData(List<RegionListBean> data) {
        List<RegionListBean> cityList = new ArrayList<RegionListBean>();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPingyin(PinyinUtils.getPinYin(data.get(i).getTitle()));
            cityList.add(data.get(i));
        }
        //进行排序
        Collections.sort(cityList, new Comparator<RegionListBean>() {
            @Override
            public int compare(RegionListBean t1, RegionListBean t2) {
                return t1.getPingyin().compareTo(t2.getPingyin());
            }
        });
        return cityList;
    }

    /**
     * Same pinyin tagging and ascending sort as getProvinceData, applied to the cities of one
     * province.
     */
    public List<RegionListBean.ChildrenDTO> getCityData(List<RegionListBean.ChildrenDTO> data) {
        List<RegionListBean.ChildrenDTO> cityList = new ArrayList<RegionListBean.ChildrenDTO>();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPingyin(PinyinUtils.getPinYin(data.get(i).getTitle()));
            cityList.add(data.get(i));
        }
        //进行排序
        Collections.sort(cityList, new Comparator<RegionListBean.ChildrenDTO>() {
            @Override
            public int compare(RegionListBean.ChildrenDTO t1, RegionListBean.ChildrenDTO t2) {
                return t1.getPingyin().compareTo(t2.getPingyin());
            }
        });
        return cityList;
    }

    /**
     * Same pinyin tagging and ascending sort, applied to the counties of one city. The returned
     * list's beans are still the tree's own objects.
     */
    public List<RegionListBean.ChildrenDTO.ChildrenDTO2> getCountData(List<RegionListBean.ChildrenDTO.ChildrenDTO2> data) {
        List<RegionListBean.ChildrenDTO.ChildrenDTO2> cityList = new ArrayList<RegionListBean.ChildrenDTO.ChildrenDTO2>();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPingyin(PinyinUtils.getPinYin(data.get(i).getTitle()));
            cityList.add(data.get(i));
        }
        //进行排序
        Collections.sort(cityList, new Comparator<RegionListBean.ChildrenDTO.ChildrenDTO2>() {
            @Override
            public int compare(RegionListBean.ChildrenDTO.ChildrenDTO2 t1, RegionListBean.ChildrenDTO.ChildrenDTO2 t2) {
                return t1.getPingyin().compareTo(t2.getPingyin());
            }
        });
        return cityList;
    }
}
