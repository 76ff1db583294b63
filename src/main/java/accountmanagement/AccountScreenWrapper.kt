/*
 * Hands its modifier, view model and six callbacks unchanged to AccountManagementScreen.
 */
package accountmanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import app.model.LazySerializers

@Composable
fun AccountScreenWrapper(
    modifier: Modifier,
    viewModel: AccountManagementViewModel,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onPurchaseFlow: (UserInfoModel?, LazySerializers) -> Unit,
    onStatusChange: (Mgen.Status) -> Unit,
    onRefresh: () -> Unit,
) {
    // Unlike the state-based wrapper, this one takes no dismiss callback and passes the view model
    // itself rather than a state value.
    AccountManagementScreen(
        modifier = modifier,
        viewModel = viewModel,
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = onSecondaryAction,
        onTertiaryAction = onTertiaryAction,
        onPurchaseFlow = onPurchaseFlow,
        onStatusChange = onStatusChange,
        onRefresh = onRefresh,
    )
}
