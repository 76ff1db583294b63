/*
 * Clears the error message in the view model's state atomically, keeping every other field as it
 * was.
 */
package accountmanagement

import kotlinx.coroutines.flow.update

class ResetAccountStateAction(private val viewModel: AccountManagementViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiStateFlow.update {
            it.copy(
                errorMessage = null,
            )
        }
    }
}
