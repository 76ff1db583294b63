/*
 * Cinema detail event that carries a single favourite flag, fixed at construction.
 */
package app.ui.decoration;

public final class FavouriteEvent extends CinemaDetailEvent {
    public final boolean favourite;

    public FavouriteEvent(boolean favourite) {
        this.favourite = favourite;
    }
}
