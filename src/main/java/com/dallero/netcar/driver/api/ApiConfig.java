/*
 * Picks the API base address: a netcar.api.url system property wins, else isRelease selects the
 * release or debug address.
 */
package com.dallero.netcar.driver.api;

public class ApiConfig {

    private static String DEBUG_BASE_LOCAL_URL = "http://203.0.113.10:5500/";
    private static String RELEASE_BASE_LOCAL_URL = "https://api.example/srv/";

    public static boolean isRelease = true;

    /**
     * Changes only the debug address, which goes unused while isRelease is true.
     */
    public static String setBaseUrl(String url){
        DEBUG_BASE_LOCAL_URL = url;
        return url;
    }

    public static String getBaseUrl(){
        return System.getProperty("netcar.api.url", isRelease? RELEASE_BASE_LOCAL_URL:DEBUG_BASE_LOCAL_URL);
    }
    
}
