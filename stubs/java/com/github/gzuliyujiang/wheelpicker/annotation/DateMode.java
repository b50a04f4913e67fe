// Stand-in for AndroidPicker's DateMode constants (com.github.gzuliyujiang.wheelpicker.annotation, no registry here
// serves it): which wheels a date picker shows.
package com.github.gzuliyujiang.wheelpicker.annotation;

public final class DateMode {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    private DateMode() {
    }
}
