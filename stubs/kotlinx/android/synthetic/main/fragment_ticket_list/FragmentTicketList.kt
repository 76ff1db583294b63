// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_ticket_list: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_ticket_list

import android.widget.TextView
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.tv_no_result get() = SyntheticViews.find<TextView>(this, R.id.tv_no_result)
