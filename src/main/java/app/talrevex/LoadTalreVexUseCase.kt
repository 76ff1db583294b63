package app.talrevex

import app.base.fragment.BaseViewModel
import cache.AppDataRepository
import app.ui.dialog.DialogCallbacks
import app.profile2.ProfileStateLoaded
import movielist.HeaderItem
import movielist.MovieItem
import movieinputs.TalreVexIntent
import movieinputs.LoadMoviesInput
import app.repository.CinemaRepository
import app.repository.CinemaRepositoryHolder
import app.repository.MovieRepository
import result.AddressLoadingResult
import result.AddressSuccessResult

class LoadTalreVexUseCase(val movieRepository: CinemaRepositoryHolder,
                                repository: CinemaRepository,
                                dialog: DialogCallbacks
) : BaseViewModel<TalreVexIntent>(repository, dialog) {

    override suspend fun process(input: TalreVexIntent) = when(input) {
        is LoadMoviesInput -> { loadMovies(input) }
        else -> Unit
    }

    suspend fun loadMovies(params: LoadMoviesInput) {
        // Loading is published before the fetch, so observers see it while the call is suspended.
        setResult(ProfileStateLoaded(AddressLoadingResult()))
        // Both casts throw unless the holder is a MovieRepository backed by an AppDataRepository.
        // Exceptions from getMovieList propagate to the caller.
        val movies = ((movieRepository as MovieRepository).dataSource as AppDataRepository).getMovieList(
            params.type, params.year, params.month, params.country
        )
        // An empty result still yields one item: the header with count 0.
        val listItems = movies.map { MovieItem(it) }
        // the header item gets the number of movies and goes after them
        setResult(ProfileStateLoaded(AddressSuccessResult(listItems + listOf(HeaderItem(listItems.size)))))
    }
}
