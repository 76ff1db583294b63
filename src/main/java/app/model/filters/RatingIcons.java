/*
 * Maps the rating codes G, 13, 15, 18 and 20 to drawable ids for their icons, built once at class
 * load. Any other key, including lowercase "g", looks up null.
 */
package app.model.filters;

import kotlin.Pair;

import com.dalnovex.majorcineplex.R;

import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class RatingIcons {
    public static final Map ratingIcons;

    static {
        Pair[] pairs = {new Pair("G", Integer.valueOf(R.drawable.ic_movie_rating_g)), new Pair("13", Integer.valueOf(R.drawable.ic_movie_rating_13)), new Pair("15", Integer.valueOf(R.drawable.ic_movie_rating_15)), new Pair("18", Integer.valueOf(R.drawable.ic_movie_rating_18)), new Pair("20", Integer.valueOf(R.drawable.ic_movie_rating_20))};
        ratingIcons = MapsKt.mapOf(pairs);
    }
}
