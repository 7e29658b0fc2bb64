/*
 * Shows a native date and time wheel whatever the action name: show reads the first argument
 * object, parses its preset date into the m* fields, picks a picker type, then builds the dialog
 * on the UI thread. The chosen date is returned through the callback as "yyyy-MM-dd HH:mm:ss". The
 * preset fields and mType are instance state written by show and read later by setDateDialog, and
 * mType keeps its previous value when a call omits "type".
 */
package com.branoro.web.plugin;

import android.content.Context;
import android.util.Log;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONObject;

public class DateWheelPlugin extends CordovaPlugin {
    /**
     * Used only as the log tag.
     */
    public final String pluginName = "DatePickerPlugin";
    public static final String ACTION_TIME = "time";
    public static final String ACTION_DATE = "date";
    public static final String TYPE_YEAR = "year";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_DAY = "day";
    public static final String TYPE_DATETIME = "datetime";
    public int mMonth;
    public int mYear;
    public int mDay;
    public int mHour;
    public int mMinutes;
    public String mType = "";

    /**
     * Formats the selected date for the callback in the device's default time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public boolean execute(String action, JSONArray options, CallbackContext callbackContext) {
        Log.d(pluginName, "DatePicker called with options: " + options);

        // The action is not checked; every call shows a picker and reports handled.
        show(options, callbackContext);

        return true;
    }

    public synchronized void show(final JSONArray args, final CallbackContext callbackContext) {
        final Context ctx = cordova.getActivity();
        Calendar c = Calendar.getInstance();
        c.getTime();
        int count = 0;
        String mode = null;
        String dateString = null;
        long minDate;
        long maxDate;
        try {
            // count is always 0, so only the first argument is read; a missing date, minDate or
            // maxDate throws and is reported as "DateFormat error".
            JSONObject options = args.getJSONObject(count);
            mode = options.optString("mode");
            dateString = options.getString("date");
            if (options.has("type")) {
                mType = options.getString("type");
            }
            minDate=options.getLong("minDate");
            maxDate=options.getLong("maxDate");
            // The date is expected as month/day/year/hour/minute, with -1 in any part meaning the
            // current value; "3/15/-1/9/30" gives March 15 of this year at 9:30.
            String[] param = dateString.split("/");
            int month = Integer.parseInt(param[0]);
            int day = Integer.parseInt(param[1]);
            int year = Integer.parseInt(param[2]);
            int hour = Integer.parseInt(param[3]);
            int minutes = Integer.parseInt(param[4]);
            mYear = (year == -1) ? c.get(Calendar.YEAR) : year;
            // Calendar months are zero-based, so a given month is reduced by one (3 becomes 2),
            // while the current month from Calendar is used unchanged.
            mMonth = (month == -1) ? c.get(Calendar.MONTH) : month - 1;
            mDay = (day == -1) ? c.get(Calendar.DAY_OF_MONTH) : day;
            mHour = (hour == -1) ? c.get(Calendar.HOUR_OF_DAY) : hour;
            mMinutes = (minutes == -1) ? c.get(Calendar.MINUTE) : minutes;

        } catch (Exception e) {
            e.printStackTrace();
            callbackContext.error("DateFormat error");
            return;
        }
        final TimePickerView.Type type ;
        // Mode "time" overrides type; otherwise year and month both map to YEAR_MONTH, day to
        // YEAR_MONTH_DAY, and any other value, including empty, to ALL.
        if (ACTION_TIME.equalsIgnoreCase(mode)) {
            type = TimePickerView.Type.HOURS_MINS;
        }else {
            switch (mType.toLowerCase()) {
                case TYPE_YEAR:
                    type =  TimePickerView.Type.YEAR_MONTH;
                    break;
                case TYPE_MONTH:
                    type = TimePickerView.Type.YEAR_MONTH;
                    break;
                case TYPE_DAY:
                    type =  TimePickerView.Type.YEAR_MONTH_DAY;
                    break;
               default:
                    type = TimePickerView.Type.ALL;
             }
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                setDateDialog(callbackContext, ctx,minDate,maxDate,type);
            }
        };
        // The picker is a view, so it is built on the activity's UI thread.
        this.cordova.getActivity().runOnUiThread(runnable);
    }
    /**
     * Converts epoch milliseconds to a year in the default time zone.
     */
    private int getYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }
    private void setDateDialog(final CallbackContext callbackContext, Context context,long minDate,long maxDate,TimePickerView.Type type) {
        TimePickerView pvTime = new TimePickerView(context, type);
        pvTime.l(true);
        // 按最小/最大日期限定年份范围
        if (minDate!=0 && maxDate!=0){
            // Applied only when both bounds are nonzero, and only the years are limited, not
            // months or days.
            pvTime.setRange(getYear(minDate), getYear(maxDate));
        }
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds keep the current clock values, since this set call does not
        // clear them.
        calendar.set(mYear, mMonth, mDay, mHour, mMinutes);
        pvTime.setTime(calendar.getTime());
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only a selection answers the callback; closing the picker without choosing sends
                // nothing from this code.
                callbackContext.success(dateFormat.format(date));
            }
        });
        pvTime.n();
    }
}
