/*
 * Fills in a shared booking header for the seating-flow fragments once the host activity exists.
 * It reads the booking model from an externally set value or from the hosting SeatingActivity,
 * then writes the movie, showtime, screen and cinema details into the fragment's views. Subclasses
 * also get lazily cached booking data and student ticket types from the host activity. The header
 * layout depends on the concrete fragment class: SeatingPlanFragment, TicketConfirmationFragment
 * or any other. The fragment's view must already exist when onActivityCreated runs, because every
 * lookup goes through view!!.
 */
package com.dalnovex.majorcineplex.features.seat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.utils.Constant
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Open so that each seating-flow screen can extend it and get the header filled in automatically
 * from onActivityCreated.
 */
open class BaseSeatingFragment : BaseFragment() {
    /** mBookingObject and mSeatingActivity in the getter form their callers use. */
    @JvmName("mBookingObjectCall")
    fun getMBookingObject(): BookingTicketModel? = mBookingObject

    @JvmName("mSeatingActivityCall")
    fun getMSeatingActivity(): SeatingActivity? = mSeatingActivity

    private lateinit var acimvMovieAvatar: ImageView
    private lateinit var llCinemaIconContainer: LinearLayout
    private lateinit var acimvCinemaIcon: ImageView
    private lateinit var actvMovieName: TextView
    /**
     * Nullable, unlike the other header views, so the final cinema-name write is skipped rather
     * than throwing when initHeaderViews never ran.
     */
    private var actvCinemaAddress: TextView? = null
    private lateinit var actvMovieShowtime: TextView
    private lateinit var actvMovieTypeLanguage: TextView
    /**
     * Protected so subclasses can fill the friends row, and it is only assigned inside
     * initHeaderViews.
     */
    protected lateinit var llFriendsList: LinearLayout

    /**
     * Must be set before mBookingObject is first read, because that lazy value caches its first
     * result and later changes here are ignored.
     */
    var bookingTicketModelExtenal: BookingTicketModel? = null
    protected val studentTicketTypeList: ArrayList<String>? by lazy {
        mSeatingActivity?.studentTicketTypeList
    }
    /**
     * Computed once: the external model wins when present, otherwise the host activity's model is
     * used. A null result is cached too.
     */
    val mBookingObject: BookingTicketModel? by lazy {
        if (bookingTicketModelExtenal == null) {
            mSeatingActivity?.mBookingObject
        } else {
            bookingTicketModelExtenal
        }
    }

    protected val mBookingObjectBk: BookingTicketModel? by lazy {
        mSeatingActivity?.mBookingObjectBk
    }

    /**
     * The safe cast yields null when the host is not a SeatingActivity or the fragment is not yet
     * attached, and that null stays cached.
     */
    val mSeatingActivity: SeatingActivity? by lazy {
        activity as? SeatingActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passes the runtime class, and the header branches compare it by exact equality, so a
        // subclass of SeatingPlanFragment takes the generic branch.
        loadHeaderInfo(this::class.java)
    }

    private fun initHeaderViews() {
        // Throws if called before the fragment's view is created.
        acimvMovieAvatar = view!!.findViewById(R.id.acimv_cv_item_film_avatar)
        llCinemaIconContainer = view!!.findViewById(R.id.ll_cinema_logo_container)
        acimvCinemaIcon = view!!.findViewById(R.id.acimv_cv_item_film_cinema_icon)
        actvMovieName = view!!.findViewById(R.id.actv_cv_item_film_name)
        actvCinemaAddress = view!!.findViewById(R.id.actv_cv_item_film_cinema_address)
        actvMovieShowtime = view!!.findViewById(R.id.actv_cv_item_film_showtime)
        actvMovieTypeLanguage = view!!.findViewById(R.id.actv_cv_item_film_type)
        llFriendsList = view!!.findViewById(R.id.ll_friends_recommended_avatar_list)

    }

