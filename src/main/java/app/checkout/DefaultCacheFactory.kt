package app.checkout

import app.cache.CacheState

/**
 * Factory that creates a new [CacheState] on each call.
 */
class DefaultCacheFactory : () -> CacheState {

    override fun invoke(): CacheState = CacheState()

    companion object {
        // This instance is shared, but each invoke still returns a new CacheState.
        val defaultFactory = DefaultCacheFactory()
    }
}
