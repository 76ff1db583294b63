// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_new_ticket_confirm_summary (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_new_ticket_confirm_summary.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.acimv_bg_blur get() = SyntheticViews.find<AppCompatImageView>(this, R.id.acimv_bg_blur)
val View.acimv_seating_plan_movie_avatar get() = SyntheticViews.find<AppCompatImageView>(this, R.id.acimv_seating_plan_movie_avatar)
val View.actv_seating_plan_movie_name get() = SyntheticViews.find<AppCompatTextView>(this, R.id.actv_seating_plan_movie_name)
val View.tv_language get() = SyntheticViews.find<TextView>(this, R.id.tv_language)
val View.tv_rating get() = SyntheticViews.find<TextView>(this, R.id.tv_rating)
val View.tv_cinema_name get() = SyntheticViews.find<TextView>(this, R.id.tv_cinema_name)
val View.tv_seat_selected get() = SyntheticViews.find<TextView>(this, R.id.tv_seat_selected)
val View.tv_showtime_date get() = SyntheticViews.find<TextView>(this, R.id.tv_showtime_date)
val View.tv_showtime_time get() = SyntheticViews.find<TextView>(this, R.id.tv_showtime_time)
val View.tv_theatre_name get() = SyntheticViews.find<TextView>(this, R.id.tv_theatre_name)
val View.tv_price get() = SyntheticViews.find<TextView>(this, R.id.tv_price)
val View.tv_tax_inv get() = SyntheticViews.find<TextView>(this, R.id.tv_tax_inv)
val View.tv_tax_inv_mgen get() = SyntheticViews.find<TextView>(this, R.id.tv_tax_inv_mgen)
val View.tv_tax_inv_reservation get() = SyntheticViews.find<TextView>(this, R.id.tv_tax_inv_reservation)
val View.tv_tax_id get() = SyntheticViews.find<TextView>(this, R.id.tv_tax_id)
val View.tv_tax_id_mgen get() = SyntheticViews.find<TextView>(this, R.id.tv_tax_id_mgen)
val View.tv_tax_id_reservation get() = SyntheticViews.find<TextView>(this, R.id.tv_tax_id_reservation)
val View.tv_qr_number get() = SyntheticViews.find<TextView>(this, R.id.tv_qr_number)
val View.img_qr get() = SyntheticViews.find<ImageView>(this, R.id.img_qr)
val View.tv_close get() = SyntheticViews.find<TextView>(this, R.id.tv_close)
val View.tv_cancel_reservation get() = SyntheticViews.find<TextView>(this, R.id.tv_cancel_reservation)
val View.btn_pay_now_reservation get() = SyntheticViews.find<Button>(this, R.id.btn_pay_now_reservation)
val View.ll_non_mgen get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_non_mgen)
val View.ll_mgen get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_mgen)
val View.ll_reservation get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_reservation)
val View.tv_mgen_point get() = SyntheticViews.find<TextView>(this, R.id.tv_mgen_point)
val View.tv_point get() = SyntheticViews.find<TextView>(this, R.id.tv_point)
