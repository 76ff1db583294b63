/*
 * Shows the member's saved movies on three pages (interested, watched, recommended), switched by a
 * segmented button group or by swiping a ViewPager. On every resume, the first
 * WatchListResponseModel stored in the local Realm database is read, split into three lists and
 * wrapped in fresh WatchListAdapter objects kept in movieAdapters under keys 0, 1 and 2. A new
 * pager adapter is then built so its pages pick up those adapters. Switching tabs rebinds the
 * matching list after a one-second delay and refreshes the count labels on the buttons. On the
 * interested tab, tapping an item sends a put or delete request and, on success, updates the
 * cached model, saves it locally and redraws the list.
 */
package com.dalnovex.majorcineplex.features.watchList

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import co.ceryle.segmentedbutton.SegmentedButton
import co.ceryle.segmentedbutton.SegmentedButtonGroup

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.WatchListAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.OnWatchListClickListener
import com.dalnovex.majorcineplex.model.request.WatchListRequest
import com.dalnovex.majorcineplex.model.response.WatchListModel
import com.dalnovex.majorcineplex.model.response.WatchListResponseModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.extensions.setText
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.functions.Consumer

class WatchListActivity : BaseActivity(), OnWatchListClickListener {
    /**
     * Created on first use, which happens only in updateWatchedMovie or deleteWatchedMovie.
     */
    private val mMembersService by lazy { ServiceFactory.makeService(MembersService::class.java, this) }

    private lateinit var sbGroup: SegmentedButtonGroup
    private lateinit var sbInterested: SegmentedButton
    private lateinit var sbWatched: SegmentedButton
    private lateinit var sbRecommend: SegmentedButton
    private lateinit var moviePageAdapter: MoviePageAdapter
    private lateinit var viewpager: ViewPager
    /**
     * Index of the visible tab: 0 interested, 1 watched, 2 recommended. It is kept across pause
     * and resume so onResume can return the pager to the same page.
     */
    private var currentTab: Int = 0
    /**
     * Holds the model loaded in getWatchList. Put and delete successes change its interested list
     * and save it back, so the next getWatchList sees the change.
     */
    private var watchListFromLocal: WatchListResponseModel? = null

    /**
     * Keys match the page and segment indexes 0 to 2. handleResponse replaces all three entries
     * and instantiateItem reads them, so pages built before handleResponse runs get no adapter.
     */
    private var movieAdapters: HashMap<Int, WatchListAdapter> = hashMapOf()
    /**
     * These three lists are cleared and refilled in place by handleResponse, never reassigned.
     */
    private var mWatchedList: ArrayList<WatchListModel>? = ArrayList()
    private var mInterestedList: ArrayList<WatchListModel>? = ArrayList()
    private var mRecommendedList: ArrayList<WatchListModel>? = ArrayList()
    private var tabInterestedCount = 0

