/*
 * Shows the rewards catalogue as a two-column grid, split into an "all" tab plus one tab per
 * active category, with an optional point-range filter and sort order. getRewardList either reuses
 * the cached or restored RewardResponseModel or fetches it, then manageReward sorts active rewards
 * into buckets in fullRewardList, builds the tabs, and hands the chosen bucket to setupRewardsList
 * for filtering, sorting and binding. Filter state comes from the global Constant.sortType,
 * sortMin and sortMax, and from the first SortAndFilterItemViewModel row read through queryFirst.
 * Loading waits for onActivityCreated and then for the tab to become visible, unless a saved model
 * allows an immediate rebuild.
 */
package com.dalnovex.majorcineplex.tabbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.RewardsListAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.movie.mycodeticket.MyCodeTicketActivity
import com.dalnovex.majorcineplex.features.myreward.MyRewardActivity
import com.dalnovex.majorcineplex.features.rewardsection.RewardActivity
import com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.BaseRewardWithoutFullscreen
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.RewardItemClickedListener
import com.dalnovex.majorcineplex.model.SoftFilterRewardType
import com.dalnovex.majorcineplex.model.SortAndFilterItemViewModel
import com.dalnovex.majorcineplex.model.response.CategoryModel
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.model.response.RewardResponse
import com.dalnovex.majorcineplex.model.response.RewardResponseModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.RewardService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.vicpin.krealmextensions.queryFirst
import kotlinx.android.synthetic.main.fragment_rewards.*

import io.reactivex.functions.Consumer

class TabRewardsFragment : BaseTabFragment(), RewardItemClickedListener {


    /**
     * Opens the reward detail; if it returns RESULT_OK under this request code, onActivityResult
     * then opens MyRewardActivity.
     */
    override fun onItemClick(rewardItem: RewardModel) {
        startActivityForResult(RewardActivity.getStartIntent(mMainActivity, rewardItem), START_MY_REWARD_ACTIVITY_REQUEST_CODE)
    }

    /**
     * setUserVisibleHint can run before the view exists, so the first fetch waits until this flag
     * is true and the synthetic views can be reached.
     */
    var isActivityCreated = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isActivityCreated = true

        // onSaveInstanceState writes this key, so a restored fragment can rebuild its tabs without
        // a network call.
        rewardModel = savedInstanceState?.getParcelable("REWARD_MODEL")

        // Resetting the global sort type to -1 makes updateSortFilterItem yield null, so no stored
        // filter applies until Constant.sortType changes.
        Constant.sortType = -1
        img_filter_reward_fragment?.setOnClickListener {
            startActivityForResult(BaseRewardWithoutFullscreen.getStartIntent(Constant.sortType, mMainActivity, 3), SORT_AND_FILTER_REQUEST_CODE)
        }

        // onResume also assigns a click listener to tv_action_bar_left.
        mMainActivity?.tv_action_bar_left?.setOnClickListener {
            if (mActivity?.mUserManager?.mIsLoggedIn == true) {
                startActivity(Intent(mMainActivity, MyRewardActivity::class.java))
            } else {
                mMainActivity?.showLoginPage(this, true)
            }
        }
        updateSortFilterItem()
        // With a restored model the list is rebuilt at once; otherwise the fetch waits for
        // setUserVisibleHint.
        if (rewardModel != null) {
            getRewardList()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // After the first successful response rewardModel is non-null, so later visibility changes
        // do not fetch again.
        if (isVisibleToUser && isActivityCreated && rewardModel == null) {
            getRewardList()
        }
    }

    private fun updateSortFilterItem() {
        // -1 means "no filter chosen"; any other value loads the first stored filter row.
        sortFilterItem = if (Constant.sortType == -1) {
            null
        } else {
            SortAndFilterItemViewModel().queryFirst()
        }
    }

    private var rewardAdapter: RewardsListAdapter? = null
    private var rewardModel: RewardResponseModel? = null
    private var sortFilterItem: SortAndFilterItemViewModel? = null

    var dataList = ArrayList<RewardModel>()

    private val mRewardService by lazy {
        ServiceFactory.makeService(RewardService::class.java, context)
    }

    /**
     * Index into fullRewardList, where 0 (REWARD_ALL) is the all-rewards bucket.
     */
    private var currentRewardType: Int = 0

    private var rewardList = ArrayList<RewardModel>()
    private var categoryList = ArrayList<CategoryModel>()
    /**
     * Index 0 holds all active rewards and index i+1 holds the rewards of categoryList[i], so
     * there is always one more bucket than there are categories.
     */
    private var fullRewardList = ArrayList<ArrayList<RewardModel>>()

    companion object {
        const val START_REWARD_ACTIVITY_REQUEST_CODE = 423
        const val START_MY_REWARD_ACTIVITY_REQUEST_CODE = 411
        const val SORT_AND_FILTER_REQUEST_CODE = 422
        const val REWARD_ALL = 0
        fun newInstance() = TabRewardsFragment()
    }

