package mappers

import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel

/** Maps the movie list's movies to the fast booking screen's movie cards. */
object MovieMapper {

    /** A card for the movie, not selected; its genres are the movie's genre list. */
    @JvmStatic
    fun toFbMovieListModel(movie: MovieListModel.Movie): FbMovieListModel = FbMovieListModel(
        id = movie.id,
        title = movie.title,
        posterUrl = movie.posterUrl,
        releaseDate = movie.releaseDate,
        isSelected = false,
        scheduledDays = movie.scheduledDays,
        genres = movie.genreList,
        coverUrl = movie.coverUrl,
        isCoverFeatured = movie.isCoverFeatured,
        isFeatured = movie.isFeatured,
    )
}
