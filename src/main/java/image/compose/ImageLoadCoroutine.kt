/*
 * Keeps the painter's state in step with its request: each new requestData read through
 * snapshotFlow is rebuilt with the painter as target and defaults filled in, run by
 * ImageRequestCoroutine, and the result pushed to PainterStateUpdater. mapLatest cancels an
 * unfinished load when the data changes.
 */
package image.compose

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.ContentScale
import coil.size.Precision
import coil.size.Scale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun AsyncImagePainter.loadImage() {
    snapshotFlow { requestData }
        .mapLatest { data ->
            val imageLoader = imageLoader.value
            val request = data.newBuilder()
                .target(PainterTarget(this))
                .apply {
                    // Only fields the caller left undefined get defaults, so an explicit size
                    // resolver or scale wins.
                    if (data.defined.sizeResolver == null) {
                        size(PainterTarget(this@loadImage))
                    }
                    if (data.defined.scale == null) {
                        // Fit and Inside keep the whole image visible; every other scale fills.
                        scale(
                            if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) {
                                Scale.FIT
                            } else {
                                Scale.FILL
                            }
                        )
                    }
                    // Anything other than EXACT, including an unset precision, becomes INEXACT.
                    if (data.defined.precision != Precision.EXACT) {
                        precision(Precision.INEXACT)
                    }
                }
                .build()
            ImageRequestCoroutine(request, imageLoader)
        }
        .collect(PainterStateUpdater(this))
}
