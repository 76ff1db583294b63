package calendar;

/**
 * Told the date the user picks in a calendar strip (CalenderWidget), as epoch milliseconds.
 */
public interface OnDateChangedListener {
    void onDateChanged(long date);
}
