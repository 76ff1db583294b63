// Stand-in for the map kit's LatLng (com.norreren.kits.map.model; the kit is not served): a map position,
// whatever map service draws it.
package com.norreren.kits.map.model;

import android.os.Parcelable;

public interface LatLng extends Parcelable {
    double getLatitude();

    double getLongitude();
}
