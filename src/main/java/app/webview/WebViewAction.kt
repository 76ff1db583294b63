package app.webview

import android.app.DownloadManager
import android.net.Uri
import androidx.core.content.FileProvider
import app.ui.text.BaseFragment
import com.dalnovex.majorcineplex.ui.webview.WebViewFragment
import i3.j_2
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WebViewAction(private val fragment: WebViewFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Index picks the action. Indexes 2 to 4 only cause side effects and return Unit. Index 5
        // returns the title, and any other index returns the URL.
        return when (index) {
            0 -> fragment.requireActivity().getSystemService(DownloadManager::class.java)
            1 -> Base64DownloadBridge(fragment.requireContext().applicationContext)
            2, 3, 4 -> Unit.also {
                when (index) {
                    2 -> {
                        // Answer the pending chooser with null, then drop it so it is never
                        // answered twice.
                        fragment.filePathCallback?.onReceiveValue(null)
                        fragment.filePathCallback = null
                        fragment.uri = null
                    }

                    3 -> {
                        // The name uses a timestamp to the second; createTempFile adds a unique
                        // part between prefix and suffix.
                        val file = File.createTempFile(
                            SimpleDateFormat(
                                "yyyyMMddHHmmss",
                                Locale.getDefault()
                            ).format(Calendar.getInstance().time), ".jpeg", fragment.requireContext().cacheDir
                        )
                        file.deleteOnExit()
                        val pathStrategy = FileProvider.c(
                            fragment.requireContext().applicationContext,
                            0,
                            "com.dalnovex.majorcineplex.provider"
                        )
                        // Longest configured root that contains the file
                        var matchingRoot: Map.Entry<String, File>? = null
                        try {
                            val canonicalPath = file.canonicalPath
                            for (mEntry in pathStrategy.b.entries) {
                                val value = mEntry.value
                                val path = value.path
                                if (j_2.a(canonicalPath, path)) {
                                    // When roots nest, the longest matching path wins.
                                    if (matchingRoot == null || path.length > matchingRoot.value.path.length) {
                                        matchingRoot = mEntry
                                    }
                                }
                            }
                            if (matchingRoot != null) {
                                val path = matchingRoot.value.path
                                // Strip the root and its separator. For example, root "/a/cache"
                                // and file "/a/cache/x.jpeg" give "x.jpeg".
                                val substring =
                                    if (path.endsWith("/")) canonicalPath.substring(path.length) else canonicalPath.substring(
                                        path.length + 1
                                    )
                                val build = Uri.Builder().scheme("content")
                                    .authority(pathStrategy.a)
                                    .encodedPath("${Uri.encode(matchingRoot.key)}/${Uri.encode(substring, "/")}")
                                // The uri is set before the camera permission request, so the step
                                // after it has a target.
                                fragment.uri = build.build()
                                fragment.permissionLauncher.launch("android.permission.CAMERA")
                            } else {
                                throw IllegalArgumentException(
                                    com.huawei.hms.adapter.a_2.l(
                                        "Failed to find configured root that contains ",
                                        canonicalPath
                                    )
                                )
                            }
                        } catch (e: IOException) {
                            // Any IOException from canonicalPath surfaces as
                            // IllegalArgumentException, like a missing root.
                            throw IllegalArgumentException("Failed to resolve canonical path for $file")
                        }
                    }

                    else -> fragment.fileChooserLauncher.launch(BaseFragment.fileChooserInput())
                }
            }

            // A missing title gives an empty string, while a missing URL gives null.
            5 -> fragment.arguments?.getString("arg_title") ?: ""
            else -> fragment.arguments?.getString("arg_url")
        }
    }
}
