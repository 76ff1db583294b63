/*
 * Draws the account management screen in Compose, and the JvmName gives these top-level functions
 * the Java class name AccountManagementKt. AccountManagementScreen collects the view model's
 * uiState, passes it with the caller's callbacks to AccountManagementContent, and starts the
 * account load once. The content puts a top bar and AccountContentBody in a Scaffold. The body
 * lists the profile row, one card per loyalty package and a log-out row, with a spinner and
 * dialogs laid over them. Everything it shows comes from AccountManagementUiState, except whether
 * the log-out confirmation is open, and each user action leaves through a callback.
 */
@file:JvmName("AccountManagementKt")

package accountmanagement

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.account.ui.ProfileSectionContent
import app.factories.LocalColors
import app.factories.LocalShapes
import app.factories.LocalTypography
import app.model.LazySerializers
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import kotlinx.coroutines.launch

/**
 * Screen entry point. It reads the view model's uiState, renders AccountManagementContent and
 * starts the account load on the view model's scope.
 */
@Composable
fun AccountManagementScreen(
    modifier: Modifier = Modifier,
    viewModel: AccountManagementViewModel,
    onLogout: () -> Unit,
    onBackClicked: () -> Unit,
    onPersonalDetailsClicked: () -> Unit,
    onMgenSubscribeClicked: (UserInfoModel?, LazySerializers) -> Unit,
    onMgenDetailClicked: (Mgen.Status) -> Unit,
    onMpassManageSubscriptionClicked: () -> Unit,
    onMpassStatusClicked: () -> Unit = {},
) {
    // collectAsState recomposes the screen each time the view model's StateFlow emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    // The arguments are positional, so the ninth one, ResetAccountStateAction(viewModel), fills
    // onErrorDismissed and closing the error dialog goes back to the view model.
    AccountManagementContent(
        modifier, uiState, onLogout, onBackClicked, onPersonalDetailsClicked, onMgenSubscribeClicked,
        onMgenDetailClicked, onMpassManageSubscriptionClicked, ResetAccountStateAction(viewModel),
        onMpassStatusClicked = onMpassStatusClicked,
    )
    // The load runs on the view model's scope, so it is tied to the view model, not this screen.
    LaunchedEffect(Unit) { viewModel.viewModelScope.launch { AccountStateUpdater(viewModel).update() } }
}

/**
 * Takes a ready uiState and holds no view model, so any state can be passed in.
 */
@Composable
fun AccountManagementContent(
    modifier: Modifier = Modifier,
    uiState: AccountManagementUiState,
    onLogout: () -> Unit = NoOpAction.instance,
    onBackClicked: () -> Unit = NoOpUnitAction.instance,
    onPersonalDetailsClicked: () -> Unit = NoOpCallback.instance,
    onMgenSubscribeClicked: (UserInfoModel?, LazySerializers) -> Unit = ConfirmUserInfoAction.instance,
    onMgenDetailClicked: (Mgen.Status) -> Unit = MgenStatusConsumer.instance,
    onMpassManageSubscriptionClicked: () -> Unit = NoOpRefreshAction.instance,
    onErrorDismissed: () -> Unit = NoOpDismissAction.instance,
    onMpassStatusClicked: () -> Unit = {},
) {
    // The Scaffold's padding goes to the body so the list starts below the top bar, and the top
    // bar gets onBackClicked.
    Scaffold(
        modifier = modifier,
        topBar = { AccountComposables(onBackClicked, 1).RenderContent() },
        containerColor = LocalColors.current.background,
    ) { padding ->
        AccountContentBody(
            padding, uiState, onLogout, onErrorDismissed, onPersonalDetailsClicked, onMgenDetailClicked,
            onMgenSubscribeClicked, onMpassManageSubscriptionClicked, onMpassStatusClicked,
        )
    }
}

/**
 * The profile row, one card per loyalty package, the loading indicator and the error dialog. An
 * unauthorized load (isLoggedOut) ends in onLogout. The M-Gen card opens its status, the M-Pass
 * card the M-Pass status screen.
 */
