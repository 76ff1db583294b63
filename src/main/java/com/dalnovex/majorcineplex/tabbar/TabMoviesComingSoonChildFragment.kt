/*
 * Shows the coming-soon movie list split into month sections, with a horizontal month calendar
 * above it that stays in step with the list. A filter type picks the layout: a two-column
 * staggered grid, a three-column staggered grid or a linear list, all with sticky headers. Each
 * change of type installs a new layout manager and then a new adapter. Data comes from a lazily
 * cached CommingSoonModel. The adapter hands item indexes to a Consumer that moves the calendar to
 * that item's month, and picking a month on the calendar smooth-scrolls the list to the first
 * header of that month.
 */
package com.dalnovex.majorcineplex.tabbar

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.StaggeredGridLayoutManager
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.CommingSoonMovieAdapter
import com.dalnovex.majorcineplex.features.movie.fastbuy.FastBuyActivity
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.response.CommingSoonModel
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import com.dalnovex.majorcineplex.utils.extensions.toDate
import com.dalnovex.majorcineplex.view.custom.AnimationRecyclerView
import com.jay.widget.StickyHeadersGridLayoutManager
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.jay.widget.StickyHeadersStaggeredGridLayoutManager

import devs.mulham.horizontalcalendar.HorizontalCalendar
import devs.mulham.horizontalcalendar.HorizontalCalendarView
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TabMoviesComingSoonChildFragment : BaseTabChildFragment() {

    /**
     * Cached model. It stays null until getCommingSoonModel first finds one in Constant.
     */
    private var commingSoonModel: CommingSoonModel? = null
    /**
     * 0 selects the two-column grid, 1 the three-column grid, and any other value the linear list.
     */
    private var filterType: Int = 0
    private var mHorizontalCalendar: HorizontalCalendar? = null

    /**
     * Returns the cached model, or copies Constant.commingSoonModel into the cache on first use.
     * Once cached, later replacements of Constant.commingSoonModel are not seen by this fragment,
     * so the list and the calendar range keep using the first model found.
     */
    private fun getCommingSoonModel(): CommingSoonModel? {
        return if (commingSoonModel != null) {
            commingSoonModel
        } else if (Constant.commingSoonModel != null) {
            commingSoonModel = Constant.commingSoonModel
            commingSoonModel
        } else {
            null
        }
    }

    companion object {
        /**
         * The filter type travels in the arguments under "filter_view_type", the same key that
         * onActivityCreated reads back.
         */
        fun newInstance(filterType: Int): TabMoviesComingSoonChildFragment {
            val fragment = TabMoviesComingSoonChildFragment()
            val bundle = Bundle()
            bundle.putInt("filter_view_type", filterType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a fragment built without newInstance
            // falls back to the two-column grid.
            filterType = bundle!!.getInt("filter_view_type")
        }

        // The calendar does not exist yet for this view, so the selectDate/refresh in
        // updateMoviesListAdapter do nothing. It is built right after.
        mHorizontalCalendar = null
        // Builds the layout and the adapter first. setupCalendarView then reads the same cached
        // model to set the calendar's month range.
        updateMoviesViewingType(filterType)
        setupCalendarView()
    }

    override fun updateMoviesViewingType(type: Int) {
        // When the fragment is detached, it returns before storing the type, so filterType keeps
        // its old value.
        if (context == null) {
            return
        }
        filterType = type

        // The three branches differ only in padding, animation and column count. For example, type
        // 1 gives a 3-span vertical staggered grid with a small left inset, and an unknown type
        // such as 5 gives the linear manager.
        val mLayoutManager = when (type) {
            0 -> {
                requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)
                    ?.setPadding(0, 0, 0, 0)
                // Only animate the items again once an adapter is attached
                if (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.adapter != null) {
                    val animation = AnimationUtils.loadLayoutAnimation(
                        context,
                        R.anim.layout_animation_from_bottom
                    )
                    requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.setLayoutAnimation(
                        animation
                    )
                }
                // Two spans, vertical orientation, with headers kept sticky by the library
                // manager.
                StickyHeadersStaggeredGridLayoutManager<CommingSoonMovieAdapter>(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            }
            1 -> {
                val animation = AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_from_bottom
                )
                requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.setLayoutAnimation(
                    animation
                )

                // Falls back to 5 raw pixels when resources cannot be read because the fragment is
                // not attached to an activity.
                val horizontalPadding = if (isAdded && activity != null) {
                    resources.getDimensionPixelSize(R.dimen._1sdp)
                } else {
                    5
                }

                requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.setPadding(
                    horizontalPadding,
                    0,
                    0,
                    0
                )
                StickyHeadersStaggeredGridLayoutManager<CommingSoonMovieAdapter>(
                    3,
                    StaggeredGridLayoutManager.VERTICAL
                )
            }
            else -> {
                requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.setPadding(
                    0,
                    0,
                    0,
                    0
                )
                val animation = AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_from_bottom
                )
                requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.setLayoutAnimation(
                    animation
                )
                StickyHeadersLinearLayoutManager<CommingSoonMovieAdapter>(activity)
            }
        }

        // The manager must be installed before updateMoviesListAdapter runs, because the new
        // adapter is constructed with the view's current layoutManager.
        requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager =
            mLayoutManager

        updateMoviesListAdapter()
    }

    /**
     * Resets the calendar to the current month, then replaces the adapter with a fresh one over
     * the cached model. Every type change goes through here, so the adapter is never reused across
     * layouts.
     */
    private fun updateMoviesListAdapter() {
        // This Calendar is captured by the Consumer below and is overwritten each time that
        // callback parses a header month.
        val cal = Calendar.getInstance()
        requireView().findViewById<View>(R.id.container_horizontal_calendar).visibility =
            View.VISIBLE
        mHorizontalCalendar?.selectDate(cal, false)
        mHorizontalCalendar?.refresh()

        requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.removeAllViews()
        requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.setHasFixedSize(true)
        // The adapter gets the activity, the model, the filter type, the layout manager, a click
        // listener and an index Consumer.
        requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.adapter =
            CommingSoonMovieAdapter(
                mActivity!!,
                getCommingSoonModel(),
                filterType,
                requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager,
                object : MovieListener.OnClickHomeMovie {
                    override fun onClickedFastBuyMovie(movie: RealMovieModel?, type: Int) {
                        // The movie id is passed as null when the adapter supplies no movie.
                        startActivity(FastBuyActivity.getStartIntent(context, movie?.id))
                    }
                },
                Consumer {
                    // Maps the reported index to an entry of comingSoonDisplayModel and moves the
                    // calendar to the month in that entry's header text, parsed as yyyy-MM.
                    val model = getCommingSoonModel()
                    val list: ArrayList<RealMovieModel>? = model?.comingSoonDisplayModel

                    val movie: RealMovieModel? =
                        if (model != null && list != null) list[it] else null
                    movie?.let {
                        // Any NullPointerException while parsing the header or selecting the month
                        // is ignored, and the calendar stays on its previous month.
                        try {
                            cal.time = it.messageComingSoonHeader.toDate("yyyy-MM")
                            mHorizontalCalendar?.selectDate(cal, false)
                            mHorizontalCalendar?.refresh()
                        } catch (e: NullPointerException) {
                        }
                    }
                }
            )

        // Applies the new adapter's data and replays the layout animation set in
        // updateMoviesViewingType.
        notifyDataSetMovieList()
    }

    /**
     * Refreshes all items and schedules the layout animation, so each call replays the entrance
     * animation.
     */
    override fun notifyDataSetMovieList() {
        requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.adapter?.notifyDataSetChanged()
        requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.scheduleLayoutAnimation()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tab_movies_coming_soon_child
    }

    override fun onPause() {
        super.onPause()
        // The soft keyboard is hidden only while a main activity reference is held.
        if (mMainActivity != null)
            Utils.hideSoftKeyboard(mMainActivity!!)
    }

    private fun setupCalendarView() {
        // The calendar is built only once per view. Later calls keep the existing range even if
        // the model changes.
        if (mHorizontalCalendar == null) {
            // Start and end both default to now. If either model string is missing or does not
            // parse, the range collapses to the current month.
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            val defaultSelectedDate = Calendar.getInstance()

            var transformedStartDate: Date? = null
            var transformedEndDate: Date? = null

            transformedStartDate = getCommingSoonModel()?.start?.toDate("yyyy-MM")

            transformedEndDate = getCommingSoonModel()?.end?.toDate("yyyy-MM")

            // Both bounds must parse; one parsed bound alone is discarded, so the range is never
            // half from the model.
            if (transformedStartDate != null && transformedEndDate != null) {
                startDate.time = transformedStartDate!!
                endDate.time = transformedEndDate!!
            }

            // Months mode with six months on screen, showing only the abbreviated month name in
            // the middle text.
            mHorizontalCalendar =
                HorizontalCalendar.Builder(activity!!, R.id.calendarView)
                    .range(startDate, endDate)
                    .datesNumberOnScreen(6)
                    .mode(HorizontalCalendar.Mode.MONTHS)
                    .configure()
                    .formatMiddleText("MMM")
                    .showBottomText(false)
                    .showTopText(false)
                    .end()
                    .defaultSelectedDate(defaultSelectedDate)
                    .build()

            // The separate month label is hidden because the calendar cells already show the month
            // name.
            requireView().findViewById<AppCompatTextView>(R.id.tv_horizontal_calendar_month)?.visibility =
                View.GONE

            mHorizontalCalendar?.setCalendarListener(object : HorizontalCalendarListener {
                // Only date selection has an effect; the other listener callbacks do nothing.
                override fun onDateSelected(date: Calendar, position: Int) {
                    onDateSelectedSmoothScroll(date, position)
                }

                override fun onCalendarScroll(
                    calendarView: HorizontalCalendarView?,
                    dx: Int,
                    dy: Int
                ) {

                }

                override fun onChangedYear(date: Calendar?, position: Int) {

                }

                override fun onChangedMonth(date: Calendar?, position: Int) {

                }

                override fun onCalendarInterceptTouchEvent(e: MotionEvent?) {

                }
            })
        }
    }

    /**
     * Formats the chosen date as yyyy-MM, finds the first header item whose text equals it, and
     * smooth-scrolls the list so that header lands at the top. If no header matches, nothing
     * scrolls.
     */
    private fun onDateSelectedSmoothScroll(date: Calendar?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(mActivity!!) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return if (displayMetrics != null)
                    // Sets the scroll speed to 25 divided by densityDpi milliseconds per pixel. At
                    // 480 dpi that is about 0.052 ms per pixel, so a 1000-pixel scroll takes about
                    // 52 ms.
                    25f / displayMetrics!!.densityDpi
                else
                    super.calculateSpeedPerPixel(displayMetrics)
            }

            override fun getVerticalSnapPreference(): Int {
                // Snaps the target to the top edge, so the month header lands at the top rather
                // than merely in view.
                return SNAP_TO_START
            }
        }

        val simpleDateFormat = date?.time.stringWithFormat(format = "yyyy-MM")

        val model = getCommingSoonModel()
        val list: ArrayList<RealMovieModel>? = model?.comingSoonDisplayModel

        // First section header whose month matches the selected date
        val movie: RealMovieModel? =
            if (model != null && list != null) {
                var newMovie: RealMovieModel? = null

                list.forEach {
                    // return@forEach only skips to the next element, so the newMovie == null check
                    // is what keeps the first match. typeDisplay 1 marks header rows.
                    if (newMovie == null && it.typeDisplay == 1) {
                        if (it.messageComingSoonHeader == simpleDateFormat) {
                            newMovie = it
                            return@forEach
                        }
                    }
                }

                newMovie
            } else
                null

        movie?.let {
            // indexOf returns the first element equal to the matched header, which gives its
            // adapter position for the scroller.
            val position: Int =
                getCommingSoonModel()?.comingSoonDisplayModel?.indexOf(
                    movie
                )!!

            if (position > -1) {
                smoothScroller.targetPosition = position
                requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.lockSmoothScroll =
                    true

                // The same three calls, setLockSmoothScroll, startSmoothScroll and
                // setCurrentPositionSticky, are repeated for each sticky manager class, because
                // each cast needs the concrete type.
                when (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager) {
                    is StickyHeadersStaggeredGridLayoutManager<*> -> {
                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersStaggeredGridLayoutManager<CommingSoonMovieAdapter>).setLockSmoothScroll()
                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersStaggeredGridLayoutManager<CommingSoonMovieAdapter>).startSmoothScroll(
                            smoothScroller
                        )

                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersStaggeredGridLayoutManager<CommingSoonMovieAdapter>).setCurrentPositionSticky(
                            position
                        )
                    }
                    is StickyHeadersGridLayoutManager<*> -> {
                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersGridLayoutManager<CommingSoonMovieAdapter>).setLockSmoothScroll()
                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersGridLayoutManager<CommingSoonMovieAdapter>).startSmoothScroll(
                            smoothScroller
                        )

                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersGridLayoutManager<CommingSoonMovieAdapter>).setCurrentPositionSticky(
                            position
                        )
                    }
                    is StickyHeadersLinearLayoutManager<*> -> {
                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersLinearLayoutManager<CommingSoonMovieAdapter>).setLockSmoothScroll()
                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersLinearLayoutManager<CommingSoonMovieAdapter>).startSmoothScroll(
                            smoothScroller
                        )

                        (requireView().findViewById<AnimationRecyclerView>(R.id.recycler_view)?.layoutManager as StickyHeadersLinearLayoutManager<CommingSoonMovieAdapter>).setCurrentPositionSticky(
                            position
                        )
                    }
                }
            }
        }
    }

    /**
     * Scrolls the list to the model's start month and selects that month on the calendar. When the
     * model or its start is missing, Calendar.setTime receives null and throws, and the catch
     * leaves both views unchanged.
     */
    override fun notifyScrollTop() {
        try {
            val cal = Calendar.getInstance()
            val model = getCommingSoonModel()
            cal.time = model?.start?.toDate("yyyy-MM")
            onDateSelectedSmoothScroll(cal, 0)

            // The calendar is selected here directly because onDateSelectedSmoothScroll only moves
            // the list.
            mHorizontalCalendar?.selectDate(cal, false)
            mHorizontalCalendar?.refresh()
        } catch (e: NullPointerException) {

        }
    }
}
