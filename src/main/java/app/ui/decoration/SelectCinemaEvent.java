/*
 * Cinema detail event that carries one cinema id, set at construction.
 */
package app.ui.decoration;

public final class SelectCinemaEvent extends CinemaDetailEvent {
    public final String cinemaId;

    public SelectCinemaEvent(String cinemaId) {
        this.cinemaId = cinemaId;
    }
}
