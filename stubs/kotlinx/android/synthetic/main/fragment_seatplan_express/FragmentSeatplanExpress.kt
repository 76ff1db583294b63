// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_seatplan_express: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_seatplan_express

import android.widget.FrameLayout
import android.widget.TextView
import android.support.v4.app.Fragment
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.fl_number_decrease_button get() = SyntheticViews.find<FrameLayout>(this, R.id.fl_number_decrease_button)
val Fragment.fl_number_increase_button get() = SyntheticViews.find<FrameLayout>(this, R.id.fl_number_increase_button)
val Fragment.tv_number_increase_decrease get() = SyntheticViews.find<TextView>(this, R.id.tv_number_increase_decrease)
val Fragment.zoomable_image get() = SyntheticViews.find<view.ZoomableImageView>(this, R.id.zoomable_image)
