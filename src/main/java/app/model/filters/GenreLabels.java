/*
 * Maps upper-case genre codes to string resource ids for their display labels. The map is built
 * once, at class load. Lookups are exact and case-sensitive, so "Action", "SCIFI" or any unlisted
 * code returns null. Kotlin's vararg mapOf keeps the declared order when the map is iterated.
 */
package app.model.filters;

import kotlin.Pair;

import com.dalnovex.majorcineplex.R;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class GenreLabels {
    /**
     * Raw Map: keys are String codes and values are boxed Integer resource ids, so callers must
     * cast.
     */
    public static final Map genreLabels;

    static {
        // Sixteen pairs. The key "SCI-FI" carries a hyphen even though its resource is named
        // scifi.
        Pair[] pairs = {new Pair("ACTION", Integer.valueOf(R.string.action)), new Pair("ADVENTURE", Integer.valueOf(R.string.adventure)), new Pair("ANIMATION", Integer.valueOf(R.string.animation)), new Pair("ASIAN", Integer.valueOf(R.string.asian)), new Pair("COMEDY", Integer.valueOf(R.string.comedy)), new Pair("CRIME", Integer.valueOf(R.string.crime)), new Pair("DOCUMENTARY", Integer.valueOf(R.string.documentary)), new Pair("DRAMA", Integer.valueOf(R.string.drama)), new Pair("FANTASY", Integer.valueOf(R.string.fantasy)), new Pair("HORROR", Integer.valueOf(R.string.horror)), new Pair("INDY", Integer.valueOf(R.string.indy)), new Pair("MUSICAL", Integer.valueOf(R.string.musical)), new Pair("ROMANCE", Integer.valueOf(R.string.romance)), new Pair("SCI-FI", Integer.valueOf(R.string.scifi)), new Pair("THAI", Integer.valueOf(R.string.thai)), new Pair("THRILLER", Integer.valueOf(R.string.thriller))};
        genreLabels = MapsKt.mapOf(pairs);
    }
}
