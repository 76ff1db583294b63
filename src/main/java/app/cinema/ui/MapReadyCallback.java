package app.cinema.ui;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment;
import com.norreren.kits.map.MapFragment;
import com.norreren.kits.map.model.LatLng;

import java.util.Objects;

import camera.MapCameraFactory;
import clustering.ClusterManager;
import databinding.ItemClusterBinding;
import googlemaps.MapProviderImpl;
import kotlin.jvm.internal.Intrinsics;
import mapservices.MapServices;
import maps.MapProvider;
import maps.MapReadyListener;

/**
 * Mode 0 sets up CinemaMapFragment once its map is available. Any other mode forwards a
 * MapFragment's ready callback to that fragment's own listener.
 */
public final class MapReadyCallback implements MapReadyListener {
    public final Fragment f$0;
    public final int mode;

    public MapReadyCallback(Fragment fragment, int i10) {
        this.mode = i10;
        this.f$0 = fragment;
    }

    @Override // maps.MapReadyListener
    public final void onMapReady(MapProviderImpl mapProviderImpl) {
        int i10 = this.mode;
        Fragment fragment = this.f$0;
        switch (i10) {
            case 0:
                CinemaMapFragment cinemaMapFragment = (CinemaMapFragment) fragment;
                // Stored first because everything below, and CinemaMapClickListener, reads the
                // provider from this field.
                cinemaMapFragment.mapProvider = mapProviderImpl;
                Context requireContext = cinemaMapFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // loadRawResourceStyle throws if the raw style resource is missing.
                MapStyleOptions loadRawResourceStyle = MapStyleOptions.loadRawResourceStyle(requireContext, R.raw.google_map_dark_theme);
                Intrinsics.checkNotNullExpressionValue(loadRawResourceStyle, "loadRawResourceStyle(...)");
                mapProviderImpl.googleMap.setMapStyle(loadRawResourceStyle);
                MapProvider mapProvider = cinemaMapFragment.mapProvider;
                if (mapProvider != null) {
                    UiSettings uiSettings = ((MapProviderImpl) mapProvider).googleMap.getUiSettings();
                    Intrinsics.checkNotNullExpressionValue(uiSettings, "getUiSettings(...)");
                    uiSettings.setZoomControlsEnabled(false);
                    uiSettings.setCompassEnabled(false);
                    cinemaMapFragment.enableMyLocation();
                    LatLng latLng = cinemaMapFragment.getViewModel().currentLocation;
                    // Recentres only when a location is already known; otherwise the camera is
                    // left as it is.
                    if (latLng != null) {
                        MapProvider mapProvider2 = cinemaMapFragment.mapProvider;
                        if (mapProvider2 != null) {
                            Objects.requireNonNull(MapServices.getInstance());
                            ((MapProviderImpl) mapProvider2).moveCamera(MapCameraFactory.fromLatLngZoom(latLng, cinemaMapFragment.zoomLevel));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mapProvider");
                            throw null;
                        }
                    }
                    // Built once per fragment, so a repeated ready callback keeps the existing
                    // manager and its renderer.
                    if (cinemaMapFragment.mapListener == null) {
                        Object obj = ClusterManager.Companion;
                        MapProvider mapProvider3 = cinemaMapFragment.mapProvider;
                        if (mapProvider3 != null) {
                            ClusterManager clusterManager = new ClusterManager(mapProvider3);
                            cinemaMapFragment.mapListener = clusterManager;
                            clusterManager.options.minClusterSize = 2;
                            // A single detached binding, inflated with no parent, is handed to the
                            // renderer.
                            ItemClusterBinding itemClusterBinding = (ItemClusterBinding) DataBindingUtil.inflate(cinemaMapFragment.getLayoutInflater(), R.layout.item_cluster, null, false);
                            ClusterManager clusterManager2 = cinemaMapFragment.mapListener;
                            if (clusterManager2 != null) {
                                clusterManager2.itemRenderer = new CinemaClusterBinding(cinemaMapFragment, itemClusterBinding);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mapProvider");
                            throw null;
                        }
                    }
                    // The click handler is set again on every ready callback. The view model
                    // reloads last, after the provider, style and clustering are in place.
                    ClusterManager clusterManager3 = cinemaMapFragment.mapListener;
                    if (clusterManager3 != null) {
                        clusterManager3.clickHandler = new CinemaClusterCallback(cinemaMapFragment);
                    }
                    ((CinemaMapFragment) fragment).getViewModel().reload();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mapProvider");
                throw null;
            default:
                MapFragment mapFragment = (MapFragment) fragment;
                // Forwards only after the MapFragment is marked ready; with no listener set
                // nothing happens.
                if (mapFragment.ready) {
                    // The listener must be a MapReadyCallback; any other implementation throws
                    // ClassCastException.
                    MapReadyListener mapReadyListener = mapFragment.readyListener;
                    if (mapReadyListener != null) {
                        ((MapReadyCallback) mapReadyListener).onMapReady(mapProviderImpl);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
