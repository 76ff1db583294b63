package app.core.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Containers of the home screen's compose areas. */
object ProgressIndicator {
    /** Centers [content] in the area. */
    @Composable
    fun Container(content: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.Center) {
            content()
        }
    }
}
