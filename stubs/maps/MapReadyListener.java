// Stand-in for the map kit's MapReadyListener: told when a MapFragment's map is ready.
package maps;

import googlemaps.MapProviderImpl;

public interface MapReadyListener {
    void onMapReady(MapProviderImpl mapProvider);
}
