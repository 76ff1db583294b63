/*
 * Picks an action by kind: 0 starts the fragment's permission request, and every other kind reads
 * one value from its arguments bundle.
 */
package app.movies.ui

import android.os.Build

class FragmentArgLambda(
    private val fragment: MovieDetailImageDialogFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val launcher = fragment.resultLauncher
            // API 33 and up asks for media images; older versions ask for both storage
            // permissions.
            if (Build.VERSION.SDK_INT >= 33) {
                launcher.launch(arrayOf("android.permission.READ_MEDIA_IMAGES"))
            } else {
                launcher.launch(arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                ))
            }
        }
        // A missing key reads as 0; -1 means the fragment has no arguments.
        1 -> fragment.arguments?.getInt("arg_image_index") ?: -1
        2 -> fragment.arguments?.getString("arg_image_url") ?: ""
        3 -> fragment.arguments?.getString("arg_movie_description") ?: ""
        4 -> fragment.arguments?.getString("arg_movie_id") ?: ""
        else -> fragment.arguments?.getString("arg_movie_name") ?: ""
    }
}
