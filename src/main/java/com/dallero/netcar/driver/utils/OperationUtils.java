package com.dallero.netcar.driver.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic.
 */
public class OperationUtils {
    /**
     * value rounded half-up to scale decimal places.
     */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
