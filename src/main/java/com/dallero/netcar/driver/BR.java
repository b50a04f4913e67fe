/*
 * Integer constants keyed by the names _all (0) and bean (1).
 */
package com.dallero.netcar.driver;

public class BR {
    public static final int _all = 0;

    public static final int bean = 1;
}
