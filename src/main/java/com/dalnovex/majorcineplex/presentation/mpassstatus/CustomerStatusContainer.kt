/*
 * Draws the M-Pass status screen from a single MpassStatusUiState and keeps no state of its own,
 * so every change on screen comes from a new uiState. A tap on retry sends
 * MpassStatusAction.Refresh through onAction. The signed-out dialog reports through
 * onClickLogoutOK: true from its button and false when it is dismissed.
 */
package com.dalnovex.majorcineplex.presentation.mpassstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.factories.AppTheme
import app.factories.LocalColors
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mpass

/** The app's Compose theme, under the name the M-Pass status screen uses. */
@Composable
fun MajorCineplexTheme(content: @Composable () -> Unit) = AppTheme(content)

/**
 * The M-Pass status screen: the member's M-Pass and its status, a spinner while it is read, the
 * error with a retry, and the signed-out dialog.
 */
@Composable
fun CustomerStatusContainer(
    uiState: MpassStatusUiState,
    onAction: (MpassStatusAction) -> Unit,
    onClickLogoutOK: (Boolean) -> Unit,
) {
    val colors = LocalColors.current
    Column(
        Modifier.fillMaxSize().background(colors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.m_generation_account_m_pass), color = colors.text)
        // The order of the branches matters: loading is checked first, so the spinner hides any
        // errorMessage left over from the previous attempt. The status text shows only when the
        // screen is neither loading nor showing an error.
        when {
            uiState.isLoading -> CircularProgressIndicator(color = colors.highlight)
            uiState.errorMessage != null -> {
                Text(uiState.errorMessage, color = colors.error)
                TextButton(onClick = { onAction(MpassStatusAction.Refresh) }) {
                    Text(stringResource(R.string.dialog_no_internet_text_try_again), color = colors.highlight)
                }
            }
            else -> Text(statusText(uiState.status), color = colors.text)
        }
    }
    // The dialog is drawn outside the Column, so it can appear over any of the three states,
    // including the error that set showLogoutDialog.
    if (uiState.showLogoutDialog) {
        AlertDialog(
            onDismissRequest = { onClickLogoutOK(false) },
            confirmButton = {
                TextButton(onClick = { onClickLogoutOK(true) }) { Text(stringResource(R.string.close)) }
            },
            text = { Text(stringResource(R.string.you_have_logged_out)) },
        )
    }
}

/** The status as the account screen words it: active and expired have their own text. */
@Composable
private fun statusText(status: Mpass.Status?): String = when (status) {
    Mpass.Status.ACTIVE -> stringResource(R.string.active_status)
    Mpass.Status.EXPIRED -> stringResource(R.string.expired_status)
    // A null status, as before the first read finishes, gives empty text. Any status other than
    // ACTIVE and EXPIRED, such as NONE, shows its enum name.
    null -> ""
    else -> status.name
}
