// Stand-in for the horizontalcalendar library's listener (devs.mulham.horizontalcalendar, not served): the date
// strip reports selection, scrolling, month and year changes, and touches it intercepts.
package devs.mulham.horizontalcalendar.utils;

import android.view.MotionEvent;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.util.Calendar;

public interface HorizontalCalendarListener {
    void onDateSelected(Calendar date, int position);

    void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy);

    void onChangedYear(Calendar date, int position);

    void onChangedMonth(Calendar date, int position);

    void onCalendarInterceptTouchEvent(MotionEvent event);
}
