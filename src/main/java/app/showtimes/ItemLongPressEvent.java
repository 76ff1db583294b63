/*
 * A showtime event that carries one CinemaListModel, set at construction and never changed.
 */
package app.showtimes;

import app.cinema.list.CinemaListModel;

public final class ItemLongPressEvent extends ShowtimeEvent {

    public final CinemaListModel cinema;

    public ItemLongPressEvent(CinemaListModel cinemaListModel) {
        this.cinema = cinemaListModel;
    }
}
