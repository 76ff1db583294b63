/*
 * Shows calendar day models as cells in a RecyclerView, diffing each submitted list against the
 * previous one so that only days that changed are rebound. Each cell is inflated from the
 * date-cell layout. Its CalenderDateView takes the model's day, date, month, time, state and
 * selection. Tapping a cell calls the callback given at construction, which decides what picking
 * that day does.
 */
package calendaradapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderDateView;

import app.calendar2.CalendarListModel;
import app.databinding.CalendarDateBinding;
import kotlin.jvm.functions.Function3;

/**
 * The day cells of CalenderWidget. A tap reports the cell's position, time and that it was clicked.
 */
public final class CalendarAdapter extends ListAdapter<CalendarListModel, CalendarAdapter.DateViewHolder> {

    /**
     * Two models count as the same day when their time values match. A list with the same times
     * but a moved selection therefore updates cells in place rather than replacing them, and
     * equals then decides whether a cell must rebind.
     */
    private static final DiffUtil.ItemCallback<CalendarListModel> DIFF = new DiffUtil.ItemCallback<CalendarListModel>() {
        @Override
        public boolean areItemsTheSame(CalendarListModel oldItem, CalendarListModel newItem) {
            return oldItem.time == newItem.time;
        }

        @Override
        public boolean areContentsTheSame(CalendarListModel oldItem, CalendarListModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Function3 onDateSelected;

    public CalendarAdapter(Function3 onDateSelected) {
        super(DIFF);
        this.onDateSelected = onDateSelected;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CalendarDateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_calender_date, parent, false);
        return new DateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        CalendarListModel item = getItem(position);
        CalenderDateView view = holder.binding.calendarDateView;
        view.setDay(item.day);
        view.setDate(item.date);
        view.setMonthYear(item.month);
        view.setTime(item.time);
        view.setType(item.state);
        view.setSelected(item.isSelected);
        // The position is read at tap time rather than captured at bind time, so it stays correct
        // after the list shifts. The time is the one bound here.
        view.setOnClickListener(v -> onDateSelected.invoke(holder.getBindingAdapterPosition(), item.time, true));
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final CalendarDateBinding binding;

        public DateViewHolder(CalendarDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
