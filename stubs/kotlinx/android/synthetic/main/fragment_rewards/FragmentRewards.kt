// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_rewards: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_rewards

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.support.v7.widget.AppCompatImageView
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import android.support.design.widget.TabLayout
import kotlinx.android.synthetic.SyntheticViews

/**
 * No view cache here: every read calls findViewById through getView(), where the plugin reused
 * views cached per fragment.
 */
val Fragment.img_filter_reward_fragment get() = SyntheticViews.find<ImageView>(this, R.id.img_filter_reward_fragment)
val Fragment.tv_action_bar_left get() = SyntheticViews.find<TextView>(this, R.id.tv_action_bar_left)
val Fragment.tab_layout_my_reward get() = SyntheticViews.find<TabLayout>(this, R.id.tab_layout_my_reward)
val Fragment.tv_empty get() = SyntheticViews.find<TextView>(this, R.id.tv_empty)
val Fragment.rcl_tab_reward get() = SyntheticViews.find<RecyclerView>(this, R.id.rcl_tab_reward)
val Fragment.txt_action_bar_title get() = SyntheticViews.find<TextView>(this, R.id.txt_action_bar_title)
val Fragment.img_action_bar_right get() = SyntheticViews.find<AppCompatImageView>(this, R.id.img_action_bar_right)
val Activity.tv_action_bar_left get() = SyntheticViews.find<TextView>(this, R.id.tv_action_bar_left)