    /**
     * Clears every bucket and adds a placeholder at index 0 so that category buckets start at
     * index 1; manageReward replaces the placeholder at the end.
     */
    fun getRewardList() {
        if (activity == null) return
        fullRewardList.clear()
        categoryList.clear()
        rewardList.clear()

        fullRewardList.add(ArrayList())
        if (activity != null) {
            mActivity = activity as MainActivity
        }

        if (rewardModel != null) {
            manageReward(rewardModel)
        } else {

            // A guest user is sent an empty member id. The callback ignores the response if the
            // activity is destroyed or finishing, so no views of a dead activity are touched.
            RestHelper.makeRequest(mMainActivity, mRewardService?.let {
                val memberId = mActivity?.mUserManager?.mMemberId ?: ""
                it.getRewardList(memberId)
            }, true, Consumer<RewardResponse> { response ->
                activity?.takeIf { !it.isDestroyed && !it.isFinishing }?.let { _ ->
                    if (response.isSuccess(mMainActivity)) {
                        // Caching the result lets later calls and onSaveInstanceState reuse it.
                        rewardModel = response.result
                        manageReward(rewardModel)
                    }
                }
            })
        }
    }

    /**
     * Example: categories A(Y), B(N), C(Y) give categoryList [A, C] and three buckets; an active
     * reward whose type equals C's lowercased name goes into buckets 0 and 2.
     */
    private fun manageReward(rewardResponseModel: RewardResponseModel?) {
        rewardResponseModel?.mCategoryList?.forEach {
            if (it.isActive == "Y") {
                categoryList.add(it)
                fullRewardList.add(ArrayList())
            }
        }

        rewardResponseModel?.mRewardListTicket?.forEach {
            if (it.isActive == true) {
                /* add to all tab */
                rewardList.add(it)
                /* add to its type */
                for (i in 0 until categoryList.size) {
                    // The category name is lowercased but compared case-sensitively, so only
                    // lowercase type values match; a reward that matches several categories is
                    // added to each of them.
                    if (categoryList[i].strCategoryName?.toLowerCase().equals(it.type, false)) {
                        fullRewardList[i + 1]?.add(it)
                    }
                }
            }
        }
        // Puts rewardList itself in place of the placeholder, so bucket 0 and rewardList are the
        // same list.
        fullRewardList[0] = rewardList

        // Tabs and the grid are built only when at least one active category exists.
        if (categoryList.isNotEmpty()) {
            initTabLayout()
            setUpRewardListByType(REWARD_ALL)
        }

        // pushPromotionId is set from outside the fragment. The matching reward's detail opens
        // once, and the id is cleared so a later rebuild does not open it again.
        if (pushPromotionId != null) {
            rewardList.forEach {
                if (pushPromotionId == it.strRewardID) {
                    startActivity(RewardActivity.getStartIntent(this@TabRewardsFragment.activity as BaseActivity, it, false))
                    pushPromotionId = null
                }
            }
        }
    }