    override fun layoutId() = R.layout.activity_watch_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the interested screen on every resume, whatever currentTab holds.
        MajorApplication.trackScreenView(this, "my_profile/bookmark_movie/interested")
        // Must run before the new pager adapter is set, because it fills movieAdapters, which
        // instantiateItem reads when the pager builds its pages.
        getWatchList()
        // A new adapter instance makes the pager drop its old pages and build new ones bound to
        // the adapters just created.
        moviePageAdapter = MoviePageAdapter(this)
        viewpager.adapter = moviePageAdapter
        // Without animation, so returning to the screen lands directly on the tab last shown.
        viewpager.setCurrentItem(currentTab, false)
    }

    private fun initView() {
        sbGroup = findViewById(R.id.sb_group)
        sbInterested = findViewById(R.id.sb_interested)
        sbWatched = findViewById(R.id.sb_watched)
        sbRecommend = findViewById(R.id.sb_recommend)
        viewpager = findViewById(R.id.viewpager)
        // With only three pages this keeps every page attached, so each RecyclerView stays bound
        // to its adapter while other tabs are shown.
        viewpager.offscreenPageLimit = 3
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                // Empty
            }

            override fun onPageScrollStateChanged(i: Int) {
                // Empty
            }

            // Runs on a swipe and also when a segment click moves the pager, so the segment
            // position, currentTab and list contents follow whichever page ends up selected.
            override fun onPageSelected(i: Int) {
                sbGroup.setPosition(i, false)
                currentTab = i
                when (i) {
                    0 -> updateMovieByCategory(0)
                    1 -> updateMovieByCategory(1)
                    2 -> updateMovieByCategory(2)
                }
            }
        })

        // The click index uses the same numbering as the pager positions, so it can be passed
        // straight to setCurrentItem.
        sbGroup.setOnClickedButtonListener { index ->
            currentTab = index
            when (index) {
                0 -> {
                    MajorApplication.trackScreenView(this, "my_profile/bookmark_movie/interested")
                    updateMovieByCategory(0)
                }
                1 -> {
                    MajorApplication.trackScreenView(this, "my_profile/bookmark_movie/watched")
                    updateMovieByCategory(1)
                }
                2 -> {
                    MajorApplication.trackScreenView(this, "my_profile/bookmark_movie/recommend")
                    updateMovieByCategory(2)
                }
            }
            // Smooth scroll to the chosen page; if the page changes, onPageSelected then runs for
            // it as well.
            viewpager.setCurrentItem(index, true)
        }

        updateActionBarTitle(getString(R.string.my_profile_interest_watched_title))
        showActionBarLeft(true, false)
        // updateCountForTab replaces these plain labels with count labels once a list has items.
        sbInterested.setText(getString(R.string.movie_details_interested_text).format().toUpperCase())
        sbWatched.setText(getString(R.string.movie_details_watched_text).format().toUpperCase())
        sbRecommend.setText(getString(R.string.recommended_upper_first_word).format().toUpperCase())
    }

    /**
     * Shows the progress dialog, then after 1000 ms hands the selected list to its adapter and
     * hides the dialog. Any movieType other than 0, 1 or 2 leaves the dialog shown.
     */
    private fun updateMovieByCategory(movieType: Int) {
        showProgressDialog()
        when (movieType) {
            0 -> {
                // Handler() posts to the calling thread's looper. If the adapter for this key is
                // missing, the ?. calls skip it but the dialog is still hidden.
                Handler().postDelayed({
                    movieAdapters[0]?.setItems(mInterestedList)
                    movieAdapters[0]?.notifyDataSetChanged()
                    hideProgressDialog()
                }, 1000)
            }
            1 -> {
                Handler().postDelayed({
                    movieAdapters[1]?.setItems(mWatchedList)
                    movieAdapters[1]?.notifyDataSetChanged()
                    hideProgressDialog()
                }, 1000)
            }

            2 -> {
                Handler().postDelayed({
                    movieAdapters[2]?.setItems(mRecommendedList)
                    movieAdapters[2]?.notifyDataSetChanged()
                    hideProgressDialog()
                }, 1000)
            }
        }
        // Runs at once, before the delayed rebind, so the labels reflect the lists as they already
        // are.
        updateCountForTab()
    }

    /**
     * Builds each page as a three-column grid RecyclerView attached to the adapter stored for its
     * position.
     */
    inner class MoviePageAdapter(var context: Context) : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page's key object is the RecyclerView itself, as returned by instantiateItem.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val recyclerView = RecyclerView(context)
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.setHasFixedSize(true)
            // The page is left without an adapter when handleResponse has not yet filled that key.
            movieAdapters[position]?.let { recyclerView.adapter = it }
            container.addView(recyclerView)
            return recyclerView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as RecyclerView)
        }

        override fun getCount(): Int {
            return 3
        }

        /**
         * Marks every page as changed, so a notifyDataSetChanged on this pager would destroy and
         * rebuild all three pages.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Reads the first stored response via the Realm queryFirst extension. A null result still goes
     * to handleResponse and gives three empty lists.
     */
    private fun getWatchList() {
        watchListFromLocal = WatchListResponseModel().queryFirst()
        handleResponse(watchListFromLocal)
    }

    private fun handleResponse(response: WatchListResponseModel?) {
        // Clearing first keeps repeated resumes from stacking duplicate entries.
        mInterestedList?.clear()
        mWatchedList?.clear()
        mRecommendedList?.clear()

        // Interested entries keep their stored order; the other two lists are sorted.
        response?.mMovieInterested?.let {
            if (it.isNullOrEmpty()) {
            } else {
                it.forEach { mInterestedList?.add(it) }
            }
        }

        // Final order is newest release date first, with null dates last because Kotlin ranks null
        // below any value. For example, dates 3, null, 1 come out as 3, 1, null. Equal dates keep
        // their stored order because both sorts are stable.
        response?.mMovieWatched?.let {
            if (it.isNullOrEmpty()) {
            } else {
                // sort
                var watchedListSorted = it
                        .sortedBy { it.releaseDate?.time }
                        .sortedByDescending { it.releaseDate?.time }

                // add to mWatchedList
                watchedListSorted.forEach { mWatchedList?.add(it) }
            }
        }

        // Uses the same release-date order as the watched list.
        response?.mMovieRecommended?.let {
            if (it.isNullOrEmpty()) {
            } else {
                // sort
                val mRecommendedListSorted = it.sortedBy { it.releaseDate?.time }.sortedByDescending { it.releaseDate?.time }
                // add to mRecommendedList
                mRecommendedListSorted.forEach { mRecommendedList?.add(it) }
            }
        }
        // New adapters replace any earlier ones on each call; each gets its list and the tab index
        // as its type.
        movieAdapters.put(0, WatchListAdapter(this, mInterestedList, 0))
        movieAdapters.put(1, WatchListAdapter(this, mWatchedList, 1))
        movieAdapters.put(2, WatchListAdapter(this, mRecommendedList, 2))

        updateCountForTab()
    }

    private fun updateCountForTab() {
        // A count label is written only for a non-empty list. An empty list gets the plain text
        // label also set in initView.
        if (mInterestedList?.size != 0) {
            // With four interested items, the title string is formatted with 4 and then
            // upper-cased.
            sbInterested.setText(getString(R.string.watch_list_interested_title).format(mInterestedList?.size).toUpperCase())
        } else {
            sbInterested.setText(getString(R.string.movie_details_interested_text).format().toUpperCase())
        }

        if (mWatchedList?.size != 0) {
            sbWatched.setText(getString(R.string.watch_list_watched_title).format(mWatchedList?.size ?: 0).toUpperCase())
        } else {
            sbWatched.setText(getString(R.string.movie_details_watched_text).format().toUpperCase())
        }

        if (mRecommendedList?.size != 0) {
            sbRecommend.setText(getString(R.string.watch_list_recommend_title).format(mRecommendedList?.size ?: 0).toUpperCase())
        } else {
            sbRecommend.setText(getString(R.string.recommended_upper_first_word).format().toUpperCase())
        }

        // Re-applied after every label change.
        sbInterested.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        sbWatched.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        sbRecommend.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
    }

    /**
     * Adds the movie to the member's list named by type; a null model sends an empty movie id. On
     * success only the "interested" type changes anything locally.
     */
    private fun updateWatchedMovie(position: Int, watchListModel: WatchListModel?, type: String) {
        val watchListRequest = WatchListRequest(getMUserManager().mMemberId, watchListModel?.mMovieId ?: "", type)
        val bodyWatchlist = RequestHelper.getRequestBodyInRaw(watchListRequest)
        RestHelper.makeRequest(this,
                mMembersService?.putWatchList(bodyWatchlist),
                true,
                Consumer { putDeleteWatchResponse ->
                    if (putDeleteWatchResponse.isSuccess(this@WatchListActivity)) {
                        when (type) {
                            "interested" -> {
                                /*
                                * Update for db local */
                                watchListFromLocal?.mMovieInterested?.let {
                                    // Appends a copy holding only id, name and thumbnail to the
                                    // cached model. Both this and the save are skipped when no
                                    // cache was loaded.
                                    it.add(WatchListModel().initData(watchListModel?.mMovieId, watchListModel?.mMovieName, watchListModel?.mMovieThumbnail))
                                }
                                watchListFromLocal?.saveToLocal()
                                // position must index mInterestedList or get throws. The flag
                                // steers the next click on this item toward delete.
                                mInterestedList?.get(position)?.isChecked = true
                                /*
                                * Update for UI*/
                                movieAdapters[0]?.setItems(mInterestedList)
                                movieAdapters[0]?.notifyDataSetChanged()

                                DialogUtils.showToastDialog(this@WatchListActivity, getString(R.string.status_updated_message))
                                // This counter is changed only here and in deleteWatchedMovie.
                                tabInterestedCount += 1
                                updateCountForTab()
                            }
                        }
                    }
                })
    }


    /**
     * Removes the movie from the member's list named by type. The unbraced if covers the whole
     * when, so nothing local changes unless the response reports success.
     */
    private fun deleteWatchedMovie(position: Int, watchListModel: WatchListModel?, type: String) {
        val watchListRequest = WatchListRequest(getMUserManager().mMemberId, watchListModel?.mMovieId ?: "", type)
        val bodyWatchlist = RequestHelper.getRequestBodyInRaw(watchListRequest)
        RestHelper.makeRequest(this,
                mMembersService?.deleteWatchList(bodyWatchlist),
                true,
                Consumer { putDeleteWatchResponse ->
                    if (putDeleteWatchResponse.isSuccess(this@WatchListActivity))
                    when (type) {
                        "interested" -> {
                            // Collects every cached entry with the same movie id, so duplicates
                            // are removed together. A missing cache yields an empty list and
                            // removes nothing.
                            val deleteRemove = watchListFromLocal?.mMovieInterested?.filter { it?.mMovieId == watchListModel?.mMovieId }
                                    ?: listOf()
                            watchListFromLocal?.mMovieInterested?.removeAll(deleteRemove)
                            watchListFromLocal?.saveToLocal()
                            // The item stays in mInterestedList and only its flag clears, so the
                            // next click on it puts it back.
                            mInterestedList?.get(position)?.isChecked = false
                            movieAdapters[0]?.setItems(mInterestedList)
                            movieAdapters[0]?.notifyDataSetChanged()

                            DialogUtils.showToastDialog(this@WatchListActivity, getString(R.string.status_updated_message))
                            tabInterestedCount -= 1
                            updateCountForTab()
                        }
                    }
                })
    }


    /**
     * Only the interested tab reacts. A checked item is deleted; an unchecked or null item is put.
     */
    override fun onWatchListItemClicked(position: Int, item: WatchListModel?) {
        when (currentTab) {
            0 -> {
                /*
                * Check flag delete or update
                * */
                if (item?.isChecked == true) {
                    deleteWatchedMovie(position, item, "interested")
                } else {
                    updateWatchedMovie(position, item, "interested")
                }
            }
        }
    }
}
