package app.base.fragment

import app.repository.CachePromotionsJob
import app.repository.CinemaSource
import app.repository.MovieRepository
import app.repository.RefreshItemsCoroutine
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(private val stateFragment: BaseStateFragment<*>) : suspend (CoroutineScope) -> Unit {

    /**
     * Promotion caching starts before the item refresh; either cast throws ClassCastException if
     * the fragment's sources are other types.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = stateFragment.dataSource as MovieRepository
        repository.execute(null, CachePromotionsJob(repository, null))
        val cinemaSource = stateFragment.cacheStore as CinemaSource
        cinemaSource.execute(null, RefreshItemsCoroutine(cinemaSource, null))
    }
}
