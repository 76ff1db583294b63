/*
 * Draws one warning row: the icon centered on a 26.dp square filled with color, the message text
 * in that same color, and a view-details label pushed to the row's end.
 */
package app.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.factories.LocalTypography
import com.dalnovex.majorcineplex.R
import kotlin.jvm.internal.Lambda
import app.factories.Typography

/**
 * One warning row: an icon on a square of the warning color, the message in the same color, and a
 * "view details" label.
 */
@Composable
fun WarningCardContent(color: Color, message: String, icon: Painter) {
    Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The 16.dp icon inside the 26.dp square leaves a 5.dp band of color on each side, since
        // (26 - 16) / 2 = 5.
        Box(Modifier.size(26.dp).background(color), contentAlignment = Alignment.Center) {
            Image(icon, "Warning Icon", Modifier.size(16.dp))
        }
        Spacer(Modifier.width(8.dp))
        Text(message, color = color, style = LocalTypography.current.bodyStyle)
        // The weighted spacer takes all the remaining width, so the view-details label sits at the
        // right end whatever the length of the message.
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.m_generation_purchase_view_details), style = LocalTypography.current.bodyStyle)
    }
}
