// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_webview: each finds its view by id under the given view, as the plugin did.
package kotlinx.android.synthetic.main.fragment_webview.view

import android.view.View
import com.dalnovex.majorcineplex.R
import im.delight.android.webview.AdvancedWebView
import kotlinx.android.synthetic.SyntheticViews

val View.displayWebView get() = SyntheticViews.find<AdvancedWebView>(this, R.id.displayWebView)
