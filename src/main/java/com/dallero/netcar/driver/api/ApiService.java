/*
 * Declares HTTP endpoints for Retrofit: each method pairs a verb and a relative path with its
 * parameters and returns an unstarted Call whose reply body the Retrofit converter must turn into
 * a Gson JsonObject. Nothing is sent until the caller runs execute or enqueue, and one Call runs
 * only once, so a retry needs clone. @Body sends a prepared RequestBody as the payload, @Query
 * adds URL parameters, @Path fills placeholders and the two @Multipart methods post a file part.
 * Paths have no leading slash, so they resolve under the base URL's own path, which must end with
 * a slash.
 */
package com.dallero.netcar.driver.api;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations, so adding an endpoint
 * means adding one annotated method here.
 */
public interface ApiService {

    /**
     * Sends the credentials as a ready-made body; reLogin posts to this same path but carries only
     * query parameters.
     */
    @POST("mcpt-system/auth/login")
    Call<JsonObject> login(
            @Body RequestBody body
    );

    /**
     * The phone number goes in the URL query; passing null makes Retrofit leave the parameter out.
     */
    @GET("mcpt-resource/ali/sendPhoneValid")
    Call<JsonObject> sendCode(
            @Query("phone") String phone
    );

    /**
     * Same path as login but with no body: both values travel in the URL, e.g.
     * mcpt-system/auth/login?refresh_token=R&grant_type=G.
     */
    @POST("mcpt-system/auth/login")
    Call<JsonObject> reLogin(
            @Query("refresh_token") String refresh_token,
            @Query("grant_type") String grant_type
    );

    /*获取章程*/
    @GET("mcpt-car/carSelfSign/selfSignAgreement")
    Call<JsonObject> selfSignAgreement(
            @Query("umsRegId") String umsRegId
    );

    /*网约车新模式自签*/
    @POST("mcpt-car/carSelfSign/querySubBranch")
    Call<JsonObject> querySubBranch(
            @Body RequestBody body
    );

    /*新事务处理*/
    @POST("mcpt-car/app/car/driver/reUpload")
    Call<JsonObject> reUpload(
        @Body RequestBody body
    );

    /**
     * Each of the five SaveOrUpdate methods posts a caller-built RequestBody to its own path; the
     * content type comes from that RequestBody, not from this interface.
     */
    @POST("mcpt-car/app/car/driver/carDriverAccountSaveOrUpdate")
    Call<JsonObject> carDriverAccountSaveOrUpdate(
            @Body RequestBody body
    );

    @POST("mcpt-car/app/car/driver/carDriverCertidficateSaveOrUpdate")
    Call<JsonObject> carDriverCertidficateSaveOrUpdate(
            @Body RequestBody body
    );

    @POST("mcpt-car/app/car/driver/carDriverLicenseSaveOrUpdate")
    Call<JsonObject> carDriverLicenseSaveOrUpdate(
            @Body RequestBody body
    );

    @POST("mcpt-car/app/car/driver/carDriverServiceSaveOrUpdate")
    Call<JsonObject> carDriverServiceSaveOrUpdate(
            @Body RequestBody body
    );

    @POST("mcpt-car/app/car/driver/carDriverBasicSaveOrUpdate")
    Call<JsonObject> carDriverBasicSaveOrUpdate(
            @Body RequestBody body
    );

    /**
     * Paged list: current=1 and size=20 produce fine-order/app/infohall/list?current=1&size=20,
     * with the ints sent as decimal text.
     */
    @GET("fine-order/app/infohall/list")
    Call<JsonObject> infoHall(
            @Query("current") int current,
            @Query("size") int size
    );

    @POST("fine-order/app/info/receive")
    Call<JsonObject> receiveOrder(
            @Body RequestBody body
    );

    @GET("fine-order/app/summary/reservationOrder")
    Call<JsonObject> reservationOrder(
            @Query("rangeType") int rangeType
    );

    /**
     * Takes no parameters; updateAutoRule posts a body to the matching submit path.
     */
    @GET("fine-order/app/autorule/detail")
    Call<JsonObject> autoRule();

    @POST("fine-order/app/autorule/submit")
    Call<JsonObject> updateAutoRule(
            @Body RequestBody body
    );

    @GET("mcpt-car/app/carVehicle/list")
    Call<JsonObject> getCarList(
    );

    /*城际订单列表*/
    @GET("mcpt-car/app/car/order/getOrderIntercityHistory")
    Call<JsonObject> getOrderIntercityHistory(
    );

    @GET("mcpt-system/app/region/lazy-tree")
    Call<JsonObject> regionList();

    @GET("mcpt-system/auth/getCurrentUser")
    Call<JsonObject> getCurrentUser();

    @GET("mcpt-system/app/wallet/getWallet")
    Call<JsonObject> getWallet();

