package com.dallero.netcar.driver.utils;

/**
 * Navigation text helpers.
 */
public class NaviUtil {
    /**
     * A distance in metres as "850米" below one kilometre, else "1.2公里".
     */
    public static String formatKM(int metres) {
        if (metres < 1000) {
            return metres + "米";
        }
        return String.format(java.util.Locale.CHINA, "%.1f公里", metres / 1000f);
    }
}
