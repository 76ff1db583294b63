// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout row_ticket_promotion_item (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.row_ticket_promotion_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.tv_selected_promotion get() = SyntheticViews.find<TextView>(this, R.id.tv_selected_promotion)
val View.tv_selected_promotion_price get() = SyntheticViews.find<TextView>(this, R.id.tv_selected_promotion_price)
val View.img_close_promotion get() = SyntheticViews.find<ImageView>(this, R.id.img_close_promotion)
