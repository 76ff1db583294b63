/*
 * Shows the cinema screen as a tab strip over a ViewPager of TabCinemasChildFragment pages, with a
 * search bar that takes over the action bar. newInstance writes the movie filters and the
 * movie-detail flag into the arguments, and onActivityCreated reads them back before it builds the
 * pager adapter. Tab selection keeps mCurrentTabIndex current, and getCurrentFragmentTab uses that
 * index to send search text, favourite updates and scroll-to-top to the visible child page.
 * Pull-to-refresh, and the page becoming visible after a resume, both refresh the favourite lists
 * and the nearest-cinema list in the child pages.
 */
package com.dalnovex.majorcineplex.tabbar

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.CinemaChildFragmentAdapter
import com.dalnovex.majorcineplex.base.presenter.BaseActivityPresenter
import com.dalnovex.majorcineplex.features.cinema.CinemaListActivity
import com.dalnovex.majorcineplex.features.cinema.DetailCinemaActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.utils.Utils
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.functions.Consumer

import java.util.Calendar

class TabCinemasFragment : BaseTabFragment(), SearchView.OnQueryTextListener, SearchView.OnCloseListener, SearchListener.OnCloseSearching, FavoriteListener {

    private var onCloseSearchListener: SearchListener.OnCloseSearching? = null
    private var cinemaChildFragmentAdapter: CinemaChildFragmentAdapter? = null
    /**
     * Set in onResume and never cleared here; setUserVisibleHint only refreshes child pages once
     * this is true, so visibility changes before the first resume are ignored.
     */
    private var isResume: Boolean = false
    /**
     * Assigned only in newInstance and not written to the arguments bundle, so a fragment the
     * system recreates from its arguments starts with the default false.
     */
    private var isSelectCinema: Boolean = false
    /**
     * newInstance computes this and also stores it in the bundle, and onActivityCreated reads it
     * back with the current field value as the fallback.
     */
    private var isMovieDetail = false
    private var movieId: String = ""
    private var movieReward: MovieRewardModel? = null
    private var selectedCalendar: Calendar? = null
    /**
     * Starts at 1 to match the tab that initTabLayout selects, and it is the default index for
     * getCurrentFragmentTab.
     */
    private var mCurrentTabIndex: Int = 1
    override fun layoutId(): Int {
        return R.layout.fragment_tab_cinemas
    }

