package app.format;

import android.widget.TextView;

import app.binding.util.AppHelpers;

/** Binding adapters that show a date. */
public final class DateTextAdapters {

    private DateTextAdapters() {
    }

    /** Shows the day of the timestamp (milliseconds), as AppHelpers.setDateText does. */
    public static void setDate(TextView view, long timestamp) {
        AppHelpers.setDateText(view, timestamp);
    }
}
