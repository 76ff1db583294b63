package app.cinemas

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.buffer.SettingsStore
import app.model.CinemaBrandModel
import app.repository.AuthRepository
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import com.norreren.kits.map.model.LatLng
import kotlinx.coroutines.launch

/**
 * Shared state for cinema map screens: current position, selected ids and markers. Subclasses
 * define refreshData, which runs after each selection or location change, and publish to
 * listState.
 */
abstract class BaseMapViewModel<A>(
    @JvmField val repository: AuthRepository,
    @JvmField val locationProvider: SettingsStore,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<A>(dataConfig, dialogCallbacks) {
    @JvmField
    val listState = ListState()

    @JvmField
    var markers: List<CinemaBrandModel>? = null

    @JvmField
    var currentLatLng: LatLng? = null

    // Selection starts as an empty set, never null.
    @JvmField
    var selectedIds: Set<String> = emptySet()

    /**
     * Two independent coroutines in the view model scope. Neither waits for the other, so their
     * order is not fixed.
     */
    fun fetchInitialData() {
        viewModelScope.launch { ObserveNotifications(this@BaseMapViewModel).run() }
        viewModelScope.launch { LoadCinemasLambda(this@BaseMapViewModel).invoke() }
    }

    abstract suspend fun refreshData()
}
