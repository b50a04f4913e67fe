/*
 * Collects unrelated stateless helpers: a running-service check, six-decimal rounding, opening the
 * dialer, reading the version name, phone-number matching, drawing a QR code into an ImageView,
 * great-circle distance between map points, and dp/px conversion. createQR relies on dip2px to
 * size its bitmap.
 */
package com.dallero.netcar.driver.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

public class Utils {
    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services are examined, so one beyond them reads as not
        // running; serviceName must be the fully qualified class name.
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(30);
        if (runningServiceInfos.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            LogUtils.e("服务名称" + runningServiceInfos.get(i).service.getClassName());
            if (runningServiceInfos.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 保留六位小数，末位为0时改为1
     * */
    public static double getSixScale(double s){
        // new BigDecimal(double) takes the double's exact binary value before rounding half-up to
        // six places. Example: 1.5 becomes "1.500000", whose trailing 0 is replaced to give
        // 1.500001; 1.2345678 becomes 1.234568 and is returned unchanged.
        BigDecimal bigDecimal = new BigDecimal(s);
        String result = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).toString();
        String s1 = result.substring(result.length() - 1);
        if ("0".equals(s1)){
            return new BigDecimal(result.substring(0, result.length() - 1) + "1").doubleValue();
        }
        return new BigDecimal(result).doubleValue();
    }


    /**
     * 调用系统拨打电话Intent
     * */
    public static void callPhone(Context mContext, String phoneNumber){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        mContext.startActivity(intent);
    }


    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays null if the package lookup fails.
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
    public static boolean isMobile(String cellPhone) {
        // Pattern.matches needs the whole string to match: a listed three-digit prefix followed by
        // exactly eight digits, so every match is eleven digits.
        final String regex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        return Pattern.matches(regex, cellPhone);
    }

    public static void createQR(ImageView qr, String str){
        QRCodeWriter writer = new QRCodeWriter();
        try {
            /*生成二维矩阵*/
            BitMatrix encode = writer.encode(str,
                    BarcodeFormat.QR_CODE,
                    dip2px(qr.getContext(),145),
                    dip2px(qr.getContext(),145));
            // The matrix is requested at 145 dp square in pixels. Set modules become opaque black
            // and the rest opaque white; on WriterException the ImageView keeps its old image.
            int width = encode.getWidth();
            int height = encode.getHeight();
            Bitmap pic = Bitmap.createBitmap(width,height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++){
                for (int y = 0; y < height; y++){
                    if (encode.get(x,y)){
                        pic.setPixel(x, y,0xff000000);
                    }else {
                        pic.setPixel(x, y,0xffffffff);
                    }
                }
            }
            qr.setImageBitmap(pic);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
    /**
     * 两个地点经纬度求距离，单位米
     * */

    public static double getDistance(LatLng A, LatLng B){
        if (A == null || B == null){
            return 0;
        }
        double R = 6371;//地球半径，单位千米
        // Spherical law of cosines on radians. Example: two equator points one degree of longitude
        // apart give C = cos(1°) and D ≈ 111.19 km, returned as about 111195 m.
        double jd1 = A.longitude * (Math.PI / 180);
        double jd2 = B.longitude * (Math.PI / 180);
        double wd1 = A.latitude * (Math.PI / 180);
        double wd2 = B.latitude * (Math.PI / 180);
        double C = Math.sin(wd1) * Math.sin(wd2)
                + Math.cos(wd1) * Math.cos(wd2) * Math.cos(jd2 - jd1);
        // 舍入误差可能使C略超出acos的定义域
        C = Math.min(1, Math.max(-1, C));
        double D = R * Math.acos(C);
        //千米转换为米
        return D * 1000;
    }
    public static int dip2px(Context context, float dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds to nearest: 145 dp at density 2.75 gives 398.75 +
        // 0.5, truncated to 399 px.
        return (int) (dpValue * scale + 0.5f);

    }

    public static int px2dip(Context context, float pxValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Inverse of dip2px with the same rounding.
        return (int) (pxValue / scale + 0.5f);

    }
}
