package app.repository

/**
 * The filter runs after mapping, so it checks the domain model's fields.
 */
class ActiveItemsLoader(private val source: MovieRepository) {
    // featured movies that have a wide-screen image
    suspend fun load() = source.dataSource
            .getFeaturedMovies(true)
            .map { it.toDomainModel() }
            .filter { it.isFeatured && it.wideScreenUrl != null }
}
