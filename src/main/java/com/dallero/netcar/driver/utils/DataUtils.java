package com.dallero.netcar.driver.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and list helpers.
 */
public class DataUtils {

    /**
     * The picked date as text: the year, and the month and day as two digits.
     */
    public interface OnPickedListener {
        void onPicked(String year, String month, String day);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The current month as "yyyy年MM月".
     */
    public static String getYear_Month() {
        return getYear_Month(new SimpleDateFormat("yyyy年MM月", Locale.CHINA));
    }

    public static String getYear_Month(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String getYear() {
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
    }

    public static String getMouth() {
        return new SimpleDateFormat("MM", Locale.CHINA).format(new Date());
    }

    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" time (or epoch milliseconds) in the given format; other
     * text comes back unchanged.
     */
    public static String getNeedData(String time, SimpleDateFormat format) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return format.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            if (TextUtils.isDigitsOnly(time)) {
                return format.format(new Date(Long.parseLong(time)));
            }
            return time;
        }
    }

    /**
     * True when every date is a real "yyyy-MM-dd" date or "长期" (no end date).
     */
    public static boolean isDateStringValid(String... dates) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        for (String date : dates) {
            if ("长期".equals(date)) {
                continue;
            }
            if (date == null || !date.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                return false;
            }
            try {
                format.parse(date);
            } catch (ParseException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a date picker. mode 0 picks a day, 1 a year and month; start/end (null = open) bound
     * the range and defaultValue is selected first.
     */
    public static void initPicker(Activity activity, String title, int mode, DateEntity start, DateEntity end,
                                  DateEntity defaultValue, OnPickedListener listener) {
        DatePicker picker = new DatePicker(activity);
        picker.setTitle(title);
        picker.getWheelLayout().setDateMode(mode);
        picker.getWheelLayout().setRange(start, end, defaultValue);
        picker.setOnDatePickedListener((year, month, day) ->
                listener.onPicked(String.valueOf(year), twoDigits(month), twoDigits(day)));
        picker.show();
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
