/*
 * Holds the WeChat app id and secret as mutable public static strings.
 */
package com.dallero.netcar.driver.api;

public class DateContent {

    public static class Wx {
        //微信APP ID
        public static String APP_ID = "YOUR_WECHAT_APP_ID";
        public static String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    }
}
