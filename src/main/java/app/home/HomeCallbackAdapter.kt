package app.home

import androidx.core.os.bundleOf
import app.common2.BackNavigator
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.AppAdsItem
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Two-argument callback adapter for HomeFragment.
 *
 * kind 0 -> showMyQRCodeDialog(p0, p1)
 * otherwise -> onAdsCallback(url, target)
 */
class HomeCallbackAdapter(private val kind: Int, private val receiver: HomeFragment) :
    (Any?, Any?) -> Unit {
    /** For the home screen, which passes itself first. */
    constructor(receiver: HomeFragment, kind: Int) : this(kind, receiver)

    /**
     * kind 0 expects two Strings; any other kind expects a String and an optional
     * AppAdsItem.Target.
     */
    override fun invoke(importantContent: Any?, callToActionUrl: Any?) {
        when (kind) {
            0 -> {
                // Both casts throw if either argument is null or not a String.
                val s2 = importantContent as String
                val s3 = callToActionUrl as String
                receiver.showMyQRCodeDialog(s2, s3)
            }

            else -> {
                val s = importantContent as String
                // Nullable cast: a null target is valid and handled below, but a non-Target value
                // throws.
                val t = callToActionUrl as AppAdsItem.Target?
                when (t) {
                    // No target: open the link directly
                    null -> {
                        BackNavigator.openUrl(receiver, s)
                    }

                    AppAdsItem.Target.WEBVIEW -> {
                        // The WebView destination gets a null title and only the URL.
                        NavHostFragment.findNavController(receiver).navigate(
                            R.id.webViewFragment,
                            bundleOf(
                                "arg_title" to null,
                                "arg_url" to s,
                            ),
                            null
                        )

                    }

                    // BROWSER and DEEPLINK are treated alike. Nothing happens if no app can
                    // handle the parsed Uri.
                    AppAdsItem.Target.BROWSER, AppAdsItem.Target.DEEPLINK -> {
                        BackNavigator.openUrl(receiver, s)
                    }

                    else -> {
                        // Any other target is ignored without feedback.
                        return
                    }
                }
            }
        }
    }
}
