package com.example.accountingone.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year and month picker on the framework's date dialog, opened at today's date.
 */
public class TimePickerViewUtils {
    private static TimePickerViewUtils instance;

    public static TimePickerViewUtils getInstance() {
        if (instance == null) {
            instance = new TimePickerViewUtils();
        }
        return instance;
    }

    public interface onListener {
        /** time is "yyyy-MM"; month is 1-based. */
        void OnListener(String time, int year, int month);
    }

    public void initBirthdayPicker(Activity activity, final onListener listener) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The dialog's month is 0-based.
                listener.OnListener(String.format(Locale.US, "%d-%02d", year, month + 1), year, month + 1);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
