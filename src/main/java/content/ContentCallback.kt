package content

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ads.AdBannerSize
import com.google.android.gms.ads.AdView

/**
 * The banner of a movie list's ad row: holds the AdView [c] and the unit id and size it is loaded
 * with. The list adapter creates one per ad row holder; the list screen destroys its AdView.
 */
class ContentCallback @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    var bannerAdSize: AdBannerSize = AdBannerSize.LARGE_BANNER

    @JvmField
    var adUnitId: String = ""

    @JvmField
    var c: AdView = AdView(context)

    var adView: AdView
        get() = c
        set(value) {
            c = value
        }
}
