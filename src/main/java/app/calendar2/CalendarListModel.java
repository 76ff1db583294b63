/*
 * Holds one calendar entry: a timestamp, a day label, a day-of-month number, a month label, a
 * selection flag and an int state. Only isSelected and state can change after construction. equals
 * and hashCode both cover all six fields, including those two, so flipping either one changes
 * equality and the hash. toString prints all six fields.
 */
package app.calendar2;

import java.util.Objects;
import binding.ImageBindingAdapters;


public final class CalendarListModel {
    public boolean isSelected;
    public final String day;
    public final int date;
    public final String month;
    public final long time;
    public int state;

    public CalendarListModel(
            long time,
            boolean isSelected,
            String day,
            int date,
            String month
    ) {
        this.time = time;
        this.isSelected = isSelected;
        this.day = day;
        this.date = date;
        this.month = month;
        // state always starts at 0 whatever the arguments, and callers set it afterwards.
        this.state = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CalendarListModel)) return false;
        CalendarListModel other = (CalendarListModel) obj;
        if (time != other.time) return false;
        if (isSelected != other.isSelected) return false;
        if (!Objects.equals(day, other.day)) return false;
        if (date != other.date) return false;
        if (!Objects.equals(month, other.month)) return false;
        return state == other.state;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by adding its hash to the running total and multiplying by 31.
        // day.hashCode() and month.hashCode() are called directly, so both must be non-null when
        // hashing, even though equals compares them null-safely.
        int hash = Long.hashCode(time) * 31;
        // The boolean's contribution comes from ImageBindingAdapters.hashBoolean, which is given
        // the running hash and the multiplier 31.
        int selectedHash = ImageBindingAdapters.hashBoolean(isSelected, hash, 31);
        int dayHash = (selectedHash + day.hashCode()) * 31;
        int dateHash = (dayHash + Integer.hashCode(date)) * 31;
        int monthHash = (dateHash + month.hashCode()) * 31;
        return Integer.hashCode(this.state) + monthHash;
    }

    @Override
    public final String toString() {
        boolean isSelected = this.isSelected;
        int state = this.state;
        return "CalenderListModel(time=" + time + ", isSelected=" + isSelected + ", day=" + day + ", date=" + date + ", month=" + month + ", state=" + state + ")";
    }
}
