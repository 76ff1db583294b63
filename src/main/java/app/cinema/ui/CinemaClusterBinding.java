/*
 * Pairs the cinema map fragment with an inflated cluster item binding; MapReadyCallback stores one
 * as the cluster manager's item renderer.
 */
package app.cinema.ui;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment;

import databinding.ItemClusterBinding;

public final class CinemaClusterBinding {
    public final CinemaMapFragment fragment;
    public final ItemClusterBinding binding;

    public CinemaClusterBinding(CinemaMapFragment cinemaMapFragment, ItemClusterBinding itemClusterBinding) {
        this.fragment = cinemaMapFragment;
        this.binding = itemClusterBinding;
    }
}
