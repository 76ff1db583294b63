// Stand-in for the map kit's ClusterManager (the kit behind com.norreren.kits.map is not served): keeps the
// items and, on cluster(), draws one marker per item on the map (near markers are not grouped).
package maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import googlemaps.MapProviderImpl;
import kotlin.jvm.functions.Function1;

public class ClusterManager<T> {
    private final MapProviderImpl mapProvider;
    private final Function1<T, MarkerOptions> markerOf;
    private final List<T> items = new ArrayList<>();

    public ClusterManager(MapProviderImpl mapProvider, Function1<T, MarkerOptions> markerOf) {
        this.mapProvider = mapProvider;
        this.markerOf = markerOf;
    }

    public void setItems(Collection<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    public void cluster() {
        mapProvider.googleMap.clear();
        for (T item : items) {
            mapProvider.googleMap.addMarker(markerOf.invoke(item));
        }
    }
}
