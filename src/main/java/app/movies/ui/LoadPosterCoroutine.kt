/*
 * Downloads the image at the fragment's imageUrl, keeps it as the fragment's posterBitmap, then
 * shows that bitmap in the binding's rightIcon view through a second, queued image request.
 * Exceptions thrown while loading or converting are logged and leave the poster unchanged.
 */
package app.movies.ui

import coil.imageLoader
import coil.request.ImageRequest
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class LoadPosterCoroutine(
    private val fragment: MovieDetailImageDialogFragment,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val context = fragment.requireContext()
        val req = ImageRequest.Builder(context)
            .data(fragment.imageUrl)
            .build()
        try {
            val result = fragment.imageLoader.execute(req)
            val drawable = result.drawable
            // A result without a drawable stores and shows nothing.
            if (drawable != null) {
                val bitmap = drawable.toBitmap()
                if (bitmap != null) {
                    // Kept on the fragment so that a later save writes this same bitmap.
                    fragment.posterBitmap = bitmap
                    val binding = fragment.binding
                    val ivMoviePoster = binding.rightIcon
                    val posterBitmap = fragment.posterBitmap
                    val loader = ivMoviePoster.context.imageLoader
                    val requestBuilder = ImageRequest.Builder(ivMoviePoster.context)
                        .data(posterBitmap)
                        .target(ivMoviePoster)
                    val imgRequest = requestBuilder.build()
                    // enqueue returns at once; the view is filled asynchronously.
                    loader.enqueue(imgRequest)
                }
            }
        } catch (e: Exception) {
            Timber.e("Cannot download bitmap ${e.message}")
        }
    }
}
