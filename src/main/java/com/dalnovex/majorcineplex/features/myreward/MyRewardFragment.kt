/*
 * Shows a member's rewards in a list that a segmented control splits into a valid tab and a
 * used/expired tab. Once the view is created, the reward service is queried with the member id,
 * and the response fills two in-memory lists. The list then shows the valid rewards and the tab
 * labels get their counts. Tapping a tab swaps in a new adapter over the matching list, and
 * tabPosition remembers which tab is shown. Tapping a reward either opens the reward detail screen
 * for a result or, for website rewards on the valid tab, opens the reward's url in a browser.
 */
package com.dalnovex.majorcineplex.features.myreward

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import co.ceryle.segmentedbutton.SegmentedButton
import co.ceryle.segmentedbutton.SegmentedButtonGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MyRewardAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.rewardsection.RewardActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.MyRewardItemClickedListener
import com.dalnovex.majorcineplex.model.RewardStateType
import com.dalnovex.majorcineplex.model.response.MyRewardModel
import com.dalnovex.majorcineplex.model.response.MyRewardResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.RewardService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.setText

import io.reactivex.functions.Consumer

class MyRewardFragment : BaseFragment(), MyRewardItemClickedListener {

    private lateinit var rvRewardList: RecyclerView
    private lateinit var sbRewardGroup: SegmentedButtonGroup
    private lateinit var sbValidReward: SegmentedButton
    private lateinit var sbUsedExpiredReward: SegmentedButton
    private lateinit var rewardAdapter: MyRewardAdapter
    private lateinit var selectedRewardItem: MyRewardModel

    /**
     * Index of the selected tab. It starts at 0, is updated by the tab click listener, and is
     * compared with RewardStateType.VALID_REWARD.value in onItemClick.
     */
    private var tabPosition = 0
    private var myRewardList = arrayListOf<MyRewardModel>()
    /**
     * Built on first access, after the fragment has a context, and then reused.
     */
    private val mRewardService by lazy {
        ServiceFactory.makeService(RewardService::class.java, context)
    }
    private val validList = arrayListOf<MyRewardModel>()
    private val usedExpiredList = arrayListOf<MyRewardModel>()
    private val transferredList = arrayListOf<MyRewardModel>()

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onItemClick(rewardItem: MyRewardModel) {
        selectedRewardItem = rewardItem
        // A null status counts as a normal reward, so only a status equal to WEB_SITE_REWARD takes
        // the browser branch.
        if (rewardItem.status == null || rewardItem.status != RewardStateType.WEB_SITE_REWARD.value) {
            // Opens the detail screen with request code 422, so a returned result can be matched
            // to this request.
            startActivityForResult(RewardActivity.getStartIntent(mActivity, rewardItem, true), RELOAD_DATA_WHEN_TRANSFERRED_SUCCESS_REQUEST_CODE)
        } else {
            // Website rewards are only opened from the valid tab
            if (tabPosition == RewardStateType.VALID_REWARD.value) {
                Utils.openBrowser(mActivity, rewardItem.url)
            }
        }
    }

    private fun initView() {
        // view!! relies on this running from onViewCreated, when the fragment's view exists.
        rvRewardList = view!!.findViewById(R.id.rv_reward_list)
        sbRewardGroup = view!!.findViewById(R.id.sb_reward_group)
        sbValidReward = view!!.findViewById(R.id.sb_valid_reward)
        sbUsedExpiredReward = view!!.findViewById(R.id.sb_used_expired_reward)
        rvRewardList.layoutManager = LinearLayoutManager(context)
        rvRewardList.setHasFixedSize(true)
        // it is the clicked button index. The adapter is swapped before tabPosition is updated,
        // and both use that index.
        sbRewardGroup.setOnClickedButtonListener {
            updateAdapter(getRewardListByFilter(it))
            tabPosition = it
        }
        setupActionBar()
    }

