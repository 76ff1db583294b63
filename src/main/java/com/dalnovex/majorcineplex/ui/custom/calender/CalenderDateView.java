/*
 * Inflates a layout holding month-and-year, date and day text views and finds each of them once in
 * the constructor. Its setters write straight into those views. The time and type fields are plain
 * holders: nothing here reads them for display, so callers set and read them alongside the text.
 */
package com.dalnovex.majorcineplex.ui.custom.calender;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;
import app.ui.text.ViewExtensionsKt;



/**
 * A calender view containing month & year, day, date.
 */
public final class CalenderDateView
        extends ConstraintLayout {
    
    public final TextView monthYearView;
    public final TextView dateView;
    public final TextView dayView;
    public long time;
    public int type;

    public CalenderDateView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        ViewExtensionsKt.checkParameterNotNull(context, "context");
        // Inflates into this view, so the findViewById calls below search the inflated children.
        View.inflate(context, R.layout.calender_date_view, this);
        View found = this.findViewById(R.id.tvMonthYear);
        ViewExtensionsKt.checkExpressionValue(found, "findViewById(...)");
        monthYearView = (TextView)found;
        found = this.findViewById(R.id.tvDate);
        ViewExtensionsKt.checkExpressionValue(found, "findViewById(...)");
        dateView = (TextView)found;
        found = this.findViewById(R.id.tvDay);
        ViewExtensionsKt.checkExpressionValue(found, "findViewById(...)");
        dayView = (TextView)found;
    }

    public final void setDay(String day) {
        ViewExtensionsKt.checkParameterNotNull(day, "day");
        dayView.setText((CharSequence)day);
    }

    public final void setDate(int date) {
        // Shown in decimal without padding, e.g. 7 appears as "7".
        dateView.setText((CharSequence)String.valueOf(date));
    }

    public final String getMonthYear() {
        // Returns the text currently displayed, so it reflects the last setMonthYear value.
        return monthYearView.getText().toString();
    }

    public final void setMonthYear(String month) {
        ViewExtensionsKt.checkParameterNotNull(month, "month");
        monthYearView.setText((CharSequence)month);
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long timestamp) {
        time = timestamp;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
