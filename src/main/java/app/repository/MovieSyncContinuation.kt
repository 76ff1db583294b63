package app.repository

import app.model.MovieModel
import movie.MovieStatus
import cache.AppDataRepository

class MovieSyncContinuation(
    private val repository: MovieRepository,
    private val category: MovieStatus
) {
    suspend operator fun invoke(): List<MovieModel> {
        val response = repository.dataSource.getMovies(category)
        // The models keep the response order; each list is stored under its category.
        val movies = response.map { it.toDomainModel() }
        (repository.localDataManager as AppDataRepository).saveMovies(category, movies)

        // The domain models come from the raw response, not from the stored entities.
        return movies
    }
}
