package app.common2

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.ui.IconRowScope

/** Composables of the home toolbar. */
object GeoUtils {
    /** A toolbar icon of the icon row that runs [onClick] when tapped. */
    @Composable
    fun ActionIcon(scope: IconRowScope, painter: Painter, onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(painter = painter, contentDescription = null)
        }
    }
}