    /**
     * Built on first use, which is the first pull-to-refresh, so it gets whatever mActivity holds
     * at that moment.
     */
    private val mCinemasService: CinemasService? by lazy {
        ServiceFactory.makeService(CinemasService::class.java, mActivity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the argument is absent, the field keeps its current value: false by default, or
        // whatever newInstance set.
        isMovieDetail = arguments?.getBoolean("IS_MOVIE_DETAIL_BUNDLE_KEY", isMovieDetail) ?: isMovieDetail

        // Movie-detail mode drops the list padding and shows the right action icon, which closes
        // the host activity.
        if (isMovieDetail) {
            movieId = arguments?.getString("MOVIE_ID_BUNDLE_KEY") ?: ""
            selectedCalendar = arguments?.getSerializable("CALENDAR_SELECTED_BUNDLE_KEY") as? Calendar
            view?.findViewById<LinearLayout>(R.id.container_cinema_list)?.setPadding(0,0,0,0)
            view?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener {
                mActivity?.finish()
            }
        } else {
            view?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.visibility = View.GONE
        }

        movieReward = arguments?.getParcelable("MOVIE_REWARD_BUNDLE_KEY")

        view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_container)?.setBackgroundColor(ContextCompat.getColor(context!!,R.color.transparent))
        view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.setBackgroundColor(ContextCompat.getColor(context!!,R.color.black_26))
        // The spinner is cleared as soon as the request starts, not when the response comes back.
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_cinema_tab)?.setOnRefreshListener {
            requestCinemaList()
            view?.findViewById<SwipeRefreshLayout>(R.id.srl_cinema_tab)?.isRefreshing = false
        }
        // Must run after movieId, selectedCalendar and movieReward are read, because the adapter
        // constructor captures their current values.
        initTabLayout()
    }

    private fun initTabLayout() {
        val tabLayout = view?.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout?.let {

            // Removing the listener and any existing tabs first means a repeated call does not
            // register the listener twice or keep stale tabs.
            it.removeOnTabSelectedListener(onTabSelectedListener)

            if (it.tabCount > 0) {
                it.removeAllTabs()
            }

            cinemaChildFragmentAdapter = CinemaChildFragmentAdapter(childFragmentManager, mActivity!!, this, isSelectCinema, movieId, selectedCalendar, movieReward)
            view?.findViewById<ViewPager>(R.id.vp_tab_cinema_child)?.offscreenPageLimit = 4
            view?.findViewById<ViewPager>(R.id.vp_tab_cinema_child)?.adapter = cinemaChildFragmentAdapter
            // Besides keeping the tab indicator in step with the pages, this turns
            // swipe-to-refresh off while a page is being dragged and back on at idle, so a
            // horizontal swipe cannot also start a refresh.
            view?.findViewById<ViewPager>(R.id.vp_tab_cinema_child)?.addOnPageChangeListener(object : TabLayout.TabLayoutOnPageChangeListener(view?.findViewById<TabLayout>(R.id.tab_layout)) {
                override fun onPageScrollStateChanged(state: Int) {
                    toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE)
                }
            })
            tabLayout.setupWithViewPager(view?.findViewById<ViewPager>(R.id.vp_tab_cinema_child))
            // Registered after setupWithViewPager. The getTabAt(1) select below then runs
            // onTabSelected, which sets the index to 1 and locks the slide-to-dismiss of a
            // CinemaListActivity host.
            tabLayout.addOnTabSelectedListener(onTabSelectedListener)
            tabLayout.getTabAt(1)?.select()
        }
    }

    fun toggleRefreshing(enabled: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.srl_cinema_tab)?.isEnabled = enabled
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // Returns before touching mCurrentTabIndex if the fragment has no context. Screen views
        // are tracked for tabs 0, 1 and 3 but not 2, and only tab 0 unlocks slide-to-dismiss. Any
        // open search is closed on each selection, so a query typed on one tab is not left showing
        // over another.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            context ?: return
            // A null tab falls back to index 1.
            mCurrentTabIndex = tab?.position ?: 1
            when (tab?.position) {
                0 -> {
                    MajorApplication.trackScreenView((getActivity() as Activity), "cinemas/favorite")
                    (activity as? CinemaListActivity)?.slidrInterface?.unlock()
                }
                1 -> {
                    MajorApplication.trackScreenView((getActivity() as Activity), "cinemas/cinemas")
                    (activity as? CinemaListActivity)?.slidrInterface?.lock()
                }
                2 -> {
                    (activity as? CinemaListActivity)?.slidrInterface?.lock()
                }
                3 -> {
                    MajorApplication.trackScreenView((getActivity() as Activity), "cinemas/area")
                    (activity as? CinemaListActivity)?.slidrInterface?.lock()
                }
            }
            closeSearchView()
        }
    }

    fun refreshFilterLayout() {
        if (!isAdded) return
    }

    /**
     * Looks up the first stored CinemaModel whose id matches, serialises it to JSON with Gson and
     * passes that JSON and its icon URL to the detail screen; nothing opens if no row matches.
     */
    private fun openCinemaDetail(id: String) {
        val cinemaModel = CinemaModel().queryFirst { equalTo("id", id) }
        cinemaModel?.let {
            val cinemaDetail = Gson().toJson(it)
            startActivity(DetailCinemaActivity.getStartIntent(mActivity, cinemaDetail,cinemaModel.iconUrl))
        }
    }

    /**
     * Acts only for a push with a cinema id; every other call returns without doing anything.
     */
    fun getCinemasList(isGetFromPush: Boolean = false, cinemaID: String? = null) {
        if (!isAdded) return
        if (isGetFromPush && cinemaID != null) {
            openCinemaDetail(cinemaID)
        }
    }

    /**
     * The response body is not read here. On success the child pages reload their own data,
     * favourites first and then the nearest cinemas.
     */
    private fun requestCinemaList() {
        RestHelper.makeRequest(
                mActivity,
                mCinemasService?.cinemasList,
                true,
                Consumer<CinemasListResponse> { response ->
                    if (response.isSuccess(mActivity, toast = true)) {
                        updateFavorite()
                        updateNearestCinema()
                    }
                }, shouldUseDefaultHandler = true)
    }

    /**
     * When logged in, the current tab first asks for a favourite update. Tabs 0 and 2 are then
     * rebuilt with their own types, and the current tab gets the default type only if it is not
     * one of those two, so no page is rebuilt twice. For example, with index 1, tabs 0 and 2 get
     * types 0 and 2 and then tab 1 gets the default.
     */
    private fun updateFavorite() {
        if(mActivity?.mIsLoggedIn == true) { getCurrentFragmentTab()?.requestUpdateFavourite() }
        getCurrentFragmentTab(0)?.setListAdapterByType(0)
        getCurrentFragmentTab(2)?.setListAdapterByType(2)

        if (mCurrentTabIndex != 0 && mCurrentTabIndex != 2) {
            getCurrentFragmentTab()?.setListAdapterByType()
        }

    }

    /**
     * Title and search-bar styling are applied again on every resume, and the left action icon is
     * wired to open the search bar.
     */
    override fun onResume() {
        super.onResume()

        isResume = true
        view?.findViewById<TextView>(R.id.txt_action_bar_title)?.text = getString(R.string.title_cinemas)

        setColorSearchBar(R.color.gray_585861, R.drawable.ic_new_search_action_bar, getString(R.string.cinema_other_select_title), R.color.gray_77)
        view?.findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.setOnClickListener {
            openSearchBar()
        }
    }

    /**
     * When this page becomes visible again after a resume, it goes back to tab 1 and refreshes
     * favourites and nearest cinemas.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResume) {
            view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(1)?.select()
            updateFavorite()
            updateNearestCinema()
        }
    }

    private fun updateNearestCinema() {
        getCurrentFragmentTab(1)?.updateNearestCinema()
    }

    /**
     * The search view is set up again on each open. The title and both icons are hidden, and
     * isIconified = false expands the SearchView so it is ready for typing.
     */
    fun openSearchBar() {
        initSearchView()
        view?.findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.txt_action_bar_title)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.search_layout)?.visibility = View.VISIBLE
        view?.findViewById<SearchView>(R.id.search_action_bar)?.isIconified = false
        view?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.visibility = View.GONE
    }

    /**
     * A null argument skips its step. A non-null icon also collapses the SearchView before the
     * magnifier image is replaced. Uses activity!!, so it throws if called while detached.
     */
    fun setColorSearchBar(colorBackground: Int?, iconSearch: Int?, messageHintSearch: String?, messageHintColor: Int?) {
        colorBackground?.let {
            view?.findViewById<SearchView>(R.id.search_action_bar)?.background = ContextCompat.getDrawable(activity!!, it)
        }
        iconSearch?.let {
            view?.findViewById<SearchView>(R.id.search_action_bar)?.isIconified = true
            val searchIcon = view?.findViewById<SearchView>(R.id.search_action_bar)
                    ?.findViewById<ImageView>(R.id.search_mag_icon)
            searchIcon?.setImageResource(it)
        }
    }

    /**
     * Registers this fragment as the query and close listener, so typed text reaches
     * onQueryTextChange and the cancel text ends in onClose.
     */
    private fun initSearchView(searchView: View? = null) {
        activity ?: return
        val cancel = view?.findViewById<TextView>(R.id.search_cancel)
        cancel?.setOnClickListener {
            onClose()
        }
        // The non-null cast holds only because the early return above ensures activity is set.
        val manager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        view?.findViewById<SearchView>(R.id.search_action_bar)?.let { v ->
            v.setSearchableInfo(manager.getSearchableInfo(activity?.componentName))
            v.isIconified = true
            v.isIconifiedByDefault = true
            v.setOnQueryTextListener(this@TabCinemasFragment)
            v.setOnCloseListener(this@TabCinemasFragment)
            v.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.transparent))
        }
        val searchText: EditText? = view?.findViewById<SearchView>(R.id.search_action_bar)?.findViewById(R.id.search_src_text)
        searchText?.let {
            it.setTextColor(Utils.getColor(activity!!, R.color.white))
            it.hint = getString(R.string.cinema_search_hint)
            it.setHintTextColor(Utils.getColor(activity!!, R.color.white_30op))
            it.typeface = ResourcesCompat.getFont(activity!!, R.font.db_gin_siam_x_v3_2_1)
            it.textSize = resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()
        }
        val clearBtn: ImageView? = view?.findViewById<SearchView>(R.id.search_action_bar)?.findViewById(R.id.search_close_btn)
        clearBtn?.let {
            it.setImageDrawable(Utils.getDrawable(activity!!, R.drawable.ic_new_clear_search))
            it.layoutParams.width = resources.getDimensionPixelOffset(R.dimen._28sdp)
            it.layoutParams.height = resources.getDimensionPixelOffset(R.dimen._28sdp)
            // Clearing the text through setText("") also fires onQueryTextChange with an empty
            // string, so the current tab gets the empty query.
            it.setOnClickListener {
                searchText?.setText("")
            }
        }
    }

    /**
     * The !! on the second lookup is only reached when the first lookup found the ViewPager,
     * because a safe call skips its arguments on a null receiver. The as? cast returns null for a
     * page that is not a TabCinemasChildFragment.
     */
    private fun getCurrentFragmentTab(tabIndex: Int = mCurrentTabIndex): TabCinemasChildFragment? {
        // Fragment the pager holds at the given tab position
        return view?.findViewById<ViewPager>(R.id.vp_tab_cinema_child)?.adapter?.instantiateItem(view?.findViewById<ViewPager>(R.id.vp_tab_cinema_child)!!, tabIndex) as? TabCinemasChildFragment
    }

    /**
     * The right icon comes back only in movie-detail mode, matching onActivityCreated.
     * onTabSelected also calls this.
     */
    override fun closeSearchView() {
        view?.findViewById<TextView>(R.id.txt_action_bar_title)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.search_layout)?.visibility = View.GONE
        view?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.visibility = if (isMovieDetail.not()) View.GONE else View.VISIBLE
    }

    /**
     * Returning false leaves submit handling to the SearchView's default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Returns false when no child page is found.
        return getCurrentFragmentTab()?.onQueryTextChange(newText) ?: false
    }

    /**
     * Collapses the SearchView and restores the normal bar. Returning false lets the SearchView
     * also run its default close handling.
     */
    override fun onClose(): Boolean {
        view?.findViewById<SearchView>(R.id.search_action_bar)?.onActionViewCollapsed()
        closeSearchView()
        return false
    }

    override fun notifyScrollTop() {
        getCurrentFragmentTab()?.scrollTop()
    }

    /**
     * Does nothing when logged out. Otherwise the favourites tab (index 0) is rebuilt only after
     * the current tab's update reports back through the Consumer.
     */
    override fun onClickFavorite() {
        if(mActivity?.mIsLoggedIn == true) {
            getCurrentFragmentTab()?.requestUpdateFavourite(Consumer<Boolean> {
                getCurrentFragmentTab(0)?.setListAdapterByType(0)
            })
        }
    }

    companion object {
        /**
         * && binds tighter than ||, so the detail flag is true when movieId is non-empty or the
         * reward has a non-empty movies list; for example, an empty movieId with a reward holding
         * two movies gives true. Listener, presenter and isSelectCinema are kept only in fields,
         * and everything else goes into the bundle.
         */
        fun newInstance(listener: SearchListener.OnCloseSearching,
                        presenter: BaseActivityPresenter,
                        isSelectCinema: Boolean = false,
                        movieId: String = "",
                        selectedCalendar: Calendar? = null,
                        movieReward: MovieRewardModel? = null): TabCinemasFragment {
            val fragment = TabCinemasFragment()
            fragment.onCloseSearchListener = listener
            fragment.setPresenter(presenter)
            fragment.isSelectCinema = isSelectCinema
            fragment.isMovieDetail = movieId.isNotEmpty() || movieReward?.movies !=null && movieReward.movies.orEmpty().isNotEmpty()
            val bundle = Bundle()
            bundle.putString("MOVIE_ID_BUNDLE_KEY", movieId)
            bundle.putBoolean("IS_MOVIE_DETAIL_BUNDLE_KEY", fragment.isMovieDetail)
            bundle.putParcelable("MOVIE_REWARD_BUNDLE_KEY",movieReward)
            bundle.putSerializable("CALENDAR_SELECTED_BUNDLE_KEY",selectedCalendar)
            fragment.arguments = bundle
            return fragment
        }
    }
}
