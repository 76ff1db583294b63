/*
 * Holds the account screen's state as a StateFlow beside the repositories and helpers its loading
 * code reads. It has no methods of its own, so state changes are written to the public
 * uiStateFlow.
 */
package accountmanagement

import androidx.lifecycle.ViewModel
import app.action.ActionDispatcher
import app.util.IsoDateParser
import app.util.MgenRepository
import app.util.MpassRepository
import app.util.UserInfoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountManagementViewModel(
    val accountRepository: UserInfoRepository,
    val dateParser: IsoDateParser,
    val mgenRepository: MgenRepository,
    val mpassRepository: MpassRepository,
    val preferences: ActionDispatcher,
) : ViewModel() {
    // The screen reads uiState; changes go through uiStateFlow to reach it.
    val uiStateFlow = MutableStateFlow(AccountManagementUiState())
    /**
     * asStateFlow gives a read-only view of the same flow, so the screen sees every value set on
     * uiStateFlow.
     */
    val uiState: StateFlow<AccountManagementUiState> = uiStateFlow.asStateFlow()
}
