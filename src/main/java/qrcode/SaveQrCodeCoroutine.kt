/*
 * On Android Q and later the image goes into a new MediaStore entry under Pictures. On older
 * versions it is written straight to the public Pictures directory and then handed to the media
 * scanner. When the write fails or no stream opens, the MediaStore entry is deleted again, and the
 * toast runs only when compression reports success.
 */
package qrcode

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.ShopeePayFragment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the payment QR image as [name].jpg in the pictures collection (on the dispatchers' IO
 * thread), then tells the user on the main thread. Nothing is shown when no stream could be
 * opened.
 */
class SaveQrCodeCoroutine(
    private val fragment: ShopeePayFragment,
    private val name: String,
    private val bitmap: Bitmap,
    private val dispatchers: DialogCallbacks,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext().applicationContext
        // The block's value is the compress result, or false when no stream opened, and saved
        // carries it back to the calling context.
        val saved = withContext(dispatchers.io()) {
            var legacyFile: File? = null
            var entry: Uri? = null
            val fos: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "$name.jpg")
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // insert may return null, in which case no stream opens and the save counts as
                // failed.
                entry = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                entry?.let { context.contentResolver.openOutputStream(it) }
            } else {
                val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "$name.jpg")
                legacyFile = file
                // FileOutputStream throws if the file cannot be created; the exception leaves
                // invoke, so no toast is shown.
                FileOutputStream(file)
            }
            (fos?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false).also { ok ->
                if (ok) legacyFile?.let { MediaScannerConnection.scanFile(context, arrayOf(it.absolutePath), arrayOf("image/jpeg"), null) }
                else entry?.let { context.contentResolver.delete(it, null, null) }
            }
        }
        if (saved) {
            // The toast has to be shown on the main thread because the save ran on
            // dispatchers.io().
            withContext(Dispatchers.Main) {
                Toast.makeText(context, fragment.getString(R.string.common_save_success_fully), Toast.LENGTH_LONG).show()
            }
        }
    }
}
