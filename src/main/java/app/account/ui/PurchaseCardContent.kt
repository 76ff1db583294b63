/*
 * Builds the purchase card body as a Column: a padded ConstraintLayout holding the icon, the title
 * and the caller's header slot, then an optional clickable warning card, then the caller's
 * description slot. The warning card appears only when endIcon is non-null; a click on it goes to
 * onClick, and WarningCardContent draws its content using containerColor.
 */
package app.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.factories.LocalShapes
import app.factories.LocalTypography
import kotlin.jvm.internal.Lambda
import app.factories.Shapes

/**
 * The purchase card column: a constraint layout with icon, title and header content, then a
 * warning card (only when endIcon, an icon and text pair, is set) that runs onClick, then the
 * description. The warning is drawn in containerColor.
 */
@Composable
fun PurchaseCardContent(
    header: @Composable () -> Unit,
    containerColor: Color,
    title: String,
    description: @Composable () -> Unit,
    icon: Painter,
    endIcon: Pair<*, *>?,
    onClick: () -> Unit,
) {
    Column {
        ConstraintLayout(Modifier.fillMaxWidth().padding(12.dp)) {
            val (iconRef, titleRef, headerRef) = createRefs()
            Image(icon, null, Modifier.size(32.dp).constrainAs(iconRef) { start.linkTo(parent.start); top.linkTo(parent.top) })
            Text(title, Modifier.constrainAs(titleRef) {
                // fillToConstraints makes the title span from 12.dp past the icon to the parent
                // end, so a long title wraps there.
                start.linkTo(iconRef.end, 12.dp); end.linkTo(parent.end); top.linkTo(parent.top); width = Dimension.fillToConstraints
            }, style = LocalTypography.current.titleStyle)
            Column(Modifier.constrainAs(headerRef) {
                // The header starts at the title's start rather than the icon's, so it lines up
                // under the title text, 4.dp below it.
                start.linkTo(titleRef.start); end.linkTo(parent.end); top.linkTo(titleRef.bottom, 4.dp); width = Dimension.fillToConstraints
            }) { header() }
        }
        if (endIcon != null) {
            Card(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                shape = LocalShapes.current.mediumShape,
                colors = CardDefaults.cardColors(containerColor = Color(0xFF3A3A3C)),
            ) {
                // endIcon must hold a Painter first and a String second, or these casts throw
                // ClassCastException; the card uses a fixed color literal, and containerColor only
                // tints the warning content.
                WarningCardContent(containerColor, endIcon.second as String, endIcon.first as Painter)
            }
        }
        description()
    }
}
