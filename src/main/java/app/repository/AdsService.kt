package app.repository

import android.content.Context
import api.CityApi
import app.model.AppAdsItem
import cache.AppDataRepository
import org.koin.java.KoinJavaComponent

/** The app's ad slots: loaded once for every enabled slot, then read from the local store. */
class AdsService(context: Context) : BaseRepository(context) {
    val cityApi: CityApi by lazy { KoinJavaComponent.get(CityApi::class.java) }

    /** The stored ads, loading them first when none are; empty when that load fails. */
    private suspend fun loadAds(): List<AppAdsItem> =
        (localDataManager as AppDataRepository).ads
            ?: runCatching { LoadAdsCoroutine(this)() }.getOrDefault(emptyList())

    /** The ads of a screen: the slot named [screen] and the slots named [screen]_*. */
    suspend fun getAds(screen: String): List<AppAdsItem> =
        loadAds().filter { it.slot == screen || it.slot?.startsWith(screen + "_") == true }

    /** The home screen's top banners. */
    suspend fun getHomeBanners(): List<AppAdsItem> = getAds("HOME_TOP")
}
