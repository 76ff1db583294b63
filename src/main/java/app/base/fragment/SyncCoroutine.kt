package app.base.fragment

import app.repository.CachePromotionsJob
import app.repository.MovieRepository
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(private val stateFragment: BaseStateFragment<*>) : suspend (CoroutineScope) -> Unit {

    /**
     * The favourite movies are cached before the cinema list is refreshed; the cast throws
     * ClassCastException if the view model's data source is another repository.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = stateFragment.dataSource as MovieRepository
        repository.fetchWithCache(networkBlock = CachePromotionsJob(repository))
        stateFragment.cacheStore.refreshCinemas()
    }
}
