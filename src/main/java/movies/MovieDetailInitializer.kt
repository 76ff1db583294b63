package movies

import analytics.MovieSource
import androidx.core.os.BundleCompat
import app.model.role.MovieDetailAdapter
import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment

/**
 * The movie detail screen's lazily read values, by [kind]: 0 the section list adapter, 1 the movie
 * id argument ("" when absent), 2 where the movie was opened from (the movies list when absent).
 */
class MovieDetailInitializer(private val fragment: MovieDetailFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> MovieDetailAdapter(fragment)
        1 -> fragment.arguments?.getString("arg_movie_id").orEmpty()
        else -> fragment.arguments?.let {
            BundleCompat.getSerializable(it, "key_movie_source", MovieSource::class.java)
        } ?: MovieSource.MOVIE_NOW_SHOWING
    }
}