    override fun showActionBarRight(show: Boolean) {
        // The icon is set before the base call and the click listener after it. Tapping the icon
        // returns RESULT_OK and closes the screen through onBackPressed.
        activity!!.findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageResource(R.drawable.ic_yellow_rewards)
        super.showActionBarRight(show)
        activity!!.findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            mActivity?.setResult(Activity.RESULT_OK)
            mActivity?.onBackPressed()
        }
    }

    private fun setupActionBar() {
        showToolbarWithoutAnimation()
        setTitle(getString(R.string.my_profile__my_rewards_title))
        showActionBarLeft(true, false)
        showActionBarRight(true)
    }

    /**
     * The lists are cleared first, so a repeated call does not append duplicates to earlier
     * results.
     */
    fun getMyRewardList() {
        myRewardList.clear()
        validList.clear()
        usedExpiredList.clear()
        // If the user manager or member id is null, an empty string is sent as the member id.
        RestHelper.makeRequest(mActivity, mRewardService?.getMyRewardList(mActivity?.mUserManager?.mMemberId ?: ""), true, Consumer<MyRewardResponse> {
            // A null result or a null list adds nothing, which leaves that tab empty.
            val validRewards = it.result?.mValidListReward
            if (validRewards != null) {
                for (validReward in validRewards) {
                    validList.add(validReward)
                }
            }
            val expiredRewards = it.result?.mExpiredListReward
            if (expiredRewards != null) {
                for (expiredReward in expiredRewards) {
                    usedExpiredList.add(expiredReward)
                }
            }
            // Each load ends by showing the valid list.
            updateAdapter(validList)
            updateBadgeCount()
        })
    }

    private fun initData() {
        getMyRewardList()
    }

    private fun updateBadgeCount() {
        val validCount = StringBuilder()
        validCount.append(getString(R.string.my_reward_valid).toUpperCase())
        // The count is appended only when it is non-zero. For example, 3 valid rewards give the
        // uppercase valid label plus " (3)", while 0 gives the bare label.
        if (validList.size > 0) validCount.append(" (${validList.size})")
        sbValidReward.setText(validCount.toString())
        sbValidReward.textAlignment = View.TEXT_ALIGNMENT_CENTER

        val usedExpiredCount = StringBuilder()
        usedExpiredCount.append(getString(R.string.my_reward_used_expired).toUpperCase())
        if (usedExpiredList.size > 0) usedExpiredCount.append(" (${usedExpiredList.size})")
        sbUsedExpiredReward.setText(usedExpiredCount.toString())
        sbUsedExpiredReward.textAlignment = View.TEXT_ALIGNMENT_CENTER

        val transferredCount = StringBuilder()
        transferredCount.append(getString(R.string.my_reward_transferred).toUpperCase())
        if (transferredList.size > 0) transferredCount.append(" (${transferredList.size})")
    }

    private fun getRewardListByFilter(pos: Int): ArrayList<MyRewardModel> {
        // Any index other than VALID_REWARD's value, including 2, maps to the used/expired list.
        return if (pos == RewardStateType.VALID_REWARD.value) validList else usedExpiredList
    }

    private fun updateAdapter(items: ArrayList<MyRewardModel>) {
        // Each tab switch creates a new adapter rather than updating the data of the old one.
        rewardAdapter = MyRewardAdapter(items, this)
        rvRewardList.adapter = rewardAdapter
    }

    /**
     * Rebuilds the toolbar when the back stack changes, for example after a child screen is
     * popped.
     */
    override fun onPopStackChanged() {
        setupActionBar()
    }

    /**
     * Selects segment 2, which getRewardListByFilter maps to the used/expired list, and refreshes
     * the labels. A non-null message is then shown in a toast dialog under the transferred label.
     */
    private fun getTransferredRewardList(transferredMessage: String?) {
        setupActionBar()
        sbRewardGroup.position = 2
        updateAdapter(getRewardListByFilter(sbRewardGroup.position))
        updateBadgeCount()
        if (transferredMessage != null) {
            DialogUtils.showToastDialog(context, "${getString(R.string.my_reward_transferred)}\n $transferredMessage")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Layout resource for this fragment's view.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_my_reward
    }

    companion object {
        /**
         * Request code passed when onItemClick opens the reward detail screen.
         */
        const val RELOAD_DATA_WHEN_TRANSFERRED_SUCCESS_REQUEST_CODE = 422
    }
}
