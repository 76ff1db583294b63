// Stand-in for the map kit's Google Maps provider: a MapProvider drawn by a GoogleMap.
package googlemaps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;

import maps.MapProvider;

public class MapProviderImpl implements MapProvider {
    public final GoogleMap googleMap;

    public MapProviderImpl(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public void moveCamera(CameraUpdate update) {
        googleMap.moveCamera(update);
    }
}
