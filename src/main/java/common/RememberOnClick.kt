package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * A click callback that stays the same object across recompositions and always runs the latest
 * [onClick].
 */
@Composable
fun rememberOnClick(onClick: () -> Unit): () -> Unit {
    val latest by rememberUpdatedState(onClick)
    return remember { { latest() } }
}
