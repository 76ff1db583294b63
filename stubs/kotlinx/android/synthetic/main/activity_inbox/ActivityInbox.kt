// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout activity_inbox: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_inbox

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val Activity.rvMessage get() = SyntheticViews.find<RecyclerView>(this, R.id.rvMessage)
