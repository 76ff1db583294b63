/*
 * A showtime event holding one boolean checked flag, fixed at construction.
 */
package app.showtimes;

public final class ToggleEvent extends ShowtimeEvent {

    public final boolean checked;

    public ToggleEvent(boolean checked) {
        this.checked = checked;
    }
}
