/*
 * Runs one of several web view fragment tasks, chosen by index: getting the download service,
 * building a Base64DownloadBridge, ending a file pick, starting a camera capture, opening the
 * image chooser, or reading the title or url argument. Indices 2 to 4 act only through their
 * effects and return Unit.
 */
package app.webview

import android.app.DownloadManager
import android.net.Uri
import androidx.core.content.FileProvider
import com.dalnovex.majorcineplex.ui.webview.WebViewFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WebViewAction(private val fragment: WebViewFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.requireActivity().getSystemService(DownloadManager::class.java)
            1 -> Base64DownloadBridge(fragment.requireContext().applicationContext)
            2, 3, 4 -> Unit.also {
                when (index) {
                    // Any pending callback gets null before it is dropped, together with the photo
                    // uri, so a later pick starts fresh.
                    2 -> {
                        fragment.filePathCallback?.onReceiveValue(null)
                        fragment.filePathCallback = null
                        fragment.photoUri = null
                    }

                    3 -> {
                        // The prefix is the current time as yyyyMMddHHmmss, and createTempFile
                        // adds random digits to it, so two calls within one second still get
                        // different files.
                        val file = File.createTempFile(
                            SimpleDateFormat(
                                "yyyyMMddHHmmss",
                                Locale.getDefault()
                            ).format(Calendar.getInstance().time), ".jpeg", fragment.requireContext().cacheDir
                        )
                        file.deleteOnExit()
                        // A file outside every configured root, or one whose canonical path
                        // cannot be read, throws IllegalArgumentException. The uri is set before
                        // the camera permission request, so the step after it has a target.
                        fragment.photoUri = FileProvider.getUriForFile(
                            fragment.requireContext().applicationContext,
                            "com.dalnovex.majorcineplex.provider",
                            file
                        )
                        fragment.permissionLauncher.launch("android.permission.CAMERA")
                    }

                    else -> fragment.fileChooserLauncher.launch("image/*")
                }
            }

            // A missing title or missing arguments give an empty string here, while the url branch
            // below gives null instead.
            5 -> fragment.arguments?.getString("arg_title") ?: ""
            else -> fragment.arguments?.getString("arg_url")
        }
    }
}
