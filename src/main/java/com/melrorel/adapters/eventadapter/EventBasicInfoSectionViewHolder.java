/*
 * Fills the header row of an event in a RecyclerView with the event name, a date span with a
 * not-confirmed marker, an optional time range and the age range. The constructor looks up the
 * four text views once and tints the date and time views. bind is then called for each event
 * shown. It checks which stored values are positive and passes the millisecond values to
 * prepareDateFormat and prepareTime, which format them in UTC so the text does not shift with the
 * device time zone.
 */
package com.melrorel.adapters.eventadapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class EventBasicInfoSectionViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatTextView name;
    private final AppCompatTextView date;
    private final AppCompatTextView time;
    private final AppCompatTextView ageRange;
    /**
     * Kept only so that bind can look up the not-confirmed string resource.
     */
    private Context mContext;

    public EventBasicInfoSectionViewHolder(@NonNull View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        name = itemView.findViewById(R.id.name);
        date = itemView.findViewById(R.id.date);
        time = itemView.findViewById(coil.base.R.id.time);
        ageRange = itemView.findViewById(R.id.age_range);

        // The colour is set once here because bind never touches colours, so a recycled holder
        // keeps the same tint.
        date.setTextColor(FragmentHelper.getFirstColor(mContext));
        time.setTextColor(FragmentHelper.getFirstColor(mContext));
    }

    public void bind(EventRealmModel mEventRealmModel) {
        name.setText(mEventRealmModel.getName());
        // -1 and null mean the date is unset; a stored date of zero or less counts as unset.
        long startDateInMillis = -1, endDateInMillis = -1;
        SimpleDateFormat dateFormat;
        String startDate = null, endDate = null;
        // The MM/dd/yyyy strings only signal that a date is present. The text that is actually
        // shown is rebuilt from the millisecond values in prepareDateFormat.
        if (mEventRealmModel.getStart_date() > 0) {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            startDate = dateFormat.format(new Date(mEventRealmModel.getStart_date()));
            startDateInMillis = mEventRealmModel.getStart_date();
        }
        if (mEventRealmModel.getEnd_date() > 0) {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            endDate = dateFormat.format(new Date(mEventRealmModel.getEnd_date()));
            endDateInMillis = mEventRealmModel.getEnd_date();
        }

        long startTime = mEventRealmModel.getStart_time();
        long endTime = mEventRealmModel.getEnd_time();

        // The date part appears only when both start and end are set. A space always separates it
        // from the label, so a confirmed event shows e.g. "Mar 5, 2021 " with a trailing space. An
        // unconfirmed event with no dates shows a leading space and then the not-confirmed text.
        date.setText(String.format(Locale.US, "%s %s", (endDate != null && startDate != null) ? prepareDateFormat(startDate, endDate, startDateInMillis, endDateInMillis) : "", !mEventRealmModel.isDate_confirmed() ? mContext.getString(R.string.not_confirmed) : ""));
        // The time view shows a range only when both times are positive. Otherwise it is cleared,
        // so a recycled holder keeps no text from an earlier bind.
        if (startTime > 0 && endTime > 0) {
            time.setText(String.format(Locale.US, "%s", prepareTime(startTime, endTime)));
        } else {
            time.setText("");
        }

        // A null age range clears the previous text.
        if (mEventRealmModel.getEvent_age_range() != null) {
            ageRange.setText(mEventRealmModel.getEvent_age_range());
        } else {
            ageRange.setText("");
        }
    }

    /**
     * Returns either an empty string or the time text prefixed with a newline, so the time sits on
     * its own line. bind adds nothing to this text beyond its %s.
     */
    private String prepareTime(long startTime, long endTime) {
        /*
            Midnight of a day -> remainder 0
            every date changes -> +86400000
            From 00:00 to 23:59:59 -> 86399000 (all-day event, no time shown)
        */
        if (startTime % 86400000 == 0
                && endTime % 86400000 == 86399000) {
            // For example, startTime 86400000 and endTime 172799000 leave remainders 0 and
            // 86399000, so the event counts as all-day and no time is shown.
            return "";
        }

        // The UTC zone makes the millisecond values read as a time of day with no local offset.
        // For example, start 34200000 and end 61200000 give "\n 09 : 30 AM - 05 : 00 PM".
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh : mm a", Locale.US);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String displayTime = "";

        if (startTime > 0 && endTime > 0) {
            displayTime = "\n " + timeFormat.format(new Date(startTime)) + " - " + timeFormat.format(new Date(endTime));
        } else if (startTime > 0) {
            displayTime = "\n " + timeFormat.format(new Date(startTime));
        }
        return displayTime;
    }

    /**
     * Chooses one of four layouts by finding the largest calendar field that differs between the
     * two dates. Month names follow the default locale, while every field is read and printed in
     * UTC.
     */
    private String prepareDateFormat(String startDate, String endDate, long startDateInMillis, long endDateInMillis) {
        String displayDate;
        Calendar startEventCalender = Calendar.getInstance();
        Calendar endEventCalender = Calendar.getInstance();

        startEventCalender.setTimeZone(TimeZone.getTimeZone("UTC"));
        endEventCalender.setTimeZone(TimeZone.getTimeZone("UTC"));

        startEventCalender.setTimeInMillis(startDateInMillis);
        endEventCalender.setTimeInMillis(endDateInMillis);


        SimpleDateFormat dateFormat;
        // These fields are read in UTC to match the formatters. isDaySame only matters when both
        // year and month match, because otherwise a range is printed anyway.
        boolean isYearSame = startEventCalender.get(Calendar.YEAR) == endEventCalender.get(Calendar.YEAR);
        boolean isMonthSame = startEventCalender.get(Calendar.MONTH) == endEventCalender.get(Calendar.MONTH);
        boolean isDaySame = startEventCalender.get(Calendar.DAY_OF_MONTH) == endEventCalender.get(Calendar.DAY_OF_MONTH);

        if (isYearSame) {
            if (isMonthSame) {
                if (isDaySame) {
                    /*
                        Single Date
                        Mar 5, 2021
                    */
                    dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    displayDate = dateFormat.format(startDateInMillis);
                } else {
                    /*
                        Date Range
                        Mar 5 - 9, 2021
                    */
                    SimpleDateFormat startDateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
                    startDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    SimpleDateFormat endDateformat = new SimpleDateFormat("d, yyyy", Locale.getDefault());
                    endDateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Worked case: Mar 5 and Mar 9, 2021 share the year and month, so the year
                    // appears only once after the end day.
                    displayDate = startDateFormat.format(startDateInMillis) + " - " + endDateformat.format(endDateInMillis);
                }
            } else {
                /*
                    Date Range
                    Mar 31 - Apr 2, 2021
                */
                SimpleDateFormat startDateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
                startDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat endDateformat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
                endDateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
                LLog.INSTANCE.e("Date same", " new : " +
                        startDateFormat.format(startDateInMillis) + " - " + endDateformat.format(endDateInMillis));

                displayDate = startDateFormat.format(startDateInMillis) + " - " + endDateformat.format(endDateInMillis);
            }
        } else {
            /*
                for different Year,
                Dec 31, 2021 - Jan 2, 2022
            */
            SimpleDateFormat startDateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            startDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat endDateformat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            endDateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // When the years differ, each end of the range carries its own year.
            displayDate = startDateFormat.format(startDateInMillis) + " - " + endDateformat.format(endDateInMillis);

        }

        return displayDate;
    }
}
