package app.repository

import app.region.SystemTypeParser
import movie.MovieStatus
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import hh.DispatcherProvider
import app.model.FavouriteMovieModel
import api.MovieApi
import api.UserApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import cache.AppDataRepository

class MovieRepository(
    val dataSource: MovieApi,
    dispatcher: DispatcherProvider,
    localDataManager: AppDataRepository,
    userService: UserApi,
) : BaseRepository(userService = userService, localDataManager, dispatcherProvider = dispatcher), IMovieRepository {

    override suspend fun getMovies(): Any {
        return localDataManager.getMovieDaos().getMovies()
    }

    override suspend fun getFavouriteMovies(): List<FavouriteMovieModel> {
        return localDataManager.getMovieDaos().getFavouriteMovies().map {
            FavouriteMovieModel(
                id = it.movieId,
                posterUrl = it.posterUrl
            )
        }
    }

    override suspend fun getMovie(movieId: String?): MovieListModel.Movie? {
        // Returns null when no movie is cached for the id.
        return localDataManager.getMovieDaos().getMovie(movieId)?.let {
            // MovieStatus.valueOf throws if the stored status is not a constant name, and
            // scheduledDays is always empty here.
            MovieListModel.Movie(
                id = it.id,
                title = it.title,
                posterUrl = it.posterUrl,
                coverUrl = it.coverUrl,
                wideScreenUrl = it.wideScreenUrl,
                genreList = it.genreList,
                releaseDate = it.releaseDate,
                runtime = it.runtime,
                rating = it.rating,
                systemTypes = SystemTypeParser.parseSystemTypes(it.systemTypeList),
                hasSneakPreview = it.hasSneakPreview,
                hasAdvanceTicket = it.hasAdvanceTicket,
                scheduledDays = emptyList(),
                isCoverFeatured = it.isCoverFeatured,
                isFeatured = it.isFeatured,
                status = MovieStatus.valueOf(it.status)
            )
        }
    }

    override suspend fun updateFavourite(movieId: String?): Any {
        return fetchWithCache {
            // A null movieId is sent as an empty string.
            dataSource.updateFavourite(movieId.orEmpty())
        }
    }

    override fun observeFavourite(movieId: String?): Flow<Boolean> {
        // Emits true while at least one matching favourite row exists: a count of 1 gives true and
        // 0 gives false.
        return localDataManager.getMovieDaos().observeFavourite(movieId).map { count -> count > 0 }
    }
}
