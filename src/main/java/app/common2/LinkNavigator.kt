package app.common2

import androidx.fragment.app.Fragment

/** Opens links that say nothing about where to open them. */
object LinkNavigator {
    /** Hands [url] to whichever app handles it (the app itself for its own links). */
    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        BackNavigator.openUrl(fragment, url)
    }
}
