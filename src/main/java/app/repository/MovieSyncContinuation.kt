package app.repository

import movie.MovieStatus
import app.common.DateFormats
import app.model2.MovieEntity

class MovieSyncContinuation(
    private val repository: MovieRepository,
    private val category: MovieStatus
) {
    suspend operator fun invoke(): List<Any?> {
        val response = repository.dataSource.getMovies(category)
        // sortingOrder keeps the response order (the first movie gets 0), while genres are sorted
        // by natural order.
        val movies = response.mapIndexed { index, movie ->
            MovieEntity(
                id = movie.id,
                title = movie.title,
                posterUrl = movie.posterUrl,
                coverUrl = movie.coverUrl,
                wideScreenUrl = null,
                genreList = movie.genreList.sortedWith(compareBy { genre -> genre }),
                releaseDate = movie.releaseDate?.let { date -> DateFormats.parseDateTime(date) },
                runtime = movie.runtime,
                rating = movie.rating,
                systemTypeList = movie.systemTypeList,
                hasSneakPreview = movie.hasSneakPreview,
                hasAdvanceTicket = movie.hasAdvanceTicket,
                isCoverFeatured = movie.isCoverFeatured,
                isFeatured = movie.isFeatured,
                status = movie.status,
                sortingOrder = index
            ) to movie.scheduledDays.mapNotNull { date -> DateFormats.parseDateUtc(date) }
        }
        // Each entity maps to its scheduled days, and days that parse to null are dropped.
        val movieMap = movies.toMap()

        // Saved under the category name, so each status keeps its own set.
        repository.localDataManager.saveMovies(category.name, movieMap)

        // The domain models come from the raw response, not from the stored entities.
        return response.map { it.toDomainModel() }
    }
}
