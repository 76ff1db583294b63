/*
 * Holds reusable composable slots: an empty one, a back-arrow icon tinted with the theme's text
 * color, and the detail screen shown with a default MpassDetailUiState.
 */
package app.subscription.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import app.factories.LocalColors
import androidx.compose.runtime.Composable

object ComposeSlotLambda {
    val EmptyContent: @Composable () -> Unit = {
    }

    val BackNavigationContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = LocalColors.current.text
        )
    }

    val DetailScreenContent: @Composable () -> Unit = {
        ShowScreen(uiState = MpassDetailUiState())
    }
}