    @SuppressLint("SetTextI18n")
    private fun <T> loadHeaderInfo(dClass: Class<T>) {
        // Leaves the views untouched when the fragment is detached.
        context ?: return

        // For TicketConfirmationFragment the lateinit header views are never looked up, so every
        // later branch must avoid them for that class.
        if (dClass != TicketConfirmationFragment::class.java) {
            initHeaderViews()

            val rlExtras = view!!.findViewById<RelativeLayout>(R.id.rl_seating_plan_selected_seats_and_friends)
            // Safe call because findViewById returns null when the current layout has no such id.
            rlExtras?.visibility = View.GONE
        }

        val bookingModel = mBookingObject
        val _date: Date? = bookingModel?.mShowtimeModel?.date
        val date = if (_date != null) {
            // The pattern gives a two-digit day, the full month name and a four-digit year in the
            // default locale. The date falls back to an empty string when no showtime date exists.
            SimpleDateFormat("dd MMMM yyyy").format(_date)
        } else {
            ""
        }

        var systemType = ""

        // Prefers the screen model's system type name and falls back to the session info from the
        // activity.
        val screenModelSystemType = bookingModel?.mScreenModel?.systemType?.name
        if (!screenModelSystemType.isNullOrEmpty()) {
            systemType = screenModelSystemType
        } else {
            val sessionInfoType = mSeatingActivity?.mSessionInfo?.systemType
            if (!sessionInfoType.isNullOrEmpty())
                systemType = "${mSeatingActivity!!.mSessionInfo?.systemType}"
        }

        val languages = bookingModel?.mShowtimeModel?.languages
        if (!languages.isNullOrEmpty()) {
            "$systemType, $languages"
        }

        val ctx = context
        if (ctx != null) {
            // Seating plan header: it shows the screen logo, date, time, language and screen name,
            // and hides the movie avatar and name.
            if (dClass == SeatingPlanFragment::class.java) {
                //set header for SeatingPlanFragment
                Glide.with(ctx)
                    .load(bookingModel?.mScreenModel?.screenLogo)
                    .into(acimvCinemaIcon)

                actvMovieShowtime.text = date

                actvMovieTypeLanguage.text = bookingModel?.mScreenModel?.screenName ?: ""

                //extra fields for Seating Plan Page
                val actvMovieTime = view!!.findViewById<TextView>(R.id.actv_seating_plain_movie_time)
                actvMovieTime?.text = bookingModel?.mShowtimeModel?.time ?: ""

                val actvMovieLanguage = view!!.findViewById<TextView>(R.id.actv_seating_plan_language)
                actvMovieLanguage?.text = bookingModel?.mScreenModel?.language ?: ""

                //movie avatar and name are not used in this fragment
                actvMovieTypeLanguage.visibility = View.VISIBLE
                acimvMovieAvatar.visibility = View.GONE
                actvMovieName.visibility = View.GONE
            } else if (dClass != TicketConfirmationFragment::class.java) {
                // Generic header for other fragments: it shows the movie name and thumbnail, and
                // loads the screen and system-type logos only when their URLs are non-null.
                actvMovieName.text = bookingModel?.mMovieModel?.name
                actvMovieShowtime.text = date

                val actvMovieLanguage = view!!.findViewById<TextView>(R.id.actv_seating_plan_language)
                actvMovieLanguage?.text = bookingModel?.mScreenModel?.language ?: ""

                val actvMovieTime = view!!.findViewById<TextView>(R.id.actv_seating_plain_movie_time)
                actvMovieTime?.text = bookingModel?.mShowtimeModel?.time ?: ""

                actvMovieTypeLanguage.text = bookingModel?.mScreenModel?.screenName ?: ""

                if (mBookingObject?.mScreenModel?.screenLogo != null) {
                    Glide.with(activity!!)
                        .load(mBookingObject!!.mScreenModel?.screenLogo)
                        .into(view!!.findViewById<ImageView>(R.id.iv_cinema_icon))
                    view!!.findViewById<ImageView>(R.id.iv_cinema_icon)?.visibility = View.VISIBLE
                }
                if (mBookingObject?.mScreenModel?.systemType?.logoUrl != null) {
                    Glide.with(activity!!)
                        .load(mBookingObject!!.mScreenModel?.systemType?.logoUrl)
                        .into(view!!.findViewById<ImageView>(R.id.iv_cinema_type_icon))
                    view!!.findViewById<ImageView>(R.id.iv_cinema_type_icon)?.visibility = View.VISIBLE
                }
                Glide.with(ctx)
                    .load(bookingModel?.mMovieModel?.thumbnail)
                    .into(acimvMovieAvatar)
                // Hides the logo container, because the generic branch shows the logos in
                // iv_cinema_icon and iv_cinema_type_icon instead.
                llCinemaIconContainer.visibility = View.GONE
            }
        }

        // A string template renders a null Constant.cinemaName as the text "null".
        var cinemaName = "${Constant.cinemaName}"
        val screenModelName = bookingModel?.mScreenModel?.screenName
        if (!screenModelName.isNullOrEmpty()) {
            cinemaName = "$cinemaName"
        } else {
            if (!mSeatingActivity?.mSessionInfo?.theatreName.isNullOrEmpty()) {
                cinemaName = "$cinemaName"
            }
        }
        // Does nothing for TicketConfirmationFragment, where this view was never looked up.
        actvCinemaAddress?.text = cinemaName
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getStudentTicketTypeListCall") fun getStudentTicketTypeList(): ArrayList<String>? = studentTicketTypeList
}
