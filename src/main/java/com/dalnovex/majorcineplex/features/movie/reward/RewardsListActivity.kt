/*
 * Shows a vertical list of rewards and can hand a chosen reward back to the launching screen as a
 * JSON string. onCreate sets up the action bar, binds and hides the bottom areas, then attaches
 * the adapter, which is built over itemsList and reports clicks through onItemClick. Confirm packs
 * selectedItem into the result Intent under REWARD_ITEM_RESULT_BUNDLE_KEY and finishes. The close
 * icon and the end of the inherited countdown also finish the screen.
 */
package com.dalnovex.majorcineplex.features.movie.reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.RewardsListAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.listener.RewardItemClickedListener
import com.dalnovex.majorcineplex.model.RewardItem
import com.dalnovex.majorcineplex.model.response.MyRewardModel
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.utils.Utils

class RewardsListActivity : BaseActivity(), RewardItemClickedListener {

    companion object {
        /**
         * Callers read the Gson-encoded MyRewardModel from the result Intent under this key and
         * parse it back with Gson.
         */
        const val REWARD_ITEM_RESULT_BUNDLE_KEY = "RewardsListActivity:REWARD_ITEM_RESULT_BUNDLE_KEY"
    }

    private lateinit var rclvRewardsList: RecyclerView
    private lateinit var llBottomSelectionArea: LinearLayout
    private lateinit var actvBottomSelectedText: TextView
    private lateinit var llBottomAreaEditTextContainer: LinearLayout
    private lateinit var acbtnBottomAreaConfirm: Button

    private var selectedItem: MyRewardModel? = null

    private val itemsList  = arrayListOf<RewardModel>()

    /**
     * Gets this activity as its RewardItemClickedListener, so item clicks arrive in onItemClick.
     */
    private var rewardAdapter = RewardsListAdapter(0, itemsList, this)

    override fun layoutId(): Int {
        return R.layout.activity_rewards_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateActionBar()
        initViews()
        setupRewardsList()
    }

    private fun initViews() {
        rclvRewardsList = findViewById(R.id.rclv_rewards_list)
        llBottomSelectionArea = findViewById(R.id.ll_bottom_selection_area)
        actvBottomSelectedText = findViewById(R.id.actv_bottom_selected_text)
        llBottomAreaEditTextContainer = findViewById(R.id.ll_bottom_area_edit_text_container)
        acbtnBottomAreaConfirm = findViewById(R.id.acbtn_bottom_area_confirm)

        // Hide the bottom input and selection areas
        llBottomAreaEditTextContainer.visibility = View.GONE
        llBottomSelectionArea.visibility = View.GONE

        // The button is enabled from the start, and its click handler guards against having no
        // selection.
        acbtnBottomAreaConfirm.isEnabled = true
        acbtnBottomAreaConfirm.setOnClickListener {
            // With nothing selected, the tap does nothing: the screen stays open and no result is
            // set.
            val item = selectedItem ?: return@setOnClickListener
            Intent().run {
                putExtra(
                    REWARD_ITEM_RESULT_BUNDLE_KEY,
                    Gson().toJson(item))
                // RESULT_OK plus the extra lets the caller tell a confirmed reward apart from a
                // plain close.
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
    }

    private fun updateActionBar() {
        updateActionBarTitle(
                getString(R.string.rewards_list_page_title))

        val btnClose = this.findViewById<AppCompatImageView>(R.id.img_action_bar_right)
        btnClose.setImageDrawable(Utils.getDrawable(this,R.drawable.ic_close))
        btnClose.setOnClickListener {
            // The close icon behaves exactly like the back key.
            onBackPressed()
        }

        showActionBarLeft(false, false)
        showActionBarRight(true)

        // handle the count down
        handleCountDown()
    }

    private fun setupRewardsList() {
        rclvRewardsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rclvRewardsList.adapter = rewardAdapter
    }

    override fun onItemClick(rewardItem: RewardModel) {
    }

    /**
     * When the inherited timer ends, the screen closes after the base handling runs, whether or
     * not a reward was picked.
     */
    override fun finishLeftTimerCountDown() {
        super.finishLeftTimerCountDown()
        finish()
    }
}
