// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout custom_action_bar: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.custom_action_bar

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.SearchView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Every access here repeats the findViewById search, unlike the plugin, whose accessors inside an
 * Activity went through a per-activity cache of found views keyed by id.
 */
val Activity.img_action_bar_left get() = SyntheticViews.find<AppCompatImageView>(this, R.id.img_action_bar_left)
val Activity.layout_action_bar get() = SyntheticViews.find<RelativeLayout>(this, R.id.layout_action_bar)
val Activity.search_layout get() = SyntheticViews.find<View>(this, R.id.search_layout)
val Activity.search_action_bar get() = SyntheticViews.find<SearchView>(this, R.id.search_action_bar)
val Activity.search_cancel get() = SyntheticViews.find<TextView>(this, R.id.search_cancel)
val Activity.img_action_bar_right get() = SyntheticViews.find<AppCompatImageView>(this, R.id.img_action_bar_right)
val Activity.tv_action_bar_right get() = SyntheticViews.find<TextView>(this, R.id.tv_action_bar_right)
val Activity.txt_action_bar_title get() = SyntheticViews.find<TextView>(this, R.id.txt_action_bar_title)
val Activity.img_action_bar_shadow get() = SyntheticViews.find<ImageView>(this, R.id.img_action_bar_shadow)
val Activity.img_action_bar_center get() = SyntheticViews.find<ImageView>(this, R.id.img_action_bar_center)
val Activity.ll_action_bar_left_timer get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_action_bar_left_timer)
val Activity.status_bar get() = SyntheticViews.find<View>(this, R.id.status_bar)
val Activity.left_chronometer get() = SyntheticViews.find<view.CountdownChronometer>(this, R.id.left_chronometer)
