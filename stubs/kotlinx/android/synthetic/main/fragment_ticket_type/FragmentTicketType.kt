// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_ticket_type: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_ticket_type

import android.widget.ImageView
import android.widget.TextView
import android.support.v4.app.Fragment
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.iv_bg_movie get() = SyntheticViews.find<ImageView>(this, R.id.iv_bg_movie)
val Fragment.iv_bg_movie_detail get() = SyntheticViews.find<ImageView>(this, R.id.iv_bg_movie_detail)
val Fragment.tv_movie_name get() = SyntheticViews.find<TextView>(this, R.id.tv_movie_name)
val Fragment.img_close get() = SyntheticViews.find<ImageView>(this, R.id.img_close)
val Fragment.tv_payment get() = SyntheticViews.find<TextView>(this, R.id.tv_payment)
val Fragment.tv_total get() = SyntheticViews.find<TextView>(this, R.id.tv_total)
val Fragment.left_chronometer get() = SyntheticViews.find<view.CountdownChronometer>(this, R.id.left_chronometer)
