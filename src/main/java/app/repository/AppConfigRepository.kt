package app.repository

import android.content.Context
import api.ConfigurationApi
import app.error.ApiResult
import org.koin.java.KoinJavaComponent

/**
 * The app configuration: loads it from the configuration API and stores its flags and limits in
 * the local store, where [cache.AppDataRepository] reads them.
 */
class AppConfigRepository(context: Context) : BaseRepository(context) {
    val configurationApi: ConfigurationApi by lazy { KoinJavaComponent.get(ConfigurationApi::class.java) }

    /** A [app.error.DataError] carries the [app.model.AppConfigurationModel] that was stored. */
    suspend fun syncConfiguration(): ApiResult<*> = fetchWithCache(forceRefresh = false) {
        RemoteConfigSyncTask(this).sync()
    }
}
