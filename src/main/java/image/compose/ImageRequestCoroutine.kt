/*
 * Executes one request and turns the result into a painter state, passing its drawable through
 * transform; an error lacking a drawable passes null instead.
 */
package image.compose

import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

internal suspend fun AsyncImagePainter.ImageRequestCoroutine(
    request: ImageRequest,
    imageLoader: ImageLoader
): AsyncImagePainter.State {
    return when (val result = imageLoader.execute(request)) {
        is SuccessResult -> AsyncImagePainter.State.Success(transform(result.drawable), result)
        is ErrorResult -> AsyncImagePainter.State.Error(result.drawable?.let { transform(it) }, result)
    }
}
