// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_seatplan_express (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_seatplan_express.view

import android.view.View
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.count_add_seat get() = SyntheticViews.find<View>(this, R.id.count_add_seat)
val View.tv_number_increase_decrease get() = SyntheticViews.find<TextView>(this, R.id.tv_number_increase_decrease)
val View.tv_seat_selected get() = SyntheticViews.find<TextView>(this, R.id.tv_seat_selected)
