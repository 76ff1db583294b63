// Stand-in for the horizontalcalendar library's HorizontalCalendar: fills a HorizontalCalendarView with the
// days (or months) of a range, a given number on screen, each cell showing top/middle/bottom texts in the
// configured date formats. A tap or selectDate selects a date, scrolls to it and reports it (and a change
// of month or year) to the listener; setEnable(false) ignores taps.
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HorizontalCalendar {

    public enum Mode { DAYS, MONTHS }

    private final HorizontalCalendarView calendarView;
    private final Mode mode;
    private final int numberOfDatesOnScreen;
    private final ConfigBuilder config;
    private final List<Calendar> dates = new ArrayList<>();
    private final DatesAdapter adapter = new DatesAdapter();
    private HorizontalCalendarListener calendarListener;
    private int selectedPosition = -1;
    private boolean enabled = true;

    private HorizontalCalendar(Builder builder) {
        calendarView = builder.rootView.findViewById(builder.viewId);
        mode = builder.mode;
        numberOfDatesOnScreen = builder.numberOfDatesOnScreen;
        config = builder.configure().withDefaults(mode);
        int field = mode == Mode.MONTHS ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
        Calendar date = (Calendar) builder.startDate.clone();
        while (key(date) <= key(builder.endDate)) {
            dates.add((Calendar) date.clone());
            date.add(field, 1);
        }
        selectedPosition = positionOf(builder.defaultSelectedDate != null ? builder.defaultSelectedDate : Calendar.getInstance());
        calendarView.setLayoutManager(new LinearLayoutManager(calendarView.getContext(), RecyclerView.HORIZONTAL, false));
        calendarView.setAdapter(adapter);
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (calendarListener != null) calendarListener.onCalendarScroll(calendarView, dx, dy);
            }
        });
        if (selectedPosition >= 0) calendarView.scrollToPosition(selectedPosition);
    }

    public HorizontalCalendarListener getCalendarListener() {
        return calendarListener;
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public HorizontalCalendarView getCalendarView() {
        return calendarView;
    }

    public Calendar getSelectedDate() {
        return selectedPosition >= 0 ? (Calendar) dates.get(selectedPosition).clone() : null;
    }

    /** Selects the date (if in range) and scrolls to it, at once or smoothly; the listener hears of it. */
    public void selectDate(Calendar date, boolean immediate) {
        int position = positionOf(date);
        if (position < 0) return;
        // Scrolling here, like the initial scroll in the constructor and the scroll on a tap, only
        // brings the date into view wherever it lands, whereas the library centres the selected
        // date in the strip.
        if (immediate) {
            calendarView.scrollToPosition(position);
            select(position);
        } else {
            calendarView.smoothScrollToPosition(position);
            calendarView.post(() -> select(position));
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
        calendarView.setEnabled(enabled);
    }

    private void select(int position) {
        Calendar previous = selectedPosition >= 0 ? dates.get(selectedPosition) : null;
        int previousPosition = selectedPosition;
        selectedPosition = position;
        if (previousPosition >= 0) adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(position);
        if (calendarListener == null) return;
        Calendar date = (Calendar) dates.get(position).clone();
        calendarListener.onDateSelected(date, position);
        boolean yearChanged = previous == null || previous.get(Calendar.YEAR) != date.get(Calendar.YEAR);
        if (yearChanged) calendarListener.onChangedYear(date, position);
        if (yearChanged || previous.get(Calendar.MONTH) != date.get(Calendar.MONTH)) {
            calendarListener.onChangedMonth(date, position);
        }
    }

    private int positionOf(Calendar date) {
        for (int i = 0; i < dates.size(); i++) {
            if (key(dates.get(i)) == key(date)) return i;
        }
        return -1;
    }

    /** Orders dates by day, or by month in MONTHS mode. */
    private long key(Calendar date) {
        long months = date.get(Calendar.YEAR) * 12L + date.get(Calendar.MONTH);
        return mode == Mode.MONTHS ? months : months * 32 + date.get(Calendar.DAY_OF_MONTH);
    }

    private final class DatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int width = parent.getWidth() > 0 ? parent.getWidth() / numberOfDatesOnScreen : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 3; i++) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                if (i == 1) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.sizeMiddleText);
                cell.addView(text);
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout cell = (LinearLayout) holder.itemView;
            Calendar date = dates.get(position);
            bindText((TextView) cell.getChildAt(0), config.showTopText, config.formatTopText, date);
            bindText((TextView) cell.getChildAt(1), true, config.formatMiddleText, date);
            bindText((TextView) cell.getChildAt(2), config.showBottomText, config.formatBottomText, date);
            boolean selected = position == selectedPosition;
            cell.setSelected(selected);
            ((TextView) cell.getChildAt(1)).setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            cell.setOnClickListener(v -> {
                int clicked = holder.getAdapterPosition();
                if (!enabled || clicked == RecyclerView.NO_POSITION) return;
                calendarView.smoothScrollToPosition(clicked);
                select(clicked);
            });
        }

        private void bindText(TextView view, boolean show, String format, Calendar date) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            view.setText(DateFormat.format(format, date));
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    public static class Builder {
        private final View rootView;
        private final int viewId;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar defaultSelectedDate;
        private int numberOfDatesOnScreen = 5;
        private Mode mode = Mode.DAYS;
        private ConfigBuilder configBuilder;

        public Builder(Activity activity, int viewId) {
            this(activity.getWindow().getDecorView(), viewId);
        }

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfItemsOnScreen) {
            this.numberOfDatesOnScreen = numberOfItemsOnScreen;
            return this;
        }

        public Builder mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public ConfigBuilder configure() {
            if (configBuilder == null) configBuilder = new ConfigBuilder(this);
            return configBuilder;
        }

        public Builder defaultSelectedDate(Calendar date) {
            this.defaultSelectedDate = date;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }

    /** The cells' texts: formats, visibility and the middle text's size (sp). */
    public static class ConfigBuilder {
        private final Builder builder;
        private String formatTopText;
        private String formatMiddleText;
        private String formatBottomText;
        private boolean showTopText = true;
        private boolean showBottomText = true;
        private float sizeMiddleText = 24f;

        ConfigBuilder(Builder builder) {
            this.builder = builder;
        }

        public ConfigBuilder formatTopText(String format) {
            this.formatTopText = format;
            return this;
        }

        public ConfigBuilder formatMiddleText(String format) {
            this.formatMiddleText = format;
            return this;
        }

        public ConfigBuilder showTopText(boolean value) {
            this.showTopText = value;
            return this;
        }

        public ConfigBuilder showBottomText(boolean value) {
            this.showBottomText = value;
            return this;
        }

        public ConfigBuilder sizeMiddleText(float size) {
            this.sizeMiddleText = size;
            return this;
        }

        public Builder end() {
            return builder;
        }

        private ConfigBuilder withDefaults(Mode mode) {
            boolean months = mode == Mode.MONTHS;
            if (formatTopText == null) formatTopText = months ? "yyyy" : "EEE";
            if (formatMiddleText == null) formatMiddleText = months ? "MMM" : "dd";
            if (formatBottomText == null) formatBottomText = months ? "yyyy" : "MMM";
            return this;
        }
    }
}
