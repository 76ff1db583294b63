package app.talrevex

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.profile2.ProfileStateLoaded
import app.repository.DataConfig
import app.repository.MovieRepository
import app.ui.dialog.DialogCallbacks
import movielist.HeaderItem
import movielist.MovieItem
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult

/**
 * View model of a promotion's movies screen: a DiscountMoviesRequest loads the movies the promotion
 * covers and posts them as rows (the movies, then a header with their count) on [moviesState].
 */
class LoadTalreVexUseCase(
    val movieRepository: MovieRepository,
    dataConfig: DataConfig,
    dialog: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialog) {

    /** The screen's ProfileStateLoaded states. */
    @JvmField
    val moviesState = ListState()

    override suspend fun process(action: Any) {
        if (action is DiscountMoviesRequest) loadMovies(action)
    }

    suspend fun loadMovies(params: DiscountMoviesRequest) {
        // Loading is published before the lookup, so observers see it while the call is suspended.
        moviesState.postValue(ProfileStateLoaded(AddressLoadingResult()))
        val movies = try {
            // The movies come from the cached movie lists, in the promotion's order.
            params.movieIds.mapNotNull { movieRepository.getMovie(it) }
        } catch (e: Exception) {
            moviesState.postValue(ProfileStateLoaded(AddressErrorResult(e.message)))
            return
        }
        // An empty result still yields one item: the header with count 0.
        val listItems = movies.map { MovieItem(it) }
        // the header item gets the number of movies and goes after them
        moviesState.postValue(ProfileStateLoaded(AddressSuccessResult(listItems + listOf(HeaderItem(listItems.size)))))
    }
}
