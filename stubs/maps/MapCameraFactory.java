// Stand-in for the map kit's camera factory: a camera update centred on a kit LatLng at a zoom level.
package maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.norreren.kits.map.model.LatLng;

public final class MapCameraFactory {
    private MapCameraFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng center, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(center.getLatitude(), center.getLongitude()), zoom);
    }
}
