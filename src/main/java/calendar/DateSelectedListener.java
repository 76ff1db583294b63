package calendar;

import bravivel.SelectDate;
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment;

/**
 * The fast booking screen's calendar listener: the picked date is kept on the view model and sent
 * to it as a SelectDate event. kind names the call site (1: the screen's date row).
 */
public final class DateSelectedListener implements OnDateChangedListener {
    public final BraviVelFragment fragment;
    public final int kind;

    public DateSelectedListener(BraviVelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDateChanged(long date) {
        this.fragment.getViewModel().selectedDateMillis = date;
        this.fragment.getViewModel().onEvent.setValue(new SelectDate(date));
    }
}
