// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout list_item_promotion (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.list_item_promotion.view

import android.view.View
import android.widget.ImageView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.acimv_promotion_item get() = SyntheticViews.find<AppCompatImageView>(this, R.id.acimv_promotion_item)
val View.crv_item_selected get() = SyntheticViews.find<View>(this, R.id.crv_item_selected)
val View.actv_promotion_item get() = SyntheticViews.find<AppCompatTextView>(this, R.id.actv_promotion_item)
val View.iv_selected_promotion get() = SyntheticViews.find<ImageView>(this, R.id.iv_selected_promotion)
