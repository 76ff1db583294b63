/*
 * A ViewModel that answers a min-version fetch event. It reads the minimum version from the app
 * data repository and passes it on wrapped in MinVersionLoaded. When cleared, it starts a session
 * refresh.
 */
package app.deeplink

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import cache.AppDataRepository
import app.repository.CinemaRepository
import app.repository.CinemaUseCase
import app.repository.LocationServiceGate
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MajorSyncRepository(
    val database: MajorDatabase,
    val remoteSource: CinemaUseCase,
    cinemaRepository: CinemaRepository,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel(cinemaRepository, dialogCallbacks) {

    override fun onCleared() {
        super.onCleared()
        // A fresh scope is used because viewModelScope is already cancelled once the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.Main.immediate).launch { RefreshSessionCoroutine(this@MajorSyncRepository).invoke() }
    }

    override suspend fun process(value: Any?) {
        // The value must be null or a SyncEvent, or the cast throws. Only FetchMinVersion acts,
        // and every other event is ignored.
        if ((value as SyncEvent?) == FetchMinVersion) {
            fetchAndPublish()
        }
    }

    suspend fun fetchAndPublish() {
        // Both casts throw if the use case or its repository is of another type.
        val version = ((remoteSource as LocationServiceGate)
            .locationRepository as AppDataRepository)
            .getMinVersion()
        requestAuthCheck(MinVersionLoaded(version))
    }
}