    /*司机提现明细*/
    @GET("mcpt-car/app/income/getAccountWithdrawRecord")
    Call<JsonObject> getAccountWithdrawRecord(
            @Query("month") String month
    );

    /*司机提现明细详情*/
    @GET("mcpt-car/app/income/getAccountWithdrawRecordDetail")
    Call<JsonObject> getAccountWithdrawRecordDetail(
            @Query("id") long id
    );

    /**
     * The Java parameter month is sent under the key yearMonth, so values M and T give
     * getWalletLogVO?yearMonth=M&type=T.
     */
    @GET("mcpt-system/app/wallet/getWalletLogVO")
    Call<JsonObject> getWalletLogVO(
        @Query("yearMonth") String month,
        @Query("type") int type
    );

    @POST("fine-system/app/userbankcard/submit")
    Call<JsonObject> addUserBank(
            @Body RequestBody body
    );

    /**
     * Query parameters follow declaration order: dayVal=D, page=2, limit=10 gives
     * getDayBillByDay?dayVal=D&page=2&limit=10.
     */
    @GET("mcpt-car/app/income/getDayBillByDay")
    Call<JsonObject> getDayBillByDay(@Query("dayVal") String dayVal, @Query("page") int page, @Query("limit") int limit);


    @GET("mcpt-car/app/income/getCarBillOfMonth")
    Call<JsonObject> getCarBillOfMonth(@Query("month") String month);

    /*分批提现相关*/

    @GET("mcpt-car/app/income/getAccountWithdrawBill")
    Call<JsonObject> getAccountWithdrawBill(@Query("month") String month);

    @GET("mcpt-car/app/car/driver/getCarDriverInfoById")
    Call<JsonObject> getCarDriverInfoById();


    @GET("mcpt-car/app/car/driver/getDriverSettleInfo")
    Call<JsonObject> getDriverSettleInfo();

    /**
     * daysStr is sent as one query value, so any formatting of it is left to the caller.
     */
    @GET("mcpt-car/app/car/driver/union/splitAccountWithdraw")
    Call<JsonObject> splitAccountWithdraw(@Query("daysStr") String daysStr);

    /**
     * Has no body and no parameters, so Retrofit sends a POST with an empty body.
     */
    @POST("mcpt-car/app/car/driver/submit")
    Call<JsonObject> updateDriverStatus();



    @GET("mcpt-car/app/carDriverSelfSign/isSelfSign")
    Call<JsonObject> isSelfSign();

    /*提交司机自签*/
    @POST("mcpt-car/app/carDriverSelfSign/driverSelfSignSubmit")
    Call<JsonObject> driverSelfSignSubmit(
            @Body RequestBody body
    );

    /*查询网约车准入状态*/
    @GET("mcpt-car/app/carDriverSelfSign/queryNetworkAccessStatus")
    Call<JsonObject> queryNetworkAccessStatus();

    @POST("mcpt-car/app/carDriverSelfSign/saveDriverSignBasicData")
    Call<JsonObject> saveDriverSignBasicData(
            @Body RequestBody body
    );

    /**
     * Unlike the other withdrawal calls this one uses the mcpt-life prefix, and its parameter
     * splitAccountWithdrawId is sent under the key id.
     */
    @GET("mcpt-life/app/car/store/union/getSplitAccountWithdrawResult")
    Call<JsonObject> getSplitAccountWithdrawResult(@Query("id") String splitAccountWithdrawId);

    /**
     * The whole ids string goes in the query of a bodyless POST, URL-encoded by Retrofit.
     */
    @POST("fine-system/app/userbankcard/remove")
    Call<JsonObject> removeUserBank(@Query("ids") String ids);

    @GET("mcpt-car/app/carVehicle/getVehicle")
    Call<JsonObject> getVehicle();

    @POST("mcpt-car/app/carVehicle/addVehicle")
    Call<JsonObject> addVehicle(
            @Body RequestBody body
    );

    /**
     * Like removeUserBank, the id rides in the query of a bodyless POST.
     */
    @POST("mcpt-car/app/carVehicle/delete")
    Call<JsonObject> deleteVehicle(@Query("vehicleId") String vehicleId);

    @GET("mcpt-car/app/carVehicle/carlist")
    Call<JsonObject> bindCarList();

    @POST("mcpt-car/app/carVehicle/boundVehicle")
    Call<JsonObject> boundVehicle(@Query("carId") String carId);

    @POST("mcpt-car/app/carVehicle/dispatch")
    Call<JsonObject> outCar(
            @Body RequestBody body
    );

    @POST("mcpt-car/app/carVehicle/addTransport")
    Call<JsonObject> addTransport(
            @Body RequestBody body
    );

    @POST("mcpt-car/app/carVehicle/addInsurance")
    Call<JsonObject> addInsurance(
            @Body RequestBody body
    );

    @GET("mcpt-resource/app/payment/qrcode/bindPaymentQrcode")
    Call<JsonObject> bindPaymentQrcode(@Query("id") String id);

