package app.ui.movielist

import app.repository.ConfigRepositoryImpl

/**
 * Reads the stored set of flags from the repository's data store.
 */
internal class FlagSetLoader(private val viewModel: MovieDetailLoader) {
    /**
     * configRepository must be a ConfigRepositoryImpl, otherwise this cast throws.
     */
    suspend fun load(): Set<String> {
        return (viewModel.configRepository as ConfigRepositoryImpl).dataRepository.flagStore.getFlags()
    }
}
