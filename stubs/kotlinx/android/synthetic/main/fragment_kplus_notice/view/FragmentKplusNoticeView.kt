// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_kplus_notice (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_kplus_notice.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.tv_next get() = SyntheticViews.find<TextView>(this, R.id.tv_next)
val View.iv_notice get() = SyntheticViews.find<ImageView>(this, R.id.iv_notice)
val View.tv_content get() = SyntheticViews.find<TextView>(this, R.id.tv_content)
val View.content_container get() = SyntheticViews.find<View>(this, R.id.content_container)
