package app.repository

import android.content.Context
import api.ConfigurationApi
import cache.AppDataRepository
import app.error.ApiResult
import org.koin.java.KoinJavaComponent

/**
 * The app settings: loads the configuration from the configuration API and stores its flags and
 * limits in the local store ([dataRepository]), where the screens read them.
 */
class SettingsRepositoryImpl(context: Context) : BaseRepository(context) {
    val configurationApi: ConfigurationApi by lazy { KoinJavaComponent.get(ConfigurationApi::class.java) }

    val dataRepository: AppDataRepository
        get() = localDataManager as AppDataRepository

    /** True until the onboarding has been shown once. */
    suspend fun isFirstRun(): Boolean = dataRepository.isFirstRun()

    /** The configuration asks for an update this build must install before going on. */
    suspend fun isForceUpdate(): Boolean = dataRepository.getMinVersion()?.let { minimum ->
        RemoteConfigSyncTask.isOlderThan(minimum)
    } ?: false

    /** A [app.error.DataError] carries the [app.model.AppConfigurationModel] that was stored. */
    suspend fun syncConfiguration(): ApiResult<*> = fetchWithCache(forceRefresh = false) {
        RemoteConfigSyncTask(this).sync()
    }
}