@Composable
private fun AccountContentBody(
    padding: PaddingValues,
    uiState: AccountManagementUiState,
    onLogout: () -> Unit,
    onErrorDismissed: () -> Unit,
    onPersonalDetailsClicked: () -> Unit,
    onMgenDetailClicked: (Mgen.Status) -> Unit,
    onMgenSubscribeClicked: (UserInfoModel?, LazySerializers) -> Unit,
    onMpassManageSubscriptionClicked: () -> Unit,
    onMpassStatusClicked: () -> Unit,
) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // Whether the log-out confirmation is open lives in remember rather than uiState, so it
    // survives recomposition but is lost when the body leaves the composition.
    var showLogout by remember { mutableStateOf(false) }
    // The effect is keyed on isLoggedOut, so it reruns only when the flag changes. onLogout fires
    // once when the flag turns true, not on every recomposition.
    LaunchedEffect(uiState.isLoggedOut) { if (uiState.isLoggedOut) onLogout() }
    // The Box lets the spinner and the dialogs sit over the list.
    Box(Modifier.fillMaxSize().padding(padding)) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
            item {
                // The clickable comes before the vertical padding, so taps on the padding also
                // open personal details.
                ProfileSectionContent(uiState.name, Modifier.fillMaxWidth().clickable(onClick = onPersonalDetailsClicked).padding(vertical = 12.dp))
            }
            // LazyColumn needs each key to be unique. With the defaults, M-Gen is 0, M-Pass is 1
            // and M-Cash is 2, so two packages of one kind would clash. An M-Gen click goes to
            // PackageStatusAction with onMgenDetailClicked and the item, an M-Pass click calls
            // onMpassStatusClicked, and any other card ignores clicks.
            items(uiState.loyaltyPackages, key = { it.key }) { item ->
                Card(
                    onClick = if (item is MgenPackage) PackageStatusAction(onMgenDetailClicked, item) else if (item is MpassPackage) onMpassStatusClicked else ({}),
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    shape = LocalShapes.current.mediumShape,
                    colors = CardDefaults.cardColors(containerColor = colors.card),
                ) {
                    // The header sits in a ConstraintLayout so PackageStatusContent below receives
                    // its scope, the this passed in.
                    ConstraintLayout(Modifier.fillMaxWidth()) {
                        // The row is pinned to the parent's top and to both sides, so it spans the
                        // card.
                        Row(Modifier.constrainAs(createRef()) { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The icon has no content description, so the package name beside it
                            // is the text read out.
                            Image(painterResource(item.iconRes), null, Modifier.size(40.dp))
                            Column(Modifier.padding(start = 12.dp)) {
                                Text(stringResource(item.nameRes), style = typography.titleStyle)
                                // PackageInfo2 has no number, so the number is taken from each
                                // subclass, and any other subclass gives null.
                                val number = when (item) {
                                    is MgenPackage -> item.number
                                    is MpassPackage -> item.number
                                    is McashPackage -> item.number
                                    else -> null
                                }
                                // A null number leaves only the name; for example, an M-Cash
                                // package with number null shows one line.
                                if (number != null) Text(number, color = colors.textVariant, style = typography.bodyStyle)
                            }
                        }
                        if (item is MgenPackage) PackageStatusContent(this, 0, item)
                    }
                    // Below the header, M-Gen gets PackageDetailsSheet, whose callback passes
                    // uiState.userInfoModel and the package's purchaseFlow to
                    // onMgenSubscribeClicked. M-Cash gets its status content, a subscribed M-Pass
                    // gets the payment row and manage link, and an unsubscribed M-Pass adds
                    // nothing.
                    when (item) {
                        is MgenPackage -> PackageDetailsSheet(0, item, { _: Any, p: PackageInfo2 ->
                            onMgenSubscribeClicked(uiState.userInfoModel, (p as MgenPackage).purchaseFlow!!)
                        }, Unit)
                        is McashPackage -> PackageStatusContent(Unit, 1, item)
                        is MpassPackage -> if (item.isSubscribed) {
                            // A null nextPayment skips this row but keeps the manage link; for
                            // example, isSubscribed true with nextPayment null shows only the
                            // link.
                            item.nextPayment?.let {
                                Row(Modifier.padding(horizontal = 12.dp)) {
                                    Text(stringResource(R.string.m_generation_account_mpass_next_payment), style = typography.bodyStyle)
                                    // The weighted spacer pushes the date to the row's end.
                                    Spacer(Modifier.weight(1f))
                                    Text(it, style = typography.bodyStyle)
                                }
                            }
                            // With padding after clickable, the whole padded text is the tap
                            // target.
                            Text(
                                stringResource(R.string.m_generation_account_mpass_manage_subcription),
                                Modifier.clickable(onClick = onMpassManageSubscriptionClicked).padding(12.dp),
                                color = colors.highlight, style = typography.bodyStyle,
                            )
                        }
                    }
                    Spacer(Modifier.size(4.dp))
                }
            }
            item {
                // A tap only opens the confirmation, and onLogout runs from the dialog.
                Text(
                    stringResource(R.string.logout_dialog_title),
                    Modifier.fillMaxWidth().clickable { showLogout = true }.padding(vertical = 24.dp),
                    color = colors.highlight, style = typography.bodyStyle,
                )
            }
        }
        // The dialog is drawn after the list inside the Box, so it appears above it.
        if (showLogout) {
            // A back press or outside tap closes the dialog without logging out.
            Dialog(onDismissRequest = { showLogout = false }) {
                Card(colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    // The third argument clears showLogout and then calls onLogout, while the
                    // fourth only clears showLogout.
                    PackageDetailsSheet(1, colors, { showLogout = false; onLogout() }, { showLogout = false })
                }
            }
        }
        // The spinner is centered over the list, which stays visible while loading.
        if (uiState.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.highlight)
        // The dialog stays up while errorMessage is non-null, and both OK and dismissal call
        // onErrorDismissed, so the state must drop the message for the dialog to close.
        uiState.errorMessage?.let { message ->
            AlertDialog(
                onDismissRequest = onErrorDismissed,
                confirmButton = { TextButton(onClick = onErrorDismissed) { Text(stringResource(android.R.string.ok)) } },
                text = { Text(message) },
            )
        }
    }
}
