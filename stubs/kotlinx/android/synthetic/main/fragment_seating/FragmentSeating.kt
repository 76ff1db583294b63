// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_seating: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_seating

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.SwitchCompat
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * These accessors search the fragment's view on every read, while the plugin's kept each found
 * view in a per-fragment cache until onDestroyView, so a lookup there ran once per id per view.
 */
val Fragment.actv_seats_select_confirmation get() = SyntheticViews.find<AppCompatTextView>(this, R.id.actv_seats_select_confirmation)
val Fragment.tv_login get() = SyntheticViews.find<TextView>(this, R.id.tv_login)
val Fragment.tv_selected_seats get() = SyntheticViews.find<TextView>(this, R.id.tv_selected_seats)
val Fragment.iv_bg_movie get() = SyntheticViews.find<ImageView>(this, R.id.iv_bg_movie)
val Fragment.tv_payment get() = SyntheticViews.find<TextView>(this, R.id.tv_payment)
val Fragment.tv_movie_name get() = SyntheticViews.find<TextView>(this, R.id.tv_movie_name)
val Fragment.img_close get() = SyntheticViews.find<ImageView>(this, R.id.img_close)
val Fragment.img_share get() = SyntheticViews.find<ImageView>(this, R.id.img_share)
val Fragment.tv_total get() = SyntheticViews.find<TextView>(this, R.id.tv_total)
val Fragment.ll_parent_user_info get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_parent_user_info)
val Fragment.ll_user_info_bottom get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_user_info_bottom)
val Fragment.tv_expiry get() = SyntheticViews.find<TextView>(this, R.id.tv_expiry)
val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
val Fragment.tv_show_my_seat_to_friend get() = SyntheticViews.find<TextView>(this, R.id.tv_show_my_seat_to_friend)
val Fragment.ll_user_info get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_user_info)
val Fragment.switch_visible get() = SyntheticViews.find<SwitchCompat>(this, R.id.switch_visible)
val Fragment.zoomable_image get() = SyntheticViews.find<view.ZoomableImageView>(this, R.id.zoomable_image)
