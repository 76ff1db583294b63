// Stand-in for the map kit's MarkerIcon: the picture a marker is drawn with, as a Google Maps BitmapDescriptor.
package maps;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerIcon {
    public final BitmapDescriptor descriptor;

    public MarkerIcon(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
