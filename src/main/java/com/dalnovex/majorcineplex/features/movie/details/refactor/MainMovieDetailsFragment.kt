/*
 * Shows one movie's details screen: a video player, an info panel, and a tab-linked pager holding
 * showtimes and, later, extra information. Setup in onActivityCreated reads the movie id and
 * flags, builds tabs and pager, attaches the two child fragments and requests the movie details.
 * The response fills the host activity's shared movieModel, which the share, tracking and
 * recommendation methods read afterwards. Callbacks from the info panel lead into a watch-list
 * request chain, and recommendations run a second chain that sends a push only after the first
 * call succeeds.
 */
package com.dalnovex.majorcineplex.features.movie.details.refactor

import android.app.Activity
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.widget.TextView

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.NormalFragmentAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.movie.details.MovieDetailsInfosFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.RecommendToFriendModel
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.model.request.PostRecommendRequest
import com.dalnovex.majorcineplex.model.request.PutRecommendRequest
import com.dalnovex.majorcineplex.model.request.WatchListRequest
import com.dalnovex.majorcineplex.model.response.MovieDetailsResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_main_movie_details.*

class MainMovieDetailsFragment : BaseFragment(), MainMovieDetailsFragmentListener,
        TabLayout.OnTabSelectedListener {
    companion object {
        /**
         * Stores the id and both flags under the same keys that onActivityCreated and
         * requestMovieDetails read back, so the keys must stay in step.
         */
        fun newInstance(movieId: String, isComingSoon: Boolean, isAdvanceTicket: Boolean): MainMovieDetailsFragment {
            val fragment = MainMovieDetailsFragment()
            val bundle = Bundle()
            bundle.putString("MOVIE_ID_BUNDLE_KEY", movieId)
            bundle.putBoolean("MOVIE_COMING_SOON", isComingSoon)
            bundle.putBoolean("MOVIE_ADV_TICKET", isAdvanceTicket)
            fragment.arguments = bundle
            return fragment
        }
    }

    //region lateinit properties

    private lateinit var movieDetailActivity: NewMovieDetailsActivity


    //endregion

    //region properties

    private val mMoviesService: MoviesService? by lazy { ServiceFactory.makeService(MoviesService::class.java, activity) }
    // Each service is built on first use with the current activity, so first use must come after
    // the fragment is attached.
    private val mMembersService: MembersService? by lazy { ServiceFactory.makeService(MembersService::class.java, activity) }
    private val mMajorTrackingService: MajorTrackingService? by lazy { ServiceFactory.makeService(MajorTrackingService::class.java, activity) }

    // Empty until onActivityCreated copies it from the arguments, and it is then used in every
    // request this fragment sends.
    private var mMovieId = ""
    private var isComingSoon = false
    private var isAdvanceTicket = false
    private var videoUrlPath = ""
    // The pager's backing list; it starts with the showtime page and gets the information page
    // only after details arrive.
    private val fragmentList: ArrayList<BaseFragment> = ArrayList()
    private lateinit var fragmentsAdapter: NormalFragmentAdapter
    private lateinit var videoPlayerFragment: VideoPlayerFragment
    private lateinit var infoMovieDetailsFragment: InfoMovieDetailsFragment

    //endregion

    override fun layoutId(): Int {
        return R.layout.fragment_main_movie_details
    }

    // Creates the child fragments here, before onActivityCreated attaches them, and registers this
    // fragment to receive the info panel's clicks.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPlayerFragment = VideoPlayerFragment.newInstance()
        infoMovieDetailsFragment = InfoMovieDetailsFragment.newInstance()
        infoMovieDetailsFragment.setListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host is any other activity; later methods rely on its
        // movieModel field.
        movieDetailActivity = activity as NewMovieDetailsActivity

        arguments?.let { args ->
            mMovieId = args.getString("MOVIE_ID_BUNDLE_KEY") ?: ""
            isAdvanceTicket = args.getBoolean("MOVIE_ADV_TICKET")
            isComingSoon = args.getBoolean("MOVIE_COMING_SOON")

            // The pager must be set up before requestMovieDetails, because handleMovieResponse
            // appends to fragmentList and notifies fragmentsAdapter.
            setupViewPager()

            addVideoPlayerFragment(videoPlayerFragment)
            addInfoMovieDetailFragment(infoMovieDetailsFragment)
            requestMovieDetails()

        }
        // The close button is wired even when there are no arguments, though then nothing else is
        // set up.
        fl_close_icon.setOnClickListener { activity?.finish() }
    }

    private fun requestMovieDetails() {
        if (arguments != null) {
            if (arguments?.getString("MOVIE_ID_BUNDLE_KEY") != null) {
                // The third argument is true, and the error consumer is empty, so a failed load
                // leaves the screen without details and takes no further action here.
                RestHelper.makeRequest(this.activity, mMoviesService?.getMovieDetails(mMovieId, getMemberId()), true, Consumer { result -> handleMovieResponse(result) }, Consumer<Throwable> { }, null, false, null)
            }
        }
    }

    private fun handleMovieResponse(movieDetailsResponse: MovieDetailsResponse) {
        // A response without a movie model changes nothing, and the pager keeps only its showtime
        // page.
        movieDetailsResponse.movieModel ?: return

        when (movieDetailActivity) {
        is NewMovieDetailsActivity -> {
                // Fields the server omits are tracked as null; trackProductView takes Any?.
                val id = movieDetailsResponse.movieModel.id
                val name = movieDetailsResponse.movieModel.name
                val category = movieDetailsResponse.movieModel.genres
                val length = movieDetailsResponse.movieModel.duration
                val director = movieDetailsResponse.movieModel.directors
                val actor = movieDetailsResponse.movieModel.actors
                MajorApplication.trackProductView(id, name, "", category, director, "", length, actor)
                // Storing the model on the activity makes it the shared source for share, tracking
                // and the recommend dialogs.
                movieDetailActivity.movieModel = movieDetailsResponse.movieModel
                videoUrlPath = movieDetailsResponse.movieModel.trailer ?: ""
                // Playback starts at position 0 with the trailer, and an empty string takes the
                // place of a missing trailer or thumbnail.
                videoPlayerFragment.setSeekAndPlay(videoUrlPath, 0, movieDetailActivity.movieModel?.thumbnail
                        ?: "")
                setBackgroundBlur(movieDetailActivity.movieModel?.thumbnail ?: "")
                // The non-null assertion holds because the model was stored just above and checked
                // non-null at the top.
                infoMovieDetailsFragment.setData(movieDetailActivity.movieModel!!)
                tv_title_movie_name?.text = movieDetailsResponse.movieModel.name

                // Each handled response appends one page, so the first success takes the pager
                // from one page to two, matching the two tabs.
                fragmentList.add(MovieDetailsInfosFragment())
                fragmentsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun addVideoPlayerFragment(videoPlayerFragment: VideoPlayerFragment) {
        addFragment(R.id.content_video, videoPlayerFragment)
    }

    private fun addInfoMovieDetailFragment(infoMovieDetailsFragment: InfoMovieDetailsFragment) {
        addFragment(R.id.content_movie_detail, infoMovieDetailsFragment)

    }

    private fun addFragment(layout: Int, fragment: Fragment) {
        // Uses replace with the class name as tag, so adding again into the same container swaps
        // out the earlier fragment; commitAllowingStateLoss lets the commit proceed even after
        // state is saved.
        fragmentManager?.beginTransaction()
                ?.replace(layout, fragment, fragment.javaClass.simpleName)
                ?.commitAllowingStateLoss()
    }


    private fun setBackgroundBlur(movieImageUrl: String) {
        iv_main_bg_movie_detail?.loadMovieBlurBackground(activity, movieImageUrl)
    }

    // A guest's tap does nothing. Otherwise an unmarked movie is added as "interested" and a
    // marked one is removed.
    override fun onClickInterest(isMarkedInterest: Boolean) {
        if (isLogin()) {
            if (!isMarkedInterest) {
                updateInterestAndWatchedMovie("interested")
            } else {
                deleteInterestAndWatchedMovie("interested")
            }
        }
    }

    // Unlike interest, a second tap on an already-watched movie does not remove it; it opens the
    // recommend-to-friends dialog instead.
    override fun onClickWatch(isMarkedWatch: Boolean) {
        if (isLogin()) {
            if (!isMarkedWatch) {
                updateInterestAndWatchedMovie("watched")
            } else {
                showRecommendToFriend()
            }
        }

    }

    override fun onClickShare() {
        // If no model has loaded yet, the string templates insert the text "null" for both name
        // and id.
        val msg = "${movieDetailActivity.movieModel?.name}: https://movies.example/share?movie_Id=${movieDetailActivity.movieModel?.id}"
        startActivity(Utils.doShare(msg))
    }

    override fun setExpandedMovieInfo(isExpand: Boolean) {
        // Only expansion is acted on; a false value leaves the app bar as it is.
        if (isExpand) {
            apb_movie_details?.setExpanded(isExpand, true)
        }
    }

    private fun isLogin(): Boolean {
        // Reports not logged in when the activity or its user manager is missing.
        return mActivity?.mUserManager?.mIsLoggedIn ?: false
    }

    private fun getMemberId(): String {
        return mActivity?.mUserManager?.mMemberId
                ?: ""
    }

    // Sends two independent requests: a tracking event whose result is ignored, then the
    // watch-list update. The tracking event goes out even if the watch-list call later fails.
    private fun updateInterestAndWatchedMovie(type: String) {
        val trackingModel = MajorTrackingModel(
                type,
                mMovieId,
                "",
                "coming",
                "",
                movieDetailActivity.movieModel?.genres,
                movieDetailActivity.movieModel?.name,
                movieDetailActivity.movieModel?.nameAlt,
                movieDetailActivity.movieModel?.thumbnail,
                mActivity?.mUserManager?.mMemberId,
                "",
                movieDetailActivity.movieModel?.name,
                movieDetailActivity.movieModel?.nameAlt
        )
        val requestBody = RequestHelper.getRequestBodyInRaw(trackingModel)
        // The third argument is false, unlike the watch-list request below, which passes true.
        RestHelper.makeRequest(this.context, mMajorTrackingService?.trackingEvent(requestBody), false, Consumer {})

        val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(WatchListRequest(getMemberId(), mMovieId, type))
        RestHelper.makeRequest(activity, mMembersService?.putWatchList(requestBodyInRaw), true, Consumer {
            // Only on success does the icon change; "watched" also opens the recommend popup,
            // which leads to putRecommendToFriend.
            if (it.isSuccess(mActivity)) {
                when (type) {
                    "watched" -> {
                        infoMovieDetailsFragment.updateWatchedIcon(true)
                        showRecommendPopup()
                    }
                    "interested" -> infoMovieDetailsFragment.updateInterestIcon(true)
                }
            }
        })
    }

    // Sends the same WatchListRequest shape as the update, to the delete endpoint.
    private fun deleteInterestAndWatchedMovie(type: String) {
        val requestBody = RequestHelper.getRequestBodyInRaw(WatchListRequest(getMemberId(), mMovieId, type))
        // Icons change only after the server reports success. Only "interested" updates an icon,
        // and "watched" leaves the icon as it is.
        RestHelper.makeRequest(activity, mMembersService?.deleteWatchList(requestBody), true, Consumer {
            if (it.isSuccess(mActivity)) {
                when (type) {
                    "watched" -> {
                    }
                    "interested" -> infoMovieDetailsFragment.updateInterestIcon(false)
                }
            }
        })

    }


    private fun showRecommendPopup() {
        // All three button callbacks are empty, so closing or confirming the dialog has no effect
        // here; only the input consumer below acts.
        val listener = object : DialogButtonClickListener {
            override fun onPositiveButtonClicked() {
                //do nothing
            }

            override fun onNegativeButtonClicked() {
                //do nothing
            }

            override fun onNeutralButtonClicked(data: String) {
                //do nothing
            }
        }

        // Logs the recommend click under the movie name, or an empty name if no model is loaded,
        // before sending the recommendation.
        val listenerInput = Consumer<RecommendToFriendModel?> { recommendInputModel ->
            MajorApplication.trackItemView("recommended_click", movieDetailActivity.movieModel?.name
                    ?: "")
            putRecommendToFriend(recommendInputModel)
        }
        DialogUtils.createDialogMovieRecommend(mActivity, movieDetailActivity.movieModel, listener, listenerInput)
    }

    private fun showRecommendToFriend() {
        val listenerInput = Consumer<RecommendToFriendModel?> { recommendInputModel ->
            putRecommendToFriend(recommendInputModel)
        }
        // Same send path as showRecommendPopup but with no click tracking, and the dialog gets
        // null where the other passes the movie model.
        DialogUtils.createDialogMovieRecommendToFriends(mActivity, null, null, listenerInput)
    }

    // Does nothing for a null model or an empty or null friend list.
    private fun putRecommendToFriend(recommendModel: RecommendToFriendModel?) {
        val friendList = recommendModel?.friendList
        if (recommendModel != null && !friendList.isNullOrEmpty()) {
            val memberIdList: ArrayList<String> = arrayListOf()
            // A friend with no member id is sent as an empty string. For friends with ids "A" and
            // null, the list becomes ["A", ""].
            friendList.forEach { friend ->
                memberIdList.add(friend.memberId ?: "")
            }

            val requestPostBody = RequestHelper.getRequestBodyInRaw(
                    PutRecommendRequest(
                            getMemberId(),
                            mMovieId,
                            memberIdList,
                            recommendModel.message
                    )
            )

            // The push request in postRecommendMovieForPush runs only after this call succeeds,
            // and it gets the same member id list.
            RestHelper.makeRequest(activity, mMembersService?.putRecommend(requestPostBody), true, Consumer {
                if (it.isSuccess(mActivity)) {
                    postRecommendMovieForPush(memberIdList)
                }
            })
        }
    }

    private fun postRecommendMovieForPush(memberIdList: ArrayList<String>) {
        val requestPostBody = RequestHelper.getRequestBodyInRaw(
                PostRecommendRequest(
                        mMovieId,
                        memberIdList
                )
        )

        // Shows the confirmation toast with the movie name formatted into the message, only after
        // the push request reports success.
        RestHelper.makeRequest(activity, mMembersService?.postRecommendMovie(requestPostBody), true, Consumer {
            if (it.isSuccess(mActivity)) {
                val msg = String.format(getString(R.string.toast_movie_recommend_message), movieDetailActivity.movieModel?.name
                        ?: "")
                DialogUtils.showToastDialog(activity, msg)
            }
        })
    }

    private fun setupViewPager() {
        // The listener is removed before tabs are cleared and added back before the new tabs, so
        // clearing fires no callbacks. Adding the first tab selects it, which runs onTabSelected
        // and logs the showtime screen.
        tab_layout?.let { tabLayout ->
            tabLayout.removeOnTabSelectedListener(this)
            if (tabLayout.tabCount > 0) {
                tabLayout.removeAllTabs()
            }
            tabLayout.addOnTabSelectedListener(this)
            tabLayout.addTab(tabLayout.getTabView(getString(R.string.show_time_upper_text)))
            tabLayout.addTab(tabLayout.getTabView(getString(R.string.information_upper_text)))
        }

        // A limit of 2 keeps both pages alive once the information page is appended.
        vwp_movie_details?.offscreenPageLimit = 2

        fragmentList.add(NewMovieDetailsShowTimeFragment.newInstance(mMovieId, isComingSoon, isAdvanceTicket).apply { setListener(this@MainMovieDetailsFragment) })

        // The adapter uses the activity's fragment manager and holds fragmentList itself, which is
        // why appending to the list plus notifyDataSetChanged adds a page.
        fragmentsAdapter = NormalFragmentAdapter(movieDetailActivity.supportFragmentManager, fragmentList)

        vwp_movie_details?.adapter = fragmentsAdapter
        // All three callbacks are empty, so page changes go unhandled here.
        vwp_movie_details?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

        // Skips restyling when detached, since reading the colour needs a context.
        if (context == null) {
            return
        }
        if (tab != null) {
            val currentTab = tab.customView as? TextView?
            if (currentTab != null) {
                currentTab.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (context == null) {
            return
        }
        if (tab != null) {
            // Tabs built by getTabView carry a TextView; any other custom view skips the colour
            // change but still drives the pager.
            val currentTab = tab.customView as? TextView?
            if (currentTab != null) {
                currentTab.setTextColor(ContextCompat.getColor(context!!, R.color.gold_main))
            }
            // Tab position equals page index, so position 1 needs the information page that
            // handleMovieResponse appends.
            vwp_movie_details?.currentItem = tab.position
            when(tab.position) {
                0 -> {
                    MajorApplication.trackScreenView(activity as Activity, "movies/showtime")
                }
                1 -> {
                    MajorApplication.trackScreenView(activity as Activity, "movies/information")
                }
            }
        }
    }

    // Inflates with a null parent, so the root layout parameters from the XML are not applied; the
    // title is set on both the tab and its TextView.
    private fun TabLayout.getTabView(title: String): TabLayout.Tab {
        val tab = this.newTab().setText(title)
        val view = LayoutInflater.from(activity!!).inflate(R.layout.item_movie_detail_tab, null) as TextView
        view.text = title
        tab.customView = view
        return tab
    }
}
