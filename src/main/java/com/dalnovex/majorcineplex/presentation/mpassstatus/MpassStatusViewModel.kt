package com.dalnovex.majorcineplex.presentation.mpassstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ErrorType
import app.error.ApiError
import app.error.DataError
import app.util.UserInfoRepository
import com.dalnovex.majorcineplex.domain.models.Mpass
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the M-Pass status screen shows: the member's M-Pass status, once read. */
data class MpassStatusUiState(
    val isLoading: Boolean = true,
    val status: Mpass.Status? = null,
    val errorMessage: String? = null,
    /** The session ended (the account answered unauthorized): the screen asks to sign in again. */
    val showLogoutDialog: Boolean = false,
)

/** What the M-Pass status screen asks of its view model. */
sealed class MpassStatusAction {
    /** Reads the member's M-Pass status again. */
    object Refresh : MpassStatusAction()
}

/**
 * The M-Pass status screen's view model: reads the member's account (as the account screen does,
 * forced) and publishes its M-Pass status.
 */
class MpassStatusViewModel(private val accountRepository: UserInfoRepository) : ViewModel() {
    private val mutableUiState = MutableStateFlow(MpassStatusUiState())
    val uiState: StateFlow<MpassStatusUiState> = mutableUiState.asStateFlow()

    init {
        load()
    }

    fun onAction(action: MpassStatusAction) {
        when (action) {
            MpassStatusAction.Refresh -> load()
        }
    }

    /** The signed-out dialog was confirmed; [showScreen] keeps the screen shown behind it. */
    fun onClickLogoutOK(showScreen: Boolean) {
        mutableUiState.update { it.copy(showLogoutDialog = false, isLoading = showScreen && it.isLoading) }
    }

    private fun load() {
        mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = accountRepository.fetchUserInfo(true, true)) {
                is DataError -> {
                    val mpass = (result.data as UserInfoModel?)?.mPass
                    mutableUiState.update {
                        it.copy(isLoading = false, status = mpass?.status ?: Mpass.Status.NONE)
                    }
                }
                is ApiError -> {
                    val error = result.toErrorResult()
                    mutableUiState.update {
                        it.copy(isLoading = false, errorMessage = error.message,
                            showLogoutDialog = error.code == ErrorType.UNAUTHORIZED_ACCESS)
                    }
                }
                else -> mutableUiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
