// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_kplus_notice (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_kplus_notice.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnovex.majorcineplex.R

val View.tv_next get() = findViewById<TextView>(R.id.tv_next)
val View.iv_notice get() = findViewById<ImageView>(R.id.iv_notice)
val View.tv_content get() = findViewById<TextView>(R.id.tv_content)
val View.content_container get() = findViewById<View>(R.id.content_container)
