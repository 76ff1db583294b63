// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_tab_movies: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_tab_movies

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.AppCompatImageView
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v4.view.ViewPager
import com.dalnovex.majorcineplex.R
import com.google.android.gms.ads.doubleclick.PublisherAdView
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import kotlinx.android.synthetic.SyntheticViews

/**
 * Gives a Fragment typed extension properties for the views of its tab movies layout. Every getter
 * hands the fragment, an R.id and the expected view class to SyntheticViews.find. No field is kept
 * in this file, so the lookup runs again on each read.
 */
val Fragment.publisherAdView get() = SyntheticViews.find<PublisherAdView>(this, R.id.publisherAdView)
val Fragment.appBarLayout get() = SyntheticViews.find<AppBarLayout>(this, R.id.appBarLayout)
val Fragment.srl_movies_tab get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.srl_movies_tab)
val Fragment.img_user_avatar_image get() = SyntheticViews.find<ImageView>(this, R.id.img_user_avatar_image)
val Fragment.tv_greeting_name get() = SyntheticViews.find<TextView>(this, R.id.tv_greeting_name)
val Fragment.tv_greeting get() = SyntheticViews.find<TextView>(this, R.id.tv_greeting)
val Fragment.ll_member get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_member)
val Fragment.ll_not_member get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_not_member)
val Fragment.ll_story_line get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_story_line)
val Fragment.tv_point get() = SyntheticViews.find<TextView>(this, R.id.tv_point)
val Fragment.ll_point get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_point)
val Fragment.img_card get() = SyntheticViews.find<ImageView>(this, R.id.img_card)
val Fragment.tv_point_text get() = SyntheticViews.find<TextView>(this, R.id.tv_point_text)
val Fragment.ll_point_detail_expiry get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_point_detail_expiry)
val Fragment.img_card_2 get() = SyntheticViews.find<ImageView>(this, R.id.img_card_2)
val Fragment.tv_point_text_expiry get() = SyntheticViews.find<TextView>(this, R.id.tv_point_text_expiry)
val Fragment.ll_point_detail get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_point_detail)
val Fragment.tv_top_member_info_join_title get() = SyntheticViews.find<TextView>(this, R.id.tv_top_member_info_join_title)
val Fragment.tv_top_member_info_join_msg get() = SyntheticViews.find<TextView>(this, R.id.tv_top_member_info_join_msg)
val Fragment.iv_join_now get() = SyntheticViews.find<ImageView>(this, R.id.iv_join_now)
val Fragment.tab_layout get() = SyntheticViews.find<TabLayout>(this, R.id.tab_layout)
val Fragment.vp_tab_movie_child get() = SyntheticViews.find<ViewPager>(this, R.id.vp_tab_movie_child)
val Fragment.img_action_bar_right get() = SyntheticViews.find<AppCompatImageView>(this, R.id.img_action_bar_right)
