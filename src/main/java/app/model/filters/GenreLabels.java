package app.model.filters;

import tuple.Pair2;

import com.dalnovex.majorcineplex.R;

import collection.MapUtils;

import java.util.Map;

/**
 * Maps upper-case genre codes to string resource ids for their labels.
 */
public abstract class GenreLabels {
    public static final Map genreLabels;

    static {
        // Keys must match exactly, e.g. "SCI-FI" with its hyphen; a code not listed here has no
        // entry.
        Pair2[] pairs = {new Pair2("ACTION", Integer.valueOf(R.string.action)), new Pair2("ADVENTURE", Integer.valueOf(R.string.adventure)), new Pair2("ANIMATION", Integer.valueOf(R.string.animation)), new Pair2("ASIAN", Integer.valueOf(R.string.asian)), new Pair2("COMEDY", Integer.valueOf(R.string.comedy)), new Pair2("CRIME", Integer.valueOf(R.string.crime)), new Pair2("DOCUMENTARY", Integer.valueOf(R.string.documentary)), new Pair2("DRAMA", Integer.valueOf(R.string.drama)), new Pair2("FANTASY", Integer.valueOf(R.string.fantasy)), new Pair2("HORROR", Integer.valueOf(R.string.horror)), new Pair2("INDY", Integer.valueOf(R.string.indy)), new Pair2("MUSICAL", Integer.valueOf(R.string.musical)), new Pair2("ROMANCE", Integer.valueOf(R.string.romance)), new Pair2("SCI-FI", Integer.valueOf(R.string.scifi)), new Pair2("THAI", Integer.valueOf(R.string.thai)), new Pair2("THRILLER", Integer.valueOf(R.string.thriller))};
        genreLabels = MapUtils.toMap(pairs);
    }
}
