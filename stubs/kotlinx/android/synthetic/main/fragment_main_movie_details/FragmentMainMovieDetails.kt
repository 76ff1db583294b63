// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_main_movie_details: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_main_movie_details

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.dalnovex.majorcineplex.R
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import kotlinx.android.synthetic.SyntheticViews

val Fragment.fl_close_icon get() = SyntheticViews.find<FrameLayout>(this, R.id.fl_close_icon)
val Fragment.tv_title_movie_name get() = SyntheticViews.find<TextView>(this, R.id.tv_title_movie_name)
val Fragment.iv_main_bg_movie_detail get() = SyntheticViews.find<ImageView>(this, R.id.iv_main_bg_movie_detail)
val Fragment.apb_movie_details get() = SyntheticViews.find<AppBarLayout>(this, R.id.apb_movie_details)
val Fragment.tab_layout get() = SyntheticViews.find<TabLayout>(this, R.id.tab_layout)
val Fragment.vwp_movie_details get() = SyntheticViews.find<ViewPager>(this, R.id.vwp_movie_details)
