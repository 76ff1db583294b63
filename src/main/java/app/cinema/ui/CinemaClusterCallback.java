/*
 * Holds the cinema map fragment; MapReadyCallback installs one as the cluster manager's click
 * handler.
 */
package app.cinema.ui;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment;

public final class CinemaClusterCallback {
    public final CinemaMapFragment f$0;

    public CinemaClusterCallback(CinemaMapFragment cinemaMapFragment) {
        this.f$0 = cinemaMapFragment;
    }
}
