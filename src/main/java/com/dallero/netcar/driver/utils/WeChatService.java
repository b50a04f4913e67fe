/*
 * Builds WeChat Open SDK requests for login, payment, sharing a web page or mini program, and
 * launching a mini program. Each method hands its request to the shared MyApplication.api, which
 * must exist before any method here runs. The boolean returned by sendReq is ignored, so none of
 * them reports whether the request went out. Mini program requests pick the release or preview
 * build from ApiConfig.isRelease.
 */
package com.dallero.netcar.driver.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.api.ApiConfig;
import com.dallero.netcar.driver.app.MyApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.ByteArrayOutputStream;

public class WeChatService {

    /*
     * 授权微信登录
     * */
    public void openWeChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; the state string is sent with the request and returned in
        // the SDK's response, where it can be checked.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk";
        MyApplication.api.sendReq(req);
    }

    /*
     * 微信支付
     * */
    public void openWeChatPay(String appId, String partnerid, String prepayId, String noncestr, String timestamp, String sign) {
        // Every field except packageValue comes from the caller and is passed through unchanged;
        // packageValue is a fixed literal.
        PayReq payReq = new PayReq();
        payReq.appId = appId; //应用id
        payReq.partnerId = partnerid; //商户号
        payReq.prepayId = prepayId; //预支付码
        payReq.packageValue = "Sign=WXPay"; //扩展字段
        payReq.nonceStr = noncestr; //随机字符串
        payReq.timeStamp = timestamp; //时间戳
        payReq.sign = sign; //签名
        MyApplication.api.sendReq(payReq);
    }
    /*
     * 微信H5 分享
     * scene eg: =  Session 代表好友  Timeline 代表朋友圈
     * */
    public static void openWeChatShareH5(String title, String description, String scene) {
        WXWebpageObject webPage = new WXWebpageObject();
        // The shared page address is fixed; only title and description come from the arguments.
        webPage.webpageUrl = "http://www.baidu.com";
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Any scene other than "Session" or "Timeline" leaves req.scene at the request's default;
        // a null scene throws NullPointerException here.
        if (scene.equals("Session")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (scene.equals("Timeline")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.api.sendReq(req);
    }

    /*
     * 微信小程序  分享拼单
     * */
    public static void openWeChatShareProgram(String title, String description, String ids, String mPath) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.baidu.com";
        // Picks the release mini program build when ApiConfig.isRelease is set, otherwise the
        // preview build.
        miniProgram.miniprogramType = ApiConfig.isRelease ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        miniProgram.userName = ids; // 小程序原始Id
        miniProgram.path = mPath;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc
        // The thumbnail comes from a bundled icon encoded as PNG; PNG is lossless, so the quality
        // value 100 has no effect.
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.icon_san_wel);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100,bos);
        msg.thumbData = bos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp serves as the transaction id, so two shares in the same millisecond carry
        // the same id.
        req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求
        req.message = msg;
        // This share always goes to a chat, never to Timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
        MyApplication.api.sendReq(req);
    }

    /*
     * 微信分享
     * scene eg: =  Session 代表好友  Timeline 代表朋友圈
     * */
    public static void openWeChatShare(String title, String description, String scene) {
        // Unlike openWeChatShareH5, this one catches any exception, logs its message and returns.
        try {
            String http = "https://www.rideshare.example/pages/order/confirmPage/confirmPage";
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = http;
            //用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            if (scene.equals("Session")) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (scene.equals("Timeline")) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            MyApplication.api.sendReq(req);
        } catch (Exception e) {
            LogUtils.e("share",e.getMessage());
            e.printStackTrace();
        }
    }

    public static void openWXLaunch(String path, String id){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id; // 填小程序原始id
        // An empty or null path leaves req.path unset rather than sending an empty string.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;                  //拉起小程序页面的路径
        }
        req.miniprogramType = ApiConfig.isRelease ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 正式版或体验版
        MyApplication.api.sendReq(req);
    }
}
