/*
 * Shows a list of dates in a RecyclerView backed by CalendarAdapter, with a header TextView handed
 * to DateHeaderDecoration. The constructor fills the list with dayCount consecutive days from
 * CommonUtilsKt.startOfDayGmt7. setDates later replaces that list with supplied Dates and drops
 * past days of the current month. Both paths run markDateHeaders to tag month boundaries before
 * submitting. Adapter clicks and selectDateByTime both go through updateSelection, which flips
 * isSelected in place, notifies the adapter for each changed row and reports the time to the
 * listener.
 */
package com.dalnovex.majorcineplex.ui.custom.calender;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.resources.AttributeIds;

import go.CommonUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.calendar.DateHeaderDecoration;
import calendar.OnDateChangedListener;

import calendaradapter.CalendarAdapter;


import app.calendar2.CalendarListModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.ListAdapter;
import app.ui.text.ViewExtensionsKt;


/**
 * Date calender widget to show date and select it.
 *
 * Attributes:
 *      dayCount - the number of days to show.
 */
public final class CalenderWidget
        extends ConstraintLayout {

    public static final int defaultValue;
    public OnDateChangedListener listener;
    /**
     * Sizes only the constructor's initial list; setDates does not use it.
     */
    public int dayCount;
    public final TextView headerView;
    public final CalendarAdapter adapter;

    static {
        defaultValue = 0;
    }

    public CalenderWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        ViewExtensionsKt.checkParameterNotNull(context, "context");
        dayCount = 14;
        View.inflate(context, R.layout.calender_widget, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.singleAttr, 0, 0);
        ViewExtensionsKt.checkExpressionValue(attributes, "obtainStyledAttributes(...)");

        dayCount = attributes.getInt(0, 14);
        attributes.recycle();
        View found = this.findViewById(R.id.rvCalender);
        ViewExtensionsKt.checkExpressionValue(found, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView)found;
        found = this.findViewById(R.id.tvHeader);
        ViewExtensionsKt.checkExpressionValue(found, "findViewById(...)");
        headerView = (TextView)found;
        recyclerView.addItemDecoration(new DateHeaderDecoration(this.headerView));
        // The adapter reports position, time and whether a date was clicked; all three are
        // forwarded to updateSelection.
        this.adapter = new CalendarAdapter((position, time, dateClicked) -> {
            updateSelection((Long) time, (Integer) position, (Boolean) dateClicked);
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(this.adapter);
        // Runs after dayCount is read from attributes, since getDateList sizes the list from it.
        this.adapter.submitList(this.getDateList());
    }

    /**
     * Advances one DAY_OF_MONTH per entry, so month ends roll over (Jan 31 then Feb 1). With
     * dayCount 14 this gives 14 consecutive days with only the first selected, and a dayCount
     * below 1 yields an empty list.
     */
    private final List<CalendarListModel> getDateList() {
        ArrayList<CalendarListModel> dates = new ArrayList<>();
        Calendar calendar = CommonUtilsKt.startOfDayGmt7();
        int day = 1;
        int count = this.dayCount;

        if (day <= count) {
            while (true) {
                long timeInMillis = calendar.getTimeInMillis();
                boolean selected = day == 1;
                // The first entry passes 0 to getWeekdayName instead of its Calendar.DAY_OF_WEEK,
                // the same value setDates passes for today's date.
                int dow = day == 1 ? 0 : calendar.get(7);
                Context weekdayContext = this.getContext();
                ViewExtensionsKt.checkExpressionValue(weekdayContext, "getContext(...)");
                String weekdayName = CommonUtilsKt.getWeekdayName(dow, weekdayContext);
                // Calendar fields 5 and 2 are DAY_OF_MONTH and the zero-based MONTH.
                int dateNumber = calendar.get(5);
                int month = calendar.get(2);
                Context monthContext = this.getContext();
                ViewExtensionsKt.checkExpressionValue(monthContext, "getContext(...)");
                String monthName = CommonUtilsKt.getMonthName(month, monthContext);
                CalendarListModel item = new CalendarListModel(timeInMillis, selected, weekdayName, dateNumber, monthName);

                dates.add(item);
                calendar.add(5, 1);
                if (day == count) {
                    break;
                }

                ++day;
            }
        }

        markDateHeaders(dates);
        return dates;
    }

    /**
     * Finds the first entry whose time equals the given millis exactly and falls back to position
     * 0 when none does. dateClicked is false, so an already-selected match does not call the
     * listener again.
     */
    public static void selectDateByTime(CalenderWidget widget, long time) {
        ListAdapter listAdapter = widget.adapter;
        int size = listAdapter.getCurrentList().size();
        int position = 0;
        while (true) {
            if (position >= size) {
                position = 0;
                break;
            }
            if (time == ((CalendarListModel) listAdapter.getCurrentList().get(position)).time) {
                break;
            }
            position++;
        }
        widget.updateSelection(time, position, false);
    }

    public final OnDateChangedListener getListener() {
        OnDateChangedListener current = listener;
        if (current == null) {
            ViewExtensionsKt.throwUninitialized("listener");
        }

        return current;
    }

    public final void setListener(OnDateChangedListener listener) {
        ViewExtensionsKt.checkParameterNotNull(listener, "<set-?>");
        this.listener = listener;
    }

    /**
     * Single pass over the adapter's current list. A selected item at position that was clicked is
     * rebound and reported again, an unselected item at position becomes selected, and any other
     * selected item is cleared. The listener fires at most once and is skipped while unset; a
     * position outside the list only clears the selection.
     */
    public final void updateSelection(long time, int position, boolean dateClicked) {
        CalendarAdapter listAdapter = adapter;
        List currentList = listAdapter.getCurrentList();
        ViewExtensionsKt.checkExpressionValue(currentList, "getCurrentList(...)");

        int index = 0;
        for (Object item : currentList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CalendarListModel it = (CalendarListModel) item;
            if (it.isSelected && index == position && dateClicked) {
                listAdapter.notifyItemChanged(index);
                if (listener != null) {
                    getListener().onDateChanged(time);
                }
            }

            if (!it.isSelected && index == position) {
                // Items are changed inside the submitted list itself, so notifyItemChanged is what
                // makes the row rebind.
                it.isSelected = true;
                listAdapter.notifyItemChanged(index);
                if (listener != null) {
                    getListener().onDateChanged(time);
                }
            }

            if (it.isSelected && index != position) {
                it.isSelected = false;
                listAdapter.notifyItemChanged(index);
            }
            index = nextIndex;
        }

    }

    /**
     * Null or empty input hides the header (0 is VISIBLE, 8 is GONE). Null leaves the adapter
     * untouched, while an empty list submits an empty list.
     */
    public final void setDates(List list) {
        Collection dateCollection = (Collection) list;
        int visibility = dateCollection != null && !dateCollection.isEmpty() ? 0 : 8;
        headerView.setVisibility(visibility);
        if (list != null) {
            ArrayList destination = new ArrayList();

            Calendar c = Calendar.getInstance();
            c.setTimeZone(TimeZone.getTimeZone("GMT+7"));
            // Field 10 is HOUR, so today is taken from GMT+7 time six hours earlier; e.g. at 03:00
            // on the 10th, today reads as the 9th.
            c.add(10, -6);
            int today = c.get(5);
            int todayMonth = c.get(2);
            int index = 0;

            for (int size = list.size(); index < size; ++index) {
                Date date = (Date)list.get(index);
                CalendarListModel item;
                // Reuses the GMT+7 calendar, so each date's day and month are read in that zone.
                // Dates from any other month, earlier ones included, pass the filter below.
                c.setTime(date);
                // Days of the current month that are already past are skipped
                if (today <= c.get(5) || todayMonth != c.get(2)) {
                    int dateItm = c.get(5);
                    // Selection follows the input index, so when the first input date is skipped
                    // no entry starts selected.
                    boolean isSelected = index == 0;
                    boolean isToday = today == dateItm && todayMonth == c.get(2);
                    long timeInMillis = c.getTimeInMillis();
                    // Today's entry passes 0 to getWeekdayName instead of its DAY_OF_WEEK,
                    // matching the first entry built by getDateList.
                    int dow = isToday ? 0 : c.get(7);
                    Context weekdayContext = this.getContext();
                    ViewExtensionsKt.checkExpressionValue(weekdayContext, "getContext(...)");
                    String weekdayName = CommonUtilsKt.getWeekdayName(dow, weekdayContext);
                    int dateNumber = c.get(5);
                    int month = c.get(2);
                    Context monthContext = this.getContext();
                    ViewExtensionsKt.checkExpressionValue(monthContext, "getContext(...)");
                    String monthName = CommonUtilsKt.getMonthName(month, monthContext);

                    item = new CalendarListModel(timeInMillis, isSelected, weekdayName, dateNumber, monthName);

                    destination.add(item);
                }
            }

            markDateHeaders(destination);
            this.adapter.submitList(destination);
        }
    }

    /**
     * Marks each item but the last with 1 when its month differs from the previous item's,
     * -1 when the next item starts another month, and 0 otherwise.
     */
    public static void markDateHeaders(ArrayList dates) {
        String lastMonth = "";
        int lastIndex = dates.size() - 1;

        // e.g. months [Jan, Jan, Feb, Feb] give states 1, -1 and 1, and the last item keeps its
        // existing state. Lists of zero or one item are left unchanged.
        for (int index = 0; index < lastIndex; ++index) {
            CalendarListModel current = (CalendarListModel) dates.get(index);
            CalendarListModel next = (CalendarListModel) dates.get(index + 1);
            current.state = !ViewExtensionsKt.equalsNullable(lastMonth, current.month) ? 1
                    : (!ViewExtensionsKt.equalsNullable(current.month, next.month) ? -1 : 0);

            lastMonth = current.month;
        }
    }
}
