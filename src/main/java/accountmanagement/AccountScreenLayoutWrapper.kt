/*
 * Passes its modifier, UI state and seven callbacks unchanged to AccountManagementContent and adds
 * no logic, so the caller decides what every action, dismiss included, does.
 */
package accountmanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import app.model.LazySerializers

@Composable
fun AccountScreenLayoutWrapper(
    modifier: Modifier,
    state: AccountManagementUiState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onPurchaseFlow: (UserInfoModel?, LazySerializers) -> Unit,
    onStatusChange: (Mgen.Status) -> Unit,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
) {
    // State arrives as a plain value, so this wrapper draws whatever state the caller currently
    // holds and reads no view model itself.
    AccountManagementContent(
        modifier = modifier,
        state = state,
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = onSecondaryAction,
        onTertiaryAction = onTertiaryAction,
        onPurchaseFlow = onPurchaseFlow,
        onStatusChange = onStatusChange,
        onRefresh = onRefresh,
        onDismiss = onDismiss,
    )
}
