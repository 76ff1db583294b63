package app.subscription.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine body that animates the sheet to its expanded state.
@OptIn(ExperimentalMaterial3Api::class)
internal fun expandSheet(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.expand()
}
