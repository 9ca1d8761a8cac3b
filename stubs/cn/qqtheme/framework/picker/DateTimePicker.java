// Stand-in for cn.qqtheme AndroidPicker's DateTimePicker (not served): a dialog of year, month, day, hour and minute
// wheels; confirming hands the zero-padded values to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePicker {
    private final Activity mActivity;
    private final NumberPicker[] mWheels = new NumberPicker[5];
    private OnYearMonthDayTimePickListener mListener;

    /**
     * timeMode is ignored, and the hour wheel always runs 0–23. The library uses timeMode to
     * choose between a 12-hour and a 24-hour clock.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        mActivity = activity;
        int[][] ranges = {{1970, 2050}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new NumberPicker(activity);
            mWheels[i].setMinValue(ranges[i][0]);
            mWheels[i].setMaxValue(ranges[i][1]);
        }
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        mWheels[0].setOnValueChangedListener(days);
        mWheels[1].setOnValueChangedListener(days);
    }

    public void setRange(int startYear, int endYear) {
        mWheels[0].setMinValue(startYear);
        mWheels[0].setMaxValue(endYear);
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        int[] values = {year, month, day, hour, minute};
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i].setValue(values[i]);
            if (i == 1) {
                updateDays();
            }
        }
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        mWheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(mActivity);
        for (NumberPicker wheel : mWheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(mActivity).setView(row).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onDateTimePicked(String.valueOf(mWheels[0].getValue()), two(1), two(2), two(3), two(4));
                        }
                    }
                }).show();
    }

    private String two(int wheel) {
        return String.format(Locale.US, "%02d", mWheels[wheel].getValue());
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
