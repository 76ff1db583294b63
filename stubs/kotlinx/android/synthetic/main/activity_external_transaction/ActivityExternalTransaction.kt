// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout activity_external_transaction: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_external_transaction

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v4.widget.SwipeRefreshLayout
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val Activity.rv_list get() = SyntheticViews.find<RecyclerView>(this, R.id.rv_list)
val Activity.swipe_refresh_layout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh_layout)