    @GET("mcpt-car/app/car/driver/contacts")
    Call<JsonObject> getEmergencyContact();

    /**
     * Both contact fields go in the URL query of a POST; Retrofit percent-encodes them, so spaces
     * or non-ASCII text are encoded rather than rejected.
     */
    @POST("mcpt-car/app/car/driver/updateContacts")
    Call<JsonObject> updateEmergency(@Query("driverCallName") String driverCallName, @Query("driverCallPhone") String driverCallPhone);

    /**
     * phone and captcha are both query parameters; a null value drops that parameter rather than
     * sending it empty.
     */
    @POST("mcpt-car/app/car/driver/updatePhone")
    Call<JsonObject> updatePhone(@Query("phone") String phone, @Query("captcha") String captcha);

    @GET("mcpt-car/app/carLines/getLinesList")
    Call<JsonObject> getLinesList();

    @GET("mcpt-car/app/carLines/getDriverBindLinesList")
    Call<JsonObject> getDriverBindLinesList();

    @POST("mcpt-car/app/car/driver/driverBindLine")
    Call<JsonObject> addDriverLine(@Body RequestBody body);

    /**
     * Uses GET, not POST, with the long id in the query.
     */
    @GET("mcpt-car/app/car/driver/diverUntieLines")
    Call<JsonObject> deleteDriverLine(@Query("id") long id);

    /**
     * Two string filters; passing null for either omits it from the URL and sends only the other.
     */
    @GET("mcpt-car/app/carServiceInfo/serviceInfoList")
    Call<JsonObject> serviceProvider(@Query("serviceRegionCodes") String serviceRegionCodes, @Query("serviceType") String serviceType);
    /*司机当前城际单*/
    @GET("mcpt-car/app/car/order/getDriverCurrentOrder")
    Call<JsonObject> getDriverCurrentOrder(@Query("cityType") int cityType);

    @GET("mcpt-car/app/car/order/getCityOrderAppointmentList")
    Call<JsonObject> getCityOrderAppointmentList();

    @GET("mcpt-car/app/car/order/getOrderDriverVehicleCodeScanner")
    Call<JsonObject> getOrderDriverVehicleCodeScanner(@Query("id") long id);

    @GET("mcpt-car/app/car/order/getCarOrderAppointmentDetail")
    Call<JsonObject> getCarOrderAppointmentDetail(@Query("id") String id);

    @GET("mcpt-car/app/car/order/getCityOrderHistoryDetail")
    Call<JsonObject> getCityOrderHistoryDetail(@Query("id") long id);

    /**
     * lineId=7 and typeOfBoarding=1 give generateOfflinePaymentQRCode?lineId=7&typeOfBoarding=1.
     */
    @GET("mcpt-car/app/car/order/generateOfflinePaymentQRCode")
    Call<JsonObject> generateOfflinePaymentQRCode(@Query("lineId") long lineId, @Query("typeOfBoarding") int typeOfBoarding  );

    @GET("mcpt-car/app/income/getBillOrderDetail")
    Call<JsonObject> getBillOrderDetail(@Query("orderType") int orderType,@Query("id") long id);

    @GET("mcpt-car/app/income/getDriverRedPacketIncome")
    Call<JsonObject> getDriverRedPacketIncome();

    @GET("mcpt-car/app/car/order/getConTodayOrder")
    Call<JsonObject> todayInfo();

    /*获取司机拒单理由*/
    @GET("mcpt-system/app/reason/getDriverReasonCancellation")
    Call<JsonObject> getDriverReasonCancellation();

    @GET("mcpt-car/app/car/order/getOrderIntercityDetail")
    Call<JsonObject> interCityOrderInfo(@Query("id")  long id);

    @POST("fine-order/app/info/updateInfo")
    Call<JsonObject> updateCityOrderInfo(@Body RequestBody body);

    @POST("mcpt-system/auth/logout")
    Call<JsonObject> logout();

    /**
     * appType and sysVersion are substituted into the path and currentVersion becomes a query
     * value: 1, 2 and "1.0" give getLeastVersion/1/2?currentVersion=1.0.
     */
    @GET("mcpt-system/app/appVersionManage/getLeastVersion/{appType}/{sysVersion}")      /*判断版本信息*/
    Call<JsonObject> getLeastVersion
            (
                    @Path("appType") int appType,
                    @Path("sysVersion") int sysVersion,
                    @Query("currentVersion") String currentVersion
            );

    /*OCR图片上传*/
    @Multipart
    @POST("mcpt-resource/ali/ocr")
    Call<JsonObject> ocrUpPhoto(
            @Part MultipartBody.Part file,
            @Query("type") int type,
            @Query("platformName") String platformName
    );

    @Multipart
    @POST("mcpt-resource/ali/oss/upload")
    Call<JsonObject> upPhoto(
            @Part MultipartBody.Part file,
            @Query("platformName") String platformName
    );
}
