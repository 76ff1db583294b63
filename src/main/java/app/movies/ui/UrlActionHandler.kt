package app.movies.ui

import androidx.core.os.bundleOf
import app.common2.LinkNavigator
import app.model.LinkTarget
import com.dalnovex.majorcineplex.R
import androidx.navigation.fragment.NavHostFragment

class UrlActionHandler(
    private val receiver: BrowseMovieFragment,
) : Function2<String, LinkTarget?, kotlin.Unit> {
    override fun invoke(p1: String, p2: LinkTarget?) {
        // A null target falls back to LinkNavigator.openUrl, as the explicit APP and BROWSER
        // targets do.
        when (p2) {
            LinkTarget.WEBVIEW -> {
                // WEBVIEW links pass the webViewFragment id, a null title and the URL.
                NavHostFragment.findNavController(receiver).navigate(
                    R.id.webViewFragment,
                    bundleOf("arg_title" to null, "arg_url" to p1),
                    null,
                )
            }
            // APP and BROWSER both send the URL to whichever app handles ACTION_VIEW.
            LinkTarget.APP, LinkTarget.BROWSER ->
                LinkNavigator.openUrl(receiver, p1)
            null ->
                LinkNavigator.openUrl(receiver, p1)
            // Other link targets are ignored.
            else -> {}
        }
    }
}
