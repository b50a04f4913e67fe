/*
 * Receives a request's outcome: the response text, or the exception raised.
 */
package com.dallero.netcar.driver.api;

public interface HttpCallbackListener {

    void onFinish(String response);

    void onError(Exception e);
}
