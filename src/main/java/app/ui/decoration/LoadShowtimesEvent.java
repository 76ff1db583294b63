/*
 * Cinema detail event that bundles a cinema id, a date and a set of system types. The date and the
 * set are kept by reference, so later changes to them show through.
 */
package app.ui.decoration;

import java.util.Date;
import java.util.EnumSet;

public final class LoadShowtimesEvent extends CinemaDetailEvent {
    public final String cinemaId;
    public final Date date;
    public final EnumSet systemTypes;

    public LoadShowtimesEvent(String cinemaId, Date date, EnumSet systemTypes) {
        super();
        this.cinemaId = cinemaId;
        this.date = date;
        this.systemTypes = systemTypes;
    }
}
