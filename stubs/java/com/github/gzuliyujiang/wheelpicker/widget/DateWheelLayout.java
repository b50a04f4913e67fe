// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget, no registry here serves
// it): year, month and day wheels kept inside a range (a null bound leaves that side open: 1900-01-01 / 50 years on);
// DateMode.YEAR_MONTH hides the day wheel.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = wheel(context, "年");
        monthWheel = wheel(context, "月");
        dayWheel = wheel(context, "日");
        yearWheel.setOnValueChangedListener((p, oldValue, newValue) -> refresh());
        monthWheel.setOnValueChangedListener((p, oldValue, newValue) -> refresh());
        setRange(null, null, null);
    }

    private NumberPicker wheel(Context context, String unit) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setFormatter(value -> value + unit);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Any mode other than DateMode.YEAR_MONTH shows all three wheels in this stub, while
     * AndroidPicker also has modes that hide the year wheel or every wheel.
     */
    public void setDateMode(int mode) {
        dayWheel.setVisibility(mode == DateMode.YEAR_MONTH ? GONE : VISIBLE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue != null ? startValue : DateEntity.target(1900, 1, 1);
        end = endValue != null ? endValue : DateEntity.target(DateEntity.today().getYear() + 50, 12, 31);
        DateEntity value = defaultValue != null ? defaultValue : DateEntity.today();
        bounds(yearWheel, start.getYear(), end.getYear(), value.getYear());
        bounds(monthWheel, 1, 12, value.getMonth());
        bounds(dayWheel, 1, 31, value.getDay());
        refresh();
    }

    private void refresh() {
        int y = yearWheel.getValue();
        int m = monthWheel.getValue();
        bounds(monthWheel, y == start.getYear() ? start.getMonth() : 1, y == end.getYear() ? end.getMonth() : 12, m);
        m = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean atStart = y == start.getYear() && m == start.getMonth();
        boolean atEnd = y == end.getYear() && m == end.getMonth();
        bounds(dayWheel, atStart ? start.getDay() : 1, atEnd ? Math.min(end.getDay(), last) : last, dayWheel.getValue());
    }

    private static void bounds(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
