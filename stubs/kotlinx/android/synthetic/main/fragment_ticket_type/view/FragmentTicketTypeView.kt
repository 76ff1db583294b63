// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_ticket_type (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_ticket_type.view

import android.view.View
import android.widget.TextView
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.recycler_view_seats get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view_seats)
val View.recycler_view_contacts get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view_contacts)
val View.tv_who_go_with_you get() = SyntheticViews.find<TextView>(this, R.id.tv_who_go_with_you)
val View.recycler_view_snacks get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view_snacks)
val View.nsvContainer get() = SyntheticViews.find<NestedScrollView>(this, R.id.nsvContainer)
val View.tv_snackk get() = SyntheticViews.find<TextView>(this, R.id.tv_snackk)
