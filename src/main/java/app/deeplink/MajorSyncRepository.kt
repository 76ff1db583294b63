package app.deeplink

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import kotlinx.coroutines.launch

class MajorSyncRepository(
    val database: MajorDatabase,
    val remoteSource: CinemaUseCase,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel(dataConfig, dialogCallbacks) {

    override fun onCleared() {
        super.onCleared()
        viewModelScope.launch { RefreshSessionCoroutine(this@MajorSyncRepository).invoke() }
    }

    override suspend fun process(value: Any?) {
        // Null and any event other than the fetch request (NoOpConfig) are ignored. A value that is
        // not a ConfigBase throws ClassCastException.
        if ((value as ConfigBase?) == NoOpConfig.INSTANCE) {
            fetchAndPublish()
        }
    }

    suspend fun fetchAndPublish() {
        val version = remoteSource.locationRepository.getMinVersion()
        // The fetched version is forwarded as AppVersionConfig.
        requestAuthCheck(AppVersionConfig(version.orEmpty()))
    }
}