    private fun initTabLayout() {
        val tabLayout = tab_layout_my_reward ?: return
        tabLayout.removeAllTabs()
        tabLayout.addTab(tabLayout.newTab().setText(R.string.reward_all))
        categoryList?.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.strCategoryName))
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setUpRewardListByType(tab?.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // Custom TextView tabs replace the default views so that changeBackgroundTab can restyle
        // their text colour.
        for (index in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(index)?.customView = getTabView("${tabLayout.getTabAt(index)?.text}")
        }
        // Highlights the first ("all") tab, matching the setUpRewardListByType(REWARD_ALL) call
        // that follows.
        changeBGEachTab(0)
    }

    /**
     * position must be non-null, because the !! throws otherwise.
     */
    fun setUpRewardListByType(position: Int?) {
        changeBGEachTab(position)
        currentRewardType = position!!
        setupRewardsList()
    }

    /**
     * Exactly one tab is marked current: the one whose index equals position. A failure on one tab
     * is ignored and the loop goes on.
     */
    private fun changeBGEachTab(position: Int?) {
        val tabLayout = tab_layout_my_reward ?: return
        val count = tabLayout.tabCount
        for (index in 0 until count) {
            try {
                tabLayout.getTabAt(index)?.customView?.let {
                    changeBackgroundTab(it, (position != null && position == index))
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun changeBackgroundTab(view: View, isCurrent: Boolean) {
        if (isCurrent) {
            view.setBackgroundResource(R.drawable.bg_movies_filter)
            if (view is TextView) {
                view.setTextColor(Utils.getColor(activity as Context, R.color.colorPrimary))
            }
        } else {
            // Resource id 0 removes the background.
            view.setBackgroundResource(0)
            if (view is TextView) {
                view.setTextColor(Utils.getColor(activity as Context, R.color.gold_main))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun getTabView(title: String): View {
        val v = LayoutInflater.from(activity).inflate(R.layout.item_filter_tab, null) as TextView
        v.text = title
        return v
    }

    private fun setupRewardsList() {
        try {
            // With no stored filter item, the bucket is range-filtered only when sortType is -1
            // and sortMax is not -1. Example: sortMin 100 and sortMax 500 keep a 300-point reward
            // and drop 600, and drop a reward with null decPoint.
            val rewardsOfType = fullRewardList[currentRewardType]
            val filteredList = if (sortFilterItem == null) {
                if (Constant.sortType != -1) {
                    rewardsOfType
                } else if (Constant.sortMax == -1) {
                    rewardsOfType
                } else {
                    rewardsOfType?.filter {
                        it.decPoint?.toDouble()?.let { point -> Constant.sortMin?.rangeTo(Constant.sortMax ?: 0)?.contains(point) } == true
                    }
                }
            } else {
                // The stored item's inclusive range minStartPoint..maxStartPoint applies; a null
                // maxStartPoint becomes 0.
                rewardsOfType?.filter {
                    it.decPoint?.toDouble()?.let { point -> sortFilterItem?.minStartPoint?.rangeTo(sortFilterItem?.maxStartPoint
                            ?: 0)?.contains(point) } == true
                }
            }

            // No stored item keeps the server order. LATEST sorts by start date, newest first, and
            // an unparseable date yields a null key that sorts last. LOW2HIGH and HIGH2LOW sort by
            // decPoint.
            val sortedList = when (sortFilterItem?.sortType) {
                null -> filteredList
                SoftFilterRewardType.LATEST.value -> filteredList?.sortedByDescending { FormatUtils.toDate(it.strStartDate, "yyyy-MM-dd'T'HH:mm:ss")?.time }
                SoftFilterRewardType.LOW2HIGH.value -> filteredList?.sortedBy { it.decPoint?.toDouble() }
                SoftFilterRewardType.HIGH2LOW.value -> filteredList?.sortedByDescending { it.decPoint?.toDouble() }
                else -> rewardsOfType
            }

            /* check has DATA */
            if (sortedList.isNullOrEmpty()) {
                // An empty result shows tv_empty and detaches the adapter, so stale cards are not
                // left on screen.
                tv_empty?.visibility = View.VISIBLE
                rcl_tab_reward?.adapter = null
            } else {
                tv_empty?.visibility = View.GONE

                // A new manager and adapter are built on every call, so switching tabs or filters
                // replaces the whole grid.
                val layoutManager = GridLayoutManager(activity, 2)
                rcl_tab_reward?.layoutManager = layoutManager
                rewardAdapter = RewardsListAdapter(1, sortedList, this)
                rcl_tab_reward?.adapter = rewardAdapter
                rcl_tab_reward?.setHasFixedSize(true)
                rcl_tab_reward?.isNestedScrollingEnabled = false
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * After a login started from the action-bar button, the user goes straight to
     * MyRewardActivity.
     */
    override fun onLoginSuccess(data: Intent?) {
        super.onLoginSuccess(data)
        startActivity(Intent(mMainActivity, MyRewardActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == START_MY_REWARD_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(mMainActivity, MyRewardActivity::class.java))
        } else if (requestCode == SORT_AND_FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Rereads the stored filter and refilters the current bucket in memory, without
            // fetching again.
            updateSortFilterItem()
            setupRewardsList()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides any progress dialog from a request that is still running when the fragment stops.
        mMainActivity?.hideProgressDialog()
    }

    var pushPromotionId: String? = null

    override fun onResume() {
        super.onResume()
        // The action bar is shared with other tabs, so its titles and listeners are set again on
        // each resume.
        txt_action_bar_title.text = getString(R.string.title_rewards)
        tv_action_bar_left.text = getString(R.string.my_profile__my_rewards_title)
        tv_action_bar_left.setOnClickListener { view ->
            if (mActivity?.mIsLoggedIn == true) {
                // Request code 4011 is not handled in onActivityResult, so its result goes to the
                // superclass.
                startActivityForResult(Intent(mMainActivity, MyRewardActivity::class.java), 4011)
            } else {
                mActivity?.showLoginPage(this, true)
            }
        }
        img_action_bar_right.setOnClickListener { view ->
            startActivity(Intent(mMainActivity, MyCodeTicketActivity::class.java))
        }

        // The ticket-code icon is shown only to logged-in users.
        if (mActivity?.mIsLoggedIn == true) {
            img_action_bar_right.visibility = View.VISIBLE
        } else {
            img_action_bar_right.visibility = View.GONE
        }
    }

    override fun notifyScrollTop() {
        rcl_tab_reward?.smoothScrollToPosition(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onActivityCreated under the same "REWARD_MODEL" key.
        outState.putParcelable("REWARD_MODEL", rewardModel)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_rewards
    }
}
