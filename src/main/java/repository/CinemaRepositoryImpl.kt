package repository

import android.content.Context
import api.CinemaApi
import app.common.DateFormats
import app.error.ApiResult
import app.error.DataError
import app.model.BrandModel
import app.model.CinemaBrandModel
import app.model.CinemaRecentSearch
import app.repository.AuthRepository
import app.repository.CinemaSource
import kotlinx.coroutines.flow.filterNotNull
import app.repository.BaseRepository
import app.repository.EventListContinuation
import app.repository.MovieDetailContinuation
import app.repository.clearCacheEntry
import app.repository.fetchAndMapList
import cache.AppDataRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.java.KoinJavaComponent
import app.api.models.FavouriteCinemaJson

/**
 * Cinema repository: the cinema list comes from the local cache once loaded, favourites are the
 * user's cinema bookmarks, recent searches are kept in the local store, and network work goes
 * through fetchWithCache.
 */
class CinemaRepositoryImpl(context: Context) : BaseRepository(context), CinemaSource {
    val cinemaApi: CinemaApi by lazy { KoinJavaComponent.get(CinemaApi::class.java) }

    override val appDataRepository: AppDataRepository
        get() = localDataManager as AppDataRepository

    /** The favourite cinema ids, as last loaded or changed. */
    private val favouriteIds = MutableStateFlow<Set<String>?>(null)

    /** The cached cinemas of every brand, read on the calling thread. */
    override fun getCachedCinemas(): List<CinemaBrandModel> =
        appDataRepository.slotCache.getSlots().flatMap { brand -> (brand as BrandModel).cinemas.map { it as CinemaBrandModel } }

    override suspend fun refreshCinemas() {
        fetchAndMapList()
    }

    /** A non-empty cache answers without a call; an empty one loads the brands first. */
    suspend fun getCinemas(): ApiResult<*> {
        val cached = getCachedCinemas()
        if (cached.isNotEmpty()) {
            return DataError(cached, null)
        }
        return fetchWithCache { refreshCinemas(); getCachedCinemas() }
    }

    /**
     * A [DataError] carries every brand with its cinemas (the favourite ids loaded too): the callers
     * mark or keep the favourites themselves (selectedIds), and list and map all cinemas from it.
     */
    override suspend fun getFavouriteCinemas(): ApiResult<*> = fetchWithCache {
        loadFavouriteIds()
        if (getCachedCinemas().isEmpty()) {
            refreshCinemas()
        }
        getCachedCinemas()
    }

    override fun observeFavouriteCinemas(): Flow<Set<String>> = favouriteIds.filterNotNull()

    override suspend fun safeCall(block: suspend AuthRepository.() -> Any?): ApiResult<*> = fetchWithCache { block() ?: Unit }

    /** A failed load is tried again until [attempts] loads have failed; the last failure is thrown. */
    override suspend fun syncCinemasWithRetry(attempts: Int): List<Any> {
        var left = attempts
        while (true) {
            try {
                return fetchAndMapList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (--left <= 0) throw e
            }
        }
    }

    private suspend fun loadFavouriteIds(): Set<String> {
        val ids = cinemaApi.getCinemaBookmarks().mapNotNull { it.id }.toSet()
        favouriteIds.value = ids
        return ids
    }

    /** The loaded favourites, loading them once when none were; empty for a failed load. */
    override suspend fun getFavouriteCinemaSet(): Set<String> =
        favouriteIds.value ?: runCatching { loadFavouriteIds() }.getOrDefault(emptySet())

    override suspend fun getFavouriteCinemaIds(): List<String> = getFavouriteCinemaSet().toList()

    override suspend fun addFavourite(cinemaId: String): ApiResult<*> = fetchWithCache {
        val ids = cinemaApi.addCinemaBookmark(FavouriteCinemaJson(cinemaId)).mapNotNull { it.id }.toSet()
        favouriteIds.value = ids
        ids
    }

    override suspend fun removeFavourite(cinemaId: String): ApiResult<*> = fetchWithCache {
        clearCacheEntry(cinemaId)
    }

    internal fun removeCachedFavourite(cinemaId: String) {
        favouriteIds.value = favouriteIds.value?.minus(cinemaId)
    }

    private suspend fun readSearches(): List<String> =
        appDataRepository.preferences.getString(KEY_RECENT_SEARCHES)
            ?.let { appDataRepository.json.decodeFromString(ListSerializer(String.serializer()), it) }
            ?: emptyList()

    private suspend fun writeSearches(searches: List<String>) {
        appDataRepository.preferences.setString(
            KEY_RECENT_SEARCHES,
            appDataRepository.json.encodeToString(ListSerializer(String.serializer()), searches),
        )
    }

    /** The searched cinema ids the recent searches hold. */
    override suspend fun getRecentCinemaIds(): Set<String> = readSearches().toSet()

    /** The recent searches, newest first. */
    override suspend fun getRecentSearches(): List<Any> =
        readSearches().mapIndexed { index, search -> CinemaRecentSearch(index, search) }

    /** Puts the search first; a repeated search moves up instead of standing twice. */
    override suspend fun addRecentSearch(search: String): ApiResult<*> {
        writeSearches((listOf(search) + readSearches().filter { it != search }).take(MAX_RECENT_SEARCHES))
        return DataError(null, null)
    }

    override suspend fun deleteRecentSearch(search: String): ApiResult<*> {
        writeSearches(readSearches().filter { it != search })
        return DataError(null, null)
    }

    /** A [DataError] carries the cinema's details ([app.model.CinemaModel2]). */
    override suspend fun getRendaBex(cinemaId: String): ApiResult<*> =
        fetchWithCache { MovieDetailContinuation(cinemaApi, cinemaId)() }

    /** A [DataError] carries the cinema's movies with their showtimes on the date (yyyy-MM-dd). */
    override suspend fun getShowtimes(cinemaId: String, date: String): ApiResult<*> =
        fetchWithCache {
            EventListContinuation(cinemaApi, cinemaId, DateFormats.parseIsoDate(date) ?: java.util.Date())()
        }

    private companion object {
        const val KEY_RECENT_SEARCHES = "key_cinema_recent_searches"
        const val MAX_RECENT_SEARCHES = 10
    }
}
