// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_detail_cinema_schedule: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_detail_cinema_schedule

import android.widget.TextView
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.tv_empty get() = SyntheticViews.find<TextView>(this, R.id.tv_empty)
val Fragment.tv_horizontal_calendar_month get() = SyntheticViews.find<TextView>(this, R.id.tv_horizontal_calendar_month)
