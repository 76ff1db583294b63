/*
 * Shows a tab with a vertical feed list fetched from the live service, an ad row mixed in among
 * the feed items, and a spotlight header list loaded after the feed. Loading starts from
 * onViewCreated or setUserVisibleHint once the view exists and the tab is visible. It then runs
 * through getData, getFeedList and getSpotLightList, and each step reuses the cached lists unless
 * a swipe refresh forces new requests. Both lists survive recreation through the saved-state
 * bundle, and a tapped row opens a screen chosen by its feed type.
 */
package com.dalnovex.majorcineplex.tabbar

import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MajorLiveItemAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.majorlive.MajorLiveActivity
import com.dalnovex.majorcineplex.features.majorlive.NewsDetailActivity
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.features.movie.mycodeticket.MyCodeTicketActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.FeedListResponse
import com.dalnovex.majorcineplex.model.FeedListResponseModel
import com.dalnovex.majorcineplex.model.response.SpotLightModel
import com.dalnovex.majorcineplex.model.response.SpotLightResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.LiveService
import com.dalnovex.majorcineplex.utils.FormatUtils

import io.reactivex.Single
import io.reactivex.functions.Consumer

class TabMajorLiveFragment : BaseTabFragment(), OnClickTicketListener {

    /**
     * Set in onViewCreated; setUserVisibleHint can arrive before the view exists, and this flag
     * keeps it from loading until then.
     */
    private var isViewCreated: Boolean = false
    private var mRecyclerViewItemList: RecyclerView? = null
    private lateinit var srlMoviesTab: SwipeRefreshLayout
    private lateinit var txt_action_bar_title: TextView
    private lateinit var img_action_bar_right: ImageView
    /**
     * Becomes true on the first drag and is not reset in this class, so the swipe toggling in
     * onScrolled only starts after the user has dragged once.
     */
    private var isUserScrolling: Boolean = false

    private val mLiveService by lazy { ServiceFactory.makeService(LiveService::class.java, context) }

    private var majorLiveAdapter: MajorLiveItemAdapter? = null

    private var mFeedList: ArrayList<FeedListResponseModel> = arrayListOf()

    private var mSpotLightList: ArrayList<SpotLightModel> = arrayListOf()

    companion object {

        // Marks the rows that setUpItemList inserts itself; they carry no data from the server.
        const val ADS_TYPE = "ads"
        const val NEWS_TYPE = "news"

        const val CHALLENGE_TYPE = "challenge"
        // These friend activity types are not matched in onClickedItem, so they fall through to
        // the movie details branch.
        const val WATCHED_TYPE = "friend_watched_movie"
        const val RECOMMENDED_TYPE = "friend_recommanded_movie"
        const val INTERESTED_TYPE = "friend_interested_movie"

        fun newInstance(): TabMajorLiveFragment {
            return TabMajorLiveFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_major_live, container, false)
        mRecyclerViewItemList = view.findViewById(R.id.rcl_major_live)
        srlMoviesTab = view.findViewById(R.id.srl_movies_tab)
        txt_action_bar_title = view.findViewById(R.id.txt_action_bar_title)
        img_action_bar_right = view.findViewById(R.id.img_action_bar_right)

        txt_action_bar_title.text = getString(R.string.title_major_live)

        img_action_bar_right.setOnClickListener {
            startActivity(Intent(mMainActivity, MyCodeTicketActivity::class.java))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Cached lists come back from the keys written in onSaveInstanceState, so getFeedList and
        // getSpotLightList can rebuild from them without a request.
        if (savedInstanceState != null) {
            mFeedList =
                savedInstanceState.getParcelableArrayList("FEED_LIST")
            mSpotLightList =
                savedInstanceState.getParcelableArrayList("SPOT_LIGHT_LIST")
        }
        srlMoviesTab.setOnRefreshListener {
            // The swipe spinner is stopped at once; a forced refresh shows the activity's progress
            // dialog instead.
            srlMoviesTab.isRefreshing = false
            getData(true)
        }
        if (userVisibleHint) getData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isViewCreated) {
            // Reloads when nothing is cached, or when an earlier load left the adapter cleared the
            // way getData does before it fetches.
            if (mFeedList.isEmpty() || mRecyclerViewItemList?.adapter == null) getData()
        }
    }

    fun getData(isRefreshData: Boolean = false) {
        if (!isAdded) {
            return
        }
        // Clearing the adapter first means a load that never reaches setUpItemList leaves it null,
        // so the next time the tab becomes visible setUserVisibleHint tries again.
        mRecyclerViewItemList?.adapter = null
        getFeedList(isRefreshData)
    }

