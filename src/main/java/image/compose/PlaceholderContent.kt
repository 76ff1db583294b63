/*
 * Composable wrapper that passes a preview painter and its drawing options, without any change, to
 * UiHelpers.renderPlaceholder.
 */
package image.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ui.helpers.UiHelpers

@Composable
fun PlaceholderContent(
    modifier: Modifier,
    previewPainter: AsyncImagePainter,
    contentDescription: String?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean
) {
    // Unlike AsyncImageContent it takes a ready painter instead of a request, and has no filter
    // quality or state callbacks.
    UiHelpers.renderPlaceholder(
        modifier,
        previewPainter,
        contentDescription,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        clipToBounds
    )
}
