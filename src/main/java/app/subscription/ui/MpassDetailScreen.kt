/*
 * Renders the M-Pass subscription detail. MpassDetailScreen collects the view model's state flow
 * and passes it to ShowScreen, together with SubscriptionActionReference callbacks numbered 0 to
 * 2. ShowScreen draws a card with the name, number and next payment, then the terms and cancel
 * rows, and shows a confirmation bottom sheet while userCancelSubscription is set. The buttons
 * only call back; the view model changes the state, and the new state recomposes the screen.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import accountmanagement.AccountComposables
import app.factories.LocalColors
import app.factories.LocalShapes
import app.factories.LocalTypography
import com.dalnovex.majorcineplex.R

/**
 * The M-Pass detail screen of the view model's state: cancelling asks first in a bottom sheet,
 * where the subscription is kept or cancelled.
 */
@Composable
fun MpassDetailScreen(viewModel: MpassDetailViewModel, onBack: () -> Unit) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    // The references numbered 0, 1 and 2 become onCancel, onKeep and onConfirmCancel, in that
    // order.
    ShowScreen(
        uiState as MpassDetailUiState, onBack, SubscriptionActionReference(viewModel, 0),
        SubscriptionActionReference(viewModel, 1), SubscriptionActionReference(viewModel, 2),
    )
}

/**
 * The empty callback defaults let the screen be composed from the state alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowScreen(
    uiState: MpassDetailUiState,
    onBack: () -> Unit = EmptyCallbackOne,
    onCancel: () -> Unit = EmptyCallbackTwo,
    onKeep: () -> Unit = EmptyCallbackThree,
    onConfirmCancel: () -> Unit = EmptyCallbackFour,
) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // The inner padding keeps the list clear of the top bar.
    Scaffold(topBar = { AccountComposables(onBack, 3).RenderContent() }, containerColor = colors.background) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            item {
                Card(
                    shape = LocalShapes.current.mediumShape,
                    colors = CardDefaults.cardColors(containerColor = colors.card, disabledContainerColor = colors.card),
                ) {
                    Column(Modifier.fillMaxWidth().padding(12.dp)) {
                        // Name, number and next payment are each drawn only when not null, so a
                        // partial state shows a shorter card.
                        uiState.name?.let { Text(it, style = typography.titleStyle) }
                        uiState.number?.let { Text(it, color = colors.textVariant, style = typography.bodyStyle) }
                        uiState.nextPayment?.let {
                            Row(Modifier.padding(top = 12.dp)) {
                                Text(stringResource(R.string.m_generation_account_mpass_next_payment), style = typography.bodyStyle)
                                Spacer(Modifier.weight(1f))
                                Text(it, style = typography.bodyStyle)
                            }
                        }
                    }
                }
            }
            // Item 0 of TermsAndCancelItemLambda appears only for a subscribed user, while item 1
            // is always shown; both receive onCancel.
            if (uiState.isSubscribed) item { TermsAndCancelItemLambda(onCancel, 0)(this) }
            item { TermsAndCancelItemLambda(onCancel, 1)(this) }
        }
    }
    // The sheet exists only while userCancelSubscription is true; clearing the flag removes the
    // sheet from composition.
    if (uiState.userCancelSubscription) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The effect keyed on sheetState runs once for this sheet and hands its coroutine to
        // expandSheet.
        LaunchedEffect(sheetState) { expandSheet(sheetState)(this) }
        // Dismissing the sheet by swipe or outside tap counts as keeping the subscription.
        ModalBottomSheet(onDismissRequest = onKeep, sheetState = sheetState, containerColor = colors.card) {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = onKeep, Modifier.weight(1f)) { Text(stringResource(android.R.string.cancel)) }
                // Only OK, drawn in the error colour, confirms the cancellation.
                TextButton(onClick = onConfirmCancel, Modifier.weight(1f)) { Text(stringResource(android.R.string.ok), color = colors.error) }
            }
        }
    }
}
