/*
 * A showtime event holding a single CinemaListModel in a final field.
 */
package app.showtimes;

import app.cinema.list.CinemaListModel;

public final class ItemTapEvent extends ShowtimeEvent {

    public final CinemaListModel cinema;

    public ItemTapEvent(CinemaListModel cinemaListModel) {
        this.cinema = cinemaListModel;
    }
}
