package movielist

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.MovieEntity
import app.region.CinemaAmenity
import app.repository.MovieRepository
import app.ui.movielist.MovieListLayout
import java.util.EnumSet
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * State the movies tab shares with its child lists, one per activity: the selected tab and
 * category, the grid layout, the selected screen systems and the watchlist's movies.
 */
class MoviesSharedViewModel(@JvmField val movieRepository: MovieRepository) : ViewModel() {

    /** The list tab last shown: 0 now showing, 1 coming soon, 2 watchlist. */
    @JvmField
    var selectedTabIndex = 0

    /** The category the movie events report ("Now Showing" or "Coming Soon"). */
    @JvmField
    var selectedCategory = "Now Showing"

    /** The screen systems the movie lists are filtered by. */
    @JvmField
    val selectedAmenities = MutableLiveData<EnumSet<CinemaAmenity>>()

    /** Two or three posters per row; unset until the user picks one. */
    @JvmField
    val gridType = MutableLiveData<MovieListLayout>()

    /** The movies of the user's watchlist, as last loaded. */
    @JvmField
    var movies: List<MovieEntity> = emptyList()

    companion object {
        /** The instance of [fragment]'s activity. */
        @JvmStatic
        fun of(fragment: Fragment): MoviesSharedViewModel = fragment.requireActivity().getViewModel()
    }
}
