/*
 * Shows one tab's movies in a RecyclerView whose layout the host can switch between a two-column
 * grid, a three-column grid and a linear list. newInstance stores the category id, the
 * advance-ticket flag and the layout type as arguments. onActivityCreated reads them back and
 * calls updateMoviesViewingType, which sets the layout manager, padding and entry animation and
 * then rebuilds the adapter through updateMoviesListAdapter. That rebuild ends in
 * notifyDataSetMovieList, which refreshes the items and replays the animation. A fast-buy click on
 * any item opens FastBuyActivity for that movie's id.
 */
package com.dalnovex.majorcineplex.tabbar

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.animation.AnimationUtils

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.HomeMovieAdapter
import com.dalnovex.majorcineplex.features.movie.fastbuy.FastBuyActivity
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.Utils
import com.vicpin.krealmextensions.queryAll

import kotlinx.android.synthetic.main.fragment_tab_movies_child.*

class TabMoviesChildFragment : BaseTabChildFragment() {

    private var mHomeMovieAdapter: HomeMovieAdapter? = null
    // Backing list handed to the adapter; it is cleared and refilled on every rebuild.
    private val lstMoviesToShow = ArrayList<RealMovieModel>()
    // Created lazily on the first adapter build, once an activity is available.
    private val mMajorTrackingService by lazy {
        ServiceFactory.makeService(MajorTrackingService::class.java, activity)
    }
    // The getter copies Constant.MovieAdvanceTicketList on first read; if that is still null, the
    // field stays null and the copy is retried on the next read.
    private var movieAdvanceTicketList: ArrayList<RealMovieModel>? = null
        get() {
            if (field == null) {
                field = Constant.MovieAdvanceTicketList
            }
            return field
        }
    private var isAdvanceTicketTab: Boolean = false
    private var categoryId: String = ""

    // ID for differentiate type of movies list to show in internal fragment.
    private var filterType: Int = 0

    override fun layoutId(): Int {
        return R.layout.fragment_tab_movies_child
    }

    // Missing keys fall back to the Bundle defaults: false for the flag and 0 (the two-column
    // grid) for the layout type.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundleArgs = arguments
        if (bundleArgs != null) {
            categoryId = bundleArgs.getString(Constant.CATEGORY_MOVIE_ID_BUNDLE_KEY)
            isAdvanceTicketTab = bundleArgs.getBoolean("MOVIE_ADV_TICKET")
            filterType = bundleArgs.getInt("filter_view_type")
        }
        updateMoviesViewingType(filterType)
    }

    // Returns early while the fragment has no context, because loading the animations needs one.
    // For example, type 1 gives three columns with a left padding of one _1sdp.
    override fun updateMoviesViewingType(type: Int) {
        context ?: return

        filterType = type
        var layoutManager: RecyclerView.LayoutManager? = null
        val spaceInPixel: Int
        when (filterType) {
            // Grid with two columns.
            0 -> {
                layoutManager = GridLayoutManager(activity, 2)
                recycler_view?.setPadding(0, 0, 0, 0)

                // Here the animation is set only when an adapter already exists, that is when
                // switching layouts rather than on the first build.
                if (recycler_view?.adapter != null) {
                    val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.grid_layout_animation_from_bottom)
                    recycler_view?.layoutAnimation = animation
                }
            }

            // Grid with three columns.
            1 -> {
                layoutManager = GridLayoutManager(activity, 3)

                // Uses 5 pixels when the fragment is not added, since resources cannot be read
                // then.
                spaceInPixel = if (isAdded && activity != null) {
                    resources.getDimensionPixelSize(R.dimen._1sdp)
                } else {
                    5
                }

                // Set layout animation.
                val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.grid_layout_animation_from_bottom)
                recycler_view?.layoutAnimation = animation

                recycler_view?.setPadding(spaceInPixel, 0, 0, 0)

            }

            // Linear list.
            else -> {
                layoutManager = LinearLayoutManager(activity)
                recycler_view?.setPadding(0, 0, 0, 0)

                val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
                recycler_view?.layoutAnimation = animation
            }
        }

        // The layout manager is set before the adapter is rebuilt, so the new items are laid out
        // in the chosen shape.
        recycler_view?.layoutManager = layoutManager
        updateMoviesListAdapter()
    }

    private fun updateMoviesListAdapter() {

        lstMoviesToShow.clear()
        val movieList: List<RealMovieModel>?

        if (isAdvanceTicketTab) {
            movieList = movieAdvanceTicketList
        } else {
            // Keeps only stored movies whose categoryIdsList contains categoryId; a movie with a
            // null list gives null from contains, which run turns into false, so it is dropped.
            movieList = RealMovieModel().queryAll()?.filter {
                it.categoryIdsList?.contains(categoryId).run { this == true }
            }
        }

        // When the fragment is not added or the list is null, the adapter is not replaced.
        if (isAdded && movieList != null && !movieList.isEmpty()) {
            for (model in movieList) {
                lstMoviesToShow.add(model)
            }

            mHomeMovieAdapter = HomeMovieAdapter(
                    isAdvanceTicketTab,
                    false,
                    filterType,
                    lstMoviesToShow,
                    mMajorTrackingService,
                    mActivity?.mUserManager,
                    activity as Context,
                    object: MovieListener.OnClickHomeMovie {
                        override fun onClickedFastBuyMovie(movie: RealMovieModel?, type: Int) {
                            // The id passed on is null when the clicked movie is null.
                            startActivity(FastBuyActivity.getStartIntent(context, movie?.id))
                        }
                    })
            recycler_view?.adapter = mHomeMovieAdapter

        } else if (movieList?.isEmpty() == true) {
            recycler_view?.adapter = null
            recycler_view?.removeAllViews()
        }
        notifyDataSetMovieList()
    }

    override fun notifyDataSetMovieList() {
        // Also replays whichever layout animation updateMoviesViewingType last set.
        recycler_view?.adapter?.notifyDataSetChanged()
        recycler_view?.scheduleLayoutAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the tab is paused.
        if (mMainActivity != null) {
            Utils.hideSoftKeyboard(mMainActivity!!)
        }
    }

    override fun notifyScrollTop() {
        // Called by the host to return the list to its first item.
        recycler_view?.smoothScrollToPosition(0)
    }

    companion object {

        /**
         * The keys written here must match the ones onActivityCreated reads.
         */
        fun newInstance(categoryId: String?, isAdvanceTicket: Boolean, filterType: Int): TabMoviesChildFragment {
            return TabMoviesChildFragment().apply {
                arguments = Bundle().apply {
                    putString(Constant.CATEGORY_MOVIE_ID_BUNDLE_KEY, categoryId)
                    putBoolean("MOVIE_ADV_TICKET", isAdvanceTicket)
                    putInt("filter_view_type", filterType)
                }
            }
        }
    }
}