    /**
     * Builds a new adapter and layout manager on each call. For seven feed items (indices 0 to 6)
     * the rows become 0, 1, 2, ad, 3, 4, 5, ad, 6, which is nine rows with no ad before the first
     * item.
     */
    private fun setUpItemList(itemDataList: ArrayList<FeedListResponseModel>) {
        val items = arrayListOf<FeedListResponseModel>()
        // An ad slot is placed before every third feed item
        itemDataList.forEachIndexed { index, feedListResponseModel ->
            if (index > 0 && index.rem(3) == 0) {
                val adsItem = FeedListResponseModel()
                adsItem.mFeedType = ADS_TYPE
                items.add(adsItem)
            }
            items.add(feedListResponseModel)
        }
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecyclerViewItemList?.layoutManager = layoutManager
        majorLiveAdapter =
            MajorLiveItemAdapter(
                this,
                mActivity?.mUserManager
            )
        majorLiveAdapter?.setDataList(items)
        mRecyclerViewItemList?.adapter = majorLiveAdapter
        // Clearing first keeps repeated calls from stacking listeners on the same RecyclerView.
        mRecyclerViewItemList?.clearOnScrollListeners()
        mRecyclerViewItemList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isUserScrolling) {
                    when {
                        // Scrolling down turns pull-to-refresh off, and it comes back on only once
                        // the list cannot scroll further up, that is, at the top.
                        dy > 0 -> srlMoviesTab.isEnabled = false
                        !recyclerView.canScrollVertically(-1) -> srlMoviesTab.isEnabled = true
                    }
                }
            }
        })


    }

    private fun setSpotLight(spotLightModel: ArrayList<SpotLightModel>) {
        majorLiveAdapter?.setHeaderList(spotLightModel)
        // Only row 0 is rebound after the header list is replaced; the other rows are not redrawn.
        majorLiveAdapter?.notifyItemChanged(0)
    }

    override fun onClickedItem(item: Any) {
        // The cast throws for any item that is not a FeedListResponseModel.
        val model = item as FeedListResponseModel
        when (model.mFeedType) {
            CHALLENGE_TYPE -> {
                startActivity(
                    MajorLiveActivity.getStartIntent(
                        mMainActivity as BaseActivity,
                        model
                    )
                )
            }
            NEWS_TYPE -> {
                // The created time is converted from the server's date-time pattern to a month,
                // day and year form; if parsing fails, date stays null and the detail screen gets
                // an empty string.
                var date: String? = null
                try {
                    date =
                        FormatUtils.getDate(
                            model.mData?.createdTime,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "MMM dd, yyyy"
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(NewsDetailActivity.getStartIntent(mActivity, model.mData?.id, date ?: ""))
            }
            else -> startActivity(NewMovieDetailsActivity.createIntent(mActivity, model.mData?.mMovieInfo?.mMovieId))
        }

    }

    private fun getFeedList(isRefreshData: Boolean) {
        // Requests only when nothing is cached or a refresh is forced; otherwise the cached feed
        // is rebuilt and the spotlight step still runs.
        if (mFeedList.isNullOrEmpty() || isRefreshData) {
            mActivity?.showProgressDialog()
            var feedList: Single<FeedListResponse>? = null
            // If the service is null, feedList stays null and that null is what reaches
            // RestHelper; a missing member id is sent as an empty string.
            mLiveService?.let { service ->
                feedList = service.getFeedList(mMainActivity?.mUserManager?.mMemberId ?: "")
            }
            RestHelper.makeRequest(
                mMainActivity,
                feedList,
                true,
                Consumer { response ->
                    if (response.isSuccess(mMainActivity)) {
                        mFeedList = response.result as ArrayList<FeedListResponseModel>
                        setUpItemList(mFeedList)
                        // The spotlight step is chained after setUpItemList because setSpotLight
                        // fills the adapter that setUpItemList creates.
                        getSpotLightList(isRefreshData)
                        mActivity?.hideProgressDialog()
                    }
                },
                isShowErrorDialog = false
            )
        } else {
            setUpItemList(mFeedList)
            getSpotLightList(isRefreshData)
        }
    }

    private fun getSpotLightList(isRefreshData: Boolean) {
        if (mSpotLightList.isNullOrEmpty() || isRefreshData) {
            // Errors go to an empty handler and no dialog is shown, so a failed spotlight load
            // leaves the header as it was.
            RestHelper.makeRequest(
                mMainActivity,
                mLiveService?.getSpotLightList(),
                true,
                Consumer<SpotLightResponse> { response ->
                    val list = response.result
                    // A successful response with a null result is skipped, which keeps the
                    // previous header list.
                    if (response.isSuccess(mMainActivity) && list != null) {
                        mSpotLightList = list
                        setSpotLight(mSpotLightList)
                    }
                },
                Consumer<ErrorEntity> {

                },
                isShowErrorDialog = false
            )
        } else {
            setSpotLight(mSpotLightList)
        }
    }

    override fun onResume() {
        super.onResume()
        // The right action-bar button wired in onCreateView is hidden each time the fragment
        // resumes.
        img_action_bar_right.visibility = View.GONE
    }

    override fun notifyScrollTop() {
        mRecyclerViewItemList?.smoothScrollToPosition(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match those read in onViewCreated, or the restore there finds nothing.
        outState.putParcelableArrayList(
            "FEED_LIST",
            mFeedList
        )
        outState.putParcelableArrayList("SPOT_LIGHT_LIST", mSpotLightList)
    }
}
