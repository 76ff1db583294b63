/*
 * Checks the reward list adapter. The first constructor argument is 1 in the tab test and 0 in the
 * list test. In the tab rows, a reward typed "point" shows its points block and hides the
 * promotion text, a "promotion" reward does the reverse, and tapping a row reports its own reward.
 * In the list rows, a dim overlay stays hidden until notifyRewardList(false) is called and a fresh
 * row is bound.
 */
package com.dalnovex.majorcineplex.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.RewardItemClickedListener
import com.dalnovex.majorcineplex.model.response.RewardModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsListAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Points are held as text and left null for a promotion.
     */
    private fun reward(name: String, type: String?, points: String?) = RewardModel().apply {
        strRewardName = name
        this.type = type
        decPoint = points
    }

    /**
     * Every row uses view type 0 and a new parent, and the returned itemView is the row that takes
     * clicks.
     */
    private fun row(adapter: RewardsListAdapter, position: Int): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun tabRowsShowPointsOrThePromotionAndReportTheTappedReward() {
        val popcorn = reward("Popcorn", "point", "250")
        val tapped = mutableListOf<String?>()
        val adapter = RewardsListAdapter(1, listOf(popcorn, reward("Free ticket", "promotion", null)), object : RewardItemClickedListener {
            override fun onItemClick(rewardItem: RewardModel) { tapped += rewardItem.strRewardName }
        })

        val points = row(adapter, 0)
        assertEquals("Popcorn", points.findViewById<TextView>(R.id.actv_reward_item_title).text.toString())
        assertEquals(View.VISIBLE, points.findViewById<View>(R.id.ll_reward_item_point).visibility)
        assertEquals(View.GONE, points.findViewById<View>(R.id.tv_reward_item_promotion_text).visibility)
        assertEquals("250", points.findViewById<TextView>(R.id.tv_reward_item_point).text.toString())

        val promotion = row(adapter, 1)
        assertEquals(View.VISIBLE, promotion.findViewById<View>(R.id.tv_reward_item_promotion_text).visibility)
        assertEquals(View.GONE, promotion.findViewById<View>(R.id.ll_reward_item_point).visibility)

        // The rows are tapped in the reverse of their binding order, and each still reports its
        // own reward. This shows the handler is tied to each holder, not to the last row bound.
        promotion.performClick()
        points.performClick()
        assertEquals(listOf("Free ticket", "Popcorn"), tapped)
    }

    @Test
    fun listRowsAreDimmedUnlessAllAreShown() {
        // The listener is null here because no row is tapped.
        val adapter = RewardsListAdapter(0, listOf(reward("Popcorn", "point", "250")), null)
        assertEquals(View.GONE, row(adapter, 0).findViewById<View>(R.id.fl_dim_view_item_reward).visibility)
        // The dim state is applied at bind time, so a new row has to be bound to see the change.
        adapter.notifyRewardList(false)
        assertEquals(View.VISIBLE, row(adapter, 0).findViewById<View>(R.id.fl_dim_view_item_reward).visibility)
    }
}
