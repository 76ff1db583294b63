package app.region;

import com.dalnovex.majorcineplex.R;

import java.util.Map;

public abstract class CinemaRegion {
    /**
     * Keys are matched exactly as written, mixed casing included: "Central" and "East", but
     * "NORTH_EAST" and "BANGKOK".
     */
    public static final Map regionNames = cu.b0_2.Q(new bu.k_2("BANGKOK", Integer.valueOf(R.string.bangkok)), new bu.k_2("Central", Integer.valueOf(R.string.central)), new bu.k_2("East", Integer.valueOf(R.string.east)), new bu.k_2("NORTH_EAST", Integer.valueOf(R.string.north_east)), new bu.k_2("SOUTH", Integer.valueOf(R.string.south)), new bu.k_2("WEST", Integer.valueOf(R.string.west)), new bu.k_2("NORTH", Integer.valueOf(R.string.north)));
}
