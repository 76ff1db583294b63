/*
 * Handles clicks on the cinema map screen, with the mode choosing what a click does. Modes 0 and 2
 * make the same call on the value returned for the fragment. Mode 1 navigates to the text search
 * screen with the current location. Any other mode recentres the camera on a known location, and
 * when there is none it fetches the location or asks for permission. All state it reads (location,
 * map provider, zoom, launchers) belongs to the fragment and its view model.
 */
package app.cinema.ui;

import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment;
import com.norreren.kits.map.model.LatLng;

import java.util.Objects;

import camera.MapCameraFactory;
import googlemaps.MapProviderImpl;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import mapservices.MapServices;
import maps.MapProvider;
import navigation.NavigationHelper;
import app.common2.AppUtils;

public final class CinemaMapClickListener implements View.OnClickListener {
    public final CinemaMapFragment f$0;
    public final int mode;

    /**
     * The mode is set once per listener, and every click is dispatched on it.
     */
    public CinemaMapClickListener(CinemaMapFragment cinemaMapFragment, int i10) {
        this.mode = i10;
        this.f$0 = cinemaMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.mode;
        CinemaMapFragment cinemaMapFragment = this.f$0;
        switch (i10) {
            case 0:
                int i11 = CinemaMapFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cinemaMapFragment, "this$0");
                com.huawei.location.b_2.k(cinemaMapFragment).t();
                return;
            case 1:
                int i12 = CinemaMapFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cinemaMapFragment, "this$0");
                w4.v_2 navController = com.huawei.location.b_2.k(cinemaMapFragment);
                Pair[] pairArr = new Pair[2];
                // The current location is passed without a null check, unlike the default branch,
                // which tests it first.
                pairArr[0] = new Pair("ARG_CURRENT_LOCATION", cinemaMapFragment.getViewModel().currentLocation);
                // The receiving screen has to read this exact key string.
                pairArr[1] = new Pair("ARG_SCREEN_LABALE", "Map Page");
                NavigationHelper.navigate(navController, cinemaMapFragment.fragmentId, R.id.action_cinemaMapFragment_to_cinemaTextSearchFragment, BundleKt.bundleOf(pairArr));
                return;
            case 2:
                int i13 = CinemaMapFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cinemaMapFragment, "this$0");
                // Mode 2 repeats mode 0 exactly.
                com.huawei.location.b_2.k(cinemaMapFragment).t();
                return;
            default:
                int i14 = CinemaMapFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cinemaMapFragment, "this$0");
                // With a known location the click recentres the map; without one it first tries to
                // obtain a location.
                if (cinemaMapFragment.getViewModel().currentLocation != null) {
                    MapProvider mapProvider = cinemaMapFragment.mapProvider;
                    if (mapProvider != null) {
                        Objects.requireNonNull(MapServices.getInstance());
                        LatLng latLng = cinemaMapFragment.getViewModel().currentLocation;
                        Intrinsics.checkNotNull(latLng);
                        ((MapProviderImpl) mapProvider).moveCamera(MapCameraFactory.fromLatLngZoom(latLng, cinemaMapFragment.zoomLevel));
                        return;
                    }
                    // A click while mapProvider is still null throws here instead of moving the
                    // camera; MapReadyCallback mode 0 is what assigns it.
                    Intrinsics.throwUninitializedPropertyAccessException("mapProvider");
                    throw null;
                }
                Context requireContext = cinemaMapFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                if (AppUtils.hasLocationPermission(requireContext)) {
                    // true is passed here, while CinemaMapResultHandler passes false after the
                    // settings screen returns OK.
                    cinemaMapFragment.fetchCurrentLocation(true);
                    return;
                }
                // Without permission, the dialog receives the settings launcher, the permission
                // request and two CinemaMapActions callbacks in modes 7 and 8.
                cinemaMapFragment.showLocationPermissionDialog(cinemaMapFragment.settingsResultLauncher, cinemaMapFragment.getPermissionRequest(), new CinemaMapActions(cinemaMapFragment, 7), new CinemaMapActions(cinemaMapFragment, 8));
                return;
        }
    }
}
