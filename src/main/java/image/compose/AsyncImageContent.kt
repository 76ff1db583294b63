/*
 * Composable wrapper that forwards an image request, a state-mapping loading callback, an optional
 * success callback and all drawing options unchanged to UiHelpers.renderAsyncImage.
 */
package image.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ui.helpers.UiHelpers

@Composable
fun AsyncImageContent(
    request: AsyncImageRequest,
    contentDescription: String?,
    modifier: Modifier,
    contentLoading: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    successTransformation: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: Int,
    clipToBounds: Boolean
) {
    // Arguments are passed by position, so a parameter added to the signature must be added to
    // this call in the matching place.
    UiHelpers.renderAsyncImage(
        request,
        contentDescription,
        modifier,
        contentLoading,
        successTransformation,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality,
        clipToBounds
    )
}
