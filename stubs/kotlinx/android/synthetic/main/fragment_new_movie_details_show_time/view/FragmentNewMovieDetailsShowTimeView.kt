// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_new_movie_details_show_time (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_new_movie_details_show_time.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.actv_nearest_cinema_allow_location get() = SyntheticViews.find<AppCompatTextView>(this, R.id.actv_nearest_cinema_allow_location)
val View.actv_nearest_cinema_title get() = SyntheticViews.find<AppCompatTextView>(this, R.id.actv_nearest_cinema_title)
val View.tv_other_cinema_desc get() = SyntheticViews.find<TextView>(this, R.id.tv_other_cinema_desc)
val View.container_cinema_other get() = SyntheticViews.find<View>(this, R.id.container_cinema_other)
val View.progressBar get() = SyntheticViews.find<ProgressBar>(this, R.id.progressBar)
val View.tv_empty get() = SyntheticViews.find<TextView>(this, R.id.tv_empty)
val View.rclv_show_time_recommend_list get() = SyntheticViews.find<RecyclerView>(this, R.id.rclv_show_time_recommend_list)
val View.rclv_show_time_favorite_list get() = SyntheticViews.find<RecyclerView>(this, R.id.rclv_show_time_favorite_list)
val View.rclv_show_time_nearby_list get() = SyntheticViews.find<RecyclerView>(this, R.id.rclv_show_time_nearby_list)
val View.vSpace get() = SyntheticViews.find<View>(this, R.id.vSpace)
