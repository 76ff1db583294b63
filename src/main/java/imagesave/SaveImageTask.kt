package imagesave

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a screen's image as [name].jpg in the pictures collection (on the dispatchers' IO thread),
 * then tells the user on the main thread. Nothing is shown when no stream could be opened.
 */
class SaveImageTask(
    private val fragment: Fragment,
    private val name: String,
    private val bitmap: Bitmap,
    private val dispatchers: DialogCallbacks,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java launch sites build: the coroutine runs on the launch's own continuation, so [completion] is unused. */
    constructor(
        fragment: Fragment,
        name: String,
        bitmap: Bitmap,
        dispatchers: DialogCallbacks,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment, name, bitmap, dispatchers)

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext().applicationContext
        val saved = withContext(dispatchers.io()) {
            val fos: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "$name.jpg")
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?.let { context.contentResolver.openOutputStream(it) }
            } else {
                FileOutputStream(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$name.jpg"))
            }
            fos?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        }
        if (saved) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, fragment.getString(R.string.common_save_success_fully), Toast.LENGTH_LONG).show()
            }
        }
    }
}
