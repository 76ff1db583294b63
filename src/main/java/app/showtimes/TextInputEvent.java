/*
 * A showtime event holding one text string in a final field.
 */
package app.showtimes;

public final class TextInputEvent extends ShowtimeEvent {

    public final String text;

    public TextInputEvent(String text) {
        this.text = text;
    }
}
