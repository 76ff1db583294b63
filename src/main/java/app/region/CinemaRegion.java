/*
 * Maps region keys to their string resources for display. Keys match exactly, and "Central" and
 * "East" are mixed-case while the others are upper-case, so looking up "CENTRAL" finds nothing.
 */
package app.region;

import com.dalnovex.majorcineplex.R;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class CinemaRegion {
    public static final Map regionNames = MapsKt.mapOf(new Pair("BANGKOK", Integer.valueOf(R.string.bangkok)), new Pair("Central", Integer.valueOf(R.string.central)), new Pair("East", Integer.valueOf(R.string.east)), new Pair("NORTH_EAST", Integer.valueOf(R.string.north_east)), new Pair("SOUTH", Integer.valueOf(R.string.south)), new Pair("WEST", Integer.valueOf(R.string.west)), new Pair("NORTH", Integer.valueOf(R.string.north)));
}
