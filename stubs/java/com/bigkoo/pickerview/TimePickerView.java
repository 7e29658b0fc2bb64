// Stands in for Android-PickerView 2.x's TimePickerView (com.bigkoo:pickerview, not served): the wheel
// picker of a date and time. It shows the platform's pickers instead: the date picker for the types with
// a date (its day or, for YEAR_MONTH, the first of the month), then the time picker for the types with a
// time; the picked moment goes to the OnTimeSelectListener. l (cyclic wheels) has no effect.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private final Calendar time = Calendar.getInstance();
    private int startYear;
    private int endYear;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    /** Cyclic wheels; the platform pickers have none. */
    public void l(boolean cyclic) {
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        time.setTime(date);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the picker. */
    public void n() {
        if (type == Type.HOURS_MINS) {
            pickTime();
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            time.set(year, month, type == Type.YEAR_MONTH ? 1 : day);
            if (type == Type.ALL || type == Type.MONTH_DAY_HOUR_MIN) {
                pickTime();
            } else {
                select();
            }
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        if (startYear != 0 && endYear != 0) {
            Calendar bound = Calendar.getInstance();
            bound.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
            dialog.getDatePicker().setMinDate(bound.getTimeInMillis());
            bound.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
            dialog.getDatePicker().setMaxDate(bound.getTimeInMillis());
        }
        dialog.show();
    }

    private void pickTime() {
        new TimePickerDialog(context, (view, hour, minute) -> {
            time.set(Calendar.HOUR_OF_DAY, hour);
            time.set(Calendar.MINUTE, minute);
            select();
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
    }

    private void select() {
        time.set(Calendar.SECOND, 0);
        if (listener != null) {
            listener.onTimeSelect(time.getTime());
        }
    }
}
