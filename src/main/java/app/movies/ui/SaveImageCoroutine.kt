/*
 * Writes the fragment's posterBitmap as a quality-100 JPEG into pictures storage, then shows a
 * success toast on the main thread. On Android Q and above it inserts a MediaStore row with name,
 * type and relative path and writes through that row's stream; below Q it writes a temp file in
 * the app's external pictures folder and then registers it with the gallery.
 */
package app.movies.ui

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageCoroutine(
    private val fragment: MovieDetailImageDialogFragment,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val imageName = "image_${fragment.movieId}_${System.currentTimeMillis()}"
        val directory = Environment.DIRECTORY_PICTURES
        val file: File?
        val fos: OutputStream?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = fragment.requireContext().contentResolver
            if (resolver != null) {
                val imgMediaContent = ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "$imageName.jpg")
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
                    put("relative_path", directory)
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imgMediaContent)
                // A failed insert leaves fos null, so nothing is written and no toast appears.
                fos = uri?.let { resolver.openOutputStream(it) }
            } else {
                fos = null
            }
            file = null
        } else {
            // createTempFile adds random characters after the prefix, so the final name differs
            // from imageName.
            file = File.createTempFile(
                imageName,
                ".jpg",
                fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            )
            fos = FileOutputStream(file)
        }
        fos?.use {
            fragment.posterBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.close()
            // file is set only below Q, so only that branch registers with the gallery, after the
            // stream is closed.
            if (file != null) {
                val resolver = fragment.requireContext().contentResolver
                val name = file.name
                val absolutePath = file.absolutePath
                fragment.insertImageToGallery(resolver, name, absolutePath)
            }
            fragment.dispatcherProvider
            withContext(Dispatchers.Main) { SaveSuccessToastCoroutine(fragment, null).invokeSuspend(kotlin.Unit) }
        }
    }
}
