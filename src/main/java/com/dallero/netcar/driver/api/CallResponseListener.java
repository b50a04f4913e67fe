/*
 * On success gives apiFlag and a JSONObject, and may throw JSONException; on failure gives
 * apiFlag, an error code and a message.
 */
package com.dallero.netcar.driver.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface CallResponseListener {
    /*请求返回值回掉*/
     void callResponse(String apiFlag, JSONObject response) throws JSONException;
     /*请求错误回掉*/
     void callFailure (String apiFlag,int errCode,String errMsg);
}
