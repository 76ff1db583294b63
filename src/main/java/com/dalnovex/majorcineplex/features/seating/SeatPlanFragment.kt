/*
 * Shows a cinema hall's seat plan for one booking and lets the user pick seats before moving on to
 * ticket types. When the activity is created, the fragment reads the booking from its arguments
 * and asks the presenter for the seat plan. The presenter answers through showSeatPlan, which
 * stores the booking and plan and builds the header, show details, zoomable hall scheme, price
 * strip, total and user panel. Seat taps in the hall scheme go to the presenter, which calls
 * addSeat or removeSeat; both change the shared mBookingObject and ask the presenter to recompute
 * the total. The Next button hands the plan, booking and switch state to the presenter, and
 * results from the login and ticket type pages either reload the plan or close the activity.
 */
package com.dalnovex.majorcineplex.features.seating

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.SeatingTypeAdapter
import com.dalnovex.majorcineplex.base.BaseViewFragment
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.HallSchemeManager
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.loadImageUrl
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadUserAvatar
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath

import de.hdodenhof.circleimageview.CircleImageView

import hall.SeatListener
import hall.SeatScheme
import hall.ZoomListener

import java.text.SimpleDateFormat

import org.koin.android.ext.android.inject

import view.ZoomableImageView

class SeatPlanFragment : BaseViewFragment(), SeatPlanContract.View {

    /**
     * Resolved on first use by casting the base class's mPresenter, so that field must already
     * hold a SeatPlanContract.Presenter by then or the cast throws.
     */
    val presenter: SeatPlanContract.Presenter by lazy { mPresenter as SeatPlanContract.Presenter }
    val hallSchemeManager: HallSchemeManager by inject()
    val userManager: UserManager by inject()

    /**
     * Parsed from the arguments first, then replaced by the instance passed to showSeatPlan.
     * addSeat and removeSeat change it in place, and it is what reloads, Next and login send on.
     */
    private var mBookingObject: BookingTicketModel? = null
    /**
     * Set only by showSeatPlan, so it stays null until the first plan has been shown.
     */
    private var mSeatingPlanModel: SeatingPlanModel? = null
    /**
     * Read from the arguments and passed unchanged to the ticket type page.
     */
    private var mMovieReward: MovieRewardModel? = null

    override fun layoutId(): Int {
        return R.layout.fragment_seating
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the login or ticket type page records the
        // screen again.
        MajorApplication.trackScreenView(activity as Activity, "movies/seat_zone")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps the seat plan container hidden until showSeatPlan makes it visible, so no
        // half-filled layout shows while the plan loads.
        requireView().findViewById<RelativeLayout>(R.id.rl_container_seat_plan)?.visibility = View.GONE

        // Must run before the request so the booking parsed from the arguments is the one sent;
        // otherwise the presenter receives null.
        initValue()
        presenter.requestSeatPlan(mBookingObject)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 576 is the request code used to open the ticket type page
        if (requestCode == Constant.SHOW_LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A successful login reloads the plan, so showSeatPlan rebuilds the whole screen,
            // including the user panel that depends on login state.
            presenter.requestSeatPlan(mBookingObject)
        } else if (requestCode == Constant.SHOW_TICKET_TYPE_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            // Backing out of the ticket type page reloads the plan, rebuilding the hall scheme and
            // totals from whatever booking the presenter returns.
            presenter.requestSeatPlan(mBookingObject)
        } else if (requestCode == Constant.SHOW_TICKET_TYPE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Passes the ticket type result up to whoever started this activity, then closes it,
            // so a completed selection leaves the seat plan screen.
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    private fun initValue() {
        // The booking arrives as a JSON string. A missing key leaves mBookingObject null, and
        // malformed JSON makes Gson throw here.
        arguments?.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY")?.apply {
            val gson = Gson()
            mBookingObject = gson.fromJson(this, BookingTicketModel::class.java)
        }
        mMovieReward = arguments?.getParcelable("MOVIE_REWARD_BUNDLE_KEY")
    }

    private fun initTitle(seatPlan: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?) {
        val movie = bookingTicketModel?.mMovieModel
        requireView().findViewById<ImageView>(R.id.iv_bg_movie).loadMovieBlurBackground(activity, movie?.thumbnail ?: "")
        requireView().findViewById<TextView>(R.id.tv_payment).text = getString(R.string.next)
        // The listener reads mSeatingPlanModel and mBookingObject at click time, not the
        // parameters, so it sees seats added since setup. A missing switch counts as unchecked.
        requireView().findViewById<TextView>(R.id.tv_payment).setOnClickListener {
            presenter.onClickSetSeat(mSeatingPlanModel, mBookingObject, requireView().findViewById<SwitchCompat>(R.id.switch_visible)?.isChecked ?: false)
        }

        // OR-ing keeps the view's existing paint flags and only adds the underline.
        requireView().findViewById<TextView>(R.id.tv_payment).paintFlags = requireView().findViewById<TextView>(R.id.tv_payment).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.tv_movie_name).text = movie?.name ?: ""

        requireView().findViewById<ImageView>(R.id.img_close).setOnClickListener { activity?.finish() }
        requireView().findViewById<ImageView>(R.id.img_share).setOnClickListener {
            // Built with string templates, so any null part (movie name, cinema id, session id or
            // movie id) appears as the text "null" in the shared message.
            val shareMessage = "${mBookingObject?.mMovieModel?.name}: https://share.example/share?" +
                    "cinema_id=${mBookingObject?.cinemaId}" +
                    "&showtime_session_id=${seatPlan?.showtimeSessionId}" +
                    "&movie_Id=${mBookingObject?.mMovieModel?.id}"
            startActivity(Utils.doShare(shareMessage))
        }
    }

    private fun initMovieWatchingInfo(bookingTicketModel: BookingTicketModel?) {
        // With no booking, every show field keeps whatever it showed before.
        if (bookingTicketModel == null) {
            return
        }
        val mShowTime = bookingTicketModel.mShowtimeModel
        val date: String? = mShowTime?.date?.let {
            // Formats as a two-digit day, full month name and four-digit year in the device's
            // default locale; a null date leaves the show time label empty.
            SimpleDateFormat("dd MMMM yyyy").format(it)
        }
        val acimvCinema = requireView().findViewById<AppCompatImageView>(R.id.acimv_seating_plan_cinema_screen_icon)
        if (acimvCinema != null) {
            acimvCinema.loadImageUrl(context, bookingTicketModel.mScreenModel?.screenLogo ?: "")
        }
        requireView().findViewById<AppCompatTextView>(R.id.actv_seating_plain_movie_show_time)?.text = date
        requireView().findViewById<TextView>(R.id.actv_seating_plan_movie_type_language)?.text = bookingTicketModel.mScreenModel?.screenName ?: ""
        requireView().findViewById<TextView>(R.id.actv_seating_plain_movie_time)?.text = bookingTicketModel.mShowtimeModel?.time ?: ""
        requireView().findViewById<TextView>(R.id.actv_seating_plan_language)?.text = bookingTicketModel.mScreenModel?.language ?: ""
        // The address label shows the shared Constant.cinemaName rather than a value from the
        // booking.
        requireView().findViewById<TextView>(R.id.actv_seating_plan_cinema_address)?.text = Constant.cinemaName
        // These visibility changes run on every call, whatever the booking holds, so the avatar,
        // title and selected-seats block stay hidden on this screen.
        requireView().findViewById<TextView>(R.id.actv_seating_plan_movie_type_language)?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.acimv_seating_plan_movie_avatar)?.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.actv_seating_plan_movie_name)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_seating_plan_selected_seats_and_friends)?.visibility = View.GONE
    }

    private fun initSeatLayout(seatPlan: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?, ticketTypeModels: ArrayList<SeatingTypeModel>?) {
        val zoomableImageView = requireView().findViewById<ZoomableImageView>(R.id.zoomable_image)

        // A new scheme is built each time showSeatPlan runs. If the manager returns null, no zoom
        // or seat listeners are attached and taps reach nothing.
        val schemeManager = hallSchemeManager.createHallScheme(seatPlan, bookingTicketModel, zoomableImageView, ticketTypeModels)
        schemeManager?.setZoomListener(object : ZoomListener {
            override fun onFirstZoom(b: Boolean) {
                // Uses the booking captured when the scheme was built, which is the same instance
                // stored in mBookingObject by showSeatPlan.
                showTotalPrice(bookingTicketModel)
            }
        })
        schemeManager?.setSeatListener(object : SeatListener {
            override fun selectSeat(seat: SeatScheme, b: Boolean) {
                // Selection passes the current mBookingObject so the presenter can check the seat
                // against the booking's live state.
                presenter.onSelectSeat(seat, b, seatPlan, ticketTypeModels, mBookingObject)
            }

            override fun unSelectSeat(seat: SeatScheme, b: Boolean) {
                // Unselection passes a new list copied from the captured booking's selected seats.
                // The presenter gets its own list, while the seat objects inside are still shared.
                presenter.onUnselectSeat(seat, b, seatPlan, arrayListOf<SeatingTypeModel>()
                        .also { it.addAll(bookingTicketModel?.mSelectedSeatingList ?: arrayListOf()) })
            }

        })

    }

    override fun showTotalPrice(bookingTicketModel: BookingTicketModel?) {
        val selectedSeatingList = bookingTicketModel?.mSelectedSeatingList

        // An empty or missing selection resets the zoom, shows a zero total and an empty seat
        // list, and disables Next. The user panel is not hidden again once it has been shown.
        if (bookingTicketModel == null || selectedSeatingList == null || selectedSeatingList.isEmpty()) {
            requireView().findViewById<ZoomableImageView>(R.id.zoomable_image)?.resetZoomable()
            requireView().findViewById<TextView>(R.id.tv_total)?.text = getString(R.string.thai_money_number, "0")
            requireView().findViewById<AppCompatTextView>(R.id.tv_selected_seats)?.text = getString(R.string.seat, "")
            setClickListener(false)
        } else {
            // The slide-in animation plays only when the parent panel is still GONE. Because the
            // next step makes it visible, later totals update without replaying it.
            if (requireView().findViewById<LinearLayout>(R.id.ll_parent_user_info)?.visibility == View.GONE) {
                @Suppress("DEPRECATION") val animSlide: Animation = AnimationUtils.loadAnimation(activityHelper, R.anim.slide_popup_in_bottom_up)
                animSlide.fillAfter = true
                requireView().findViewById<LinearLayout>(R.id.ll_user_info_bottom)?.startAnimation(animSlide)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_parent_user_info)?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_selected_seats)?.text = getString(R.string.seat, bookingTicketModel.getSelectedSeatsText())
            val total = bookingTicketModel.totalAmount
            setClickListener(true)
            requireView().findViewById<AppCompatTextView>(R.id.actv_seats_select_confirmation)?.text = getString(R.string.next_seating, total.moneyInBath())
            requireView().findViewById<TextView>(R.id.tv_total)?.text = getString(R.string.thai_money_number, total.moneyInBath())
        }
        // The expiry label appears only when the host activity exists, its user is logged in and
        // is an MGen member, and that card reports expiry. Any missing link along this chain hides
        // the label.
        val memberProfileModel = mActivity?.takeIf { it.mIsLoggedIn }?.mUserManager?.takeIf { it.isMGenMember }?.mMemberProfile
        val mMGenCardModel = memberProfileModel?.mMGenCard
        if (mMGenCardModel != null && mMGenCardModel.isMgenExpiry()) {
            requireView().findViewById<TextView>(R.id.tv_expiry).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_expiry).visibility = View.GONE
        }

    }

    /**
     * Toggles both clickability and colour of the Next label. It needs mActivity to be attached,
     * because the colour lookup force-unwraps it.
     */
    private fun setClickListener(isClicked: Boolean) {
        if (isClicked) {
            requireView().findViewById<TextView>(R.id.tv_payment)?.isClickable = true
            requireView().findViewById<TextView>(R.id.tv_payment)?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.yellow_181))
        } else {
            requireView().findViewById<TextView>(R.id.tv_payment)?.isClickable = false
            requireView().findViewById<TextView>(R.id.tv_payment)?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.gray_205))
        }
    }

    private fun initTicketPrice(ticketTypeModels: ArrayList<SeatingTypeModel>?) {
        if (context == null || ticketTypeModels == null) {
            return
        }
        // Only types flagged isDisplay reach the horizontal price strip. A null context or list
        // leaves the previous adapter in place.
        val list = ticketTypeModels.filter { it.isDisplay }
        val adapter = SeatingTypeAdapter(context!!, "", list, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun initUserInfo() {
        // Login state comes from the injected userManager, while the displayed name below comes
        // from the host activity's mUserManager.
        requireView().findViewById<AppCompatTextView>(R.id.tv_show_my_seat_to_friend).text = getString(
                if (userManager.mIsLoggedIn) R.string.visible_to_friends
                else R.string.show_my_seat_to_friend
        )
        requireView().findViewById<LinearLayout>(R.id.ll_user_info).visibility = if (userManager.mIsLoggedIn) View.VISIBLE else View.GONE
        requireView().findViewById<SwitchCompat>(R.id.switch_visible).visibility = if (userManager.mIsLoggedIn) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.tv_login).visibility = if (!userManager.mIsLoggedIn) View.VISIBLE else View.GONE
        // The login button sends the current plan and booking to the presenter. A successful login
        // returns through onActivityResult and reloads the plan.
        requireView().findViewById<Button>(R.id.tv_login).setOnClickListener {
            presenter.onClickLogin(mSeatingPlanModel, mBookingObject)
        }
        if (userManager.mIsLoggedIn) {
            val civUserProfileImage = requireView().findViewById<CircleImageView>(R.id.img_profile_image)
            if (civUserProfileImage != null) {
                civUserProfileImage.loadUserAvatar(context)
            }
            val actvUserNickName = requireView().findViewById<AppCompatTextView>(R.id.actv_seating_plan_user_name)
            if (actvUserNickName != null) {
                val firstName = mActivity?.mUserManager?.mMemberProfile?.profileModel?.firstName
                val lastName = mActivity?.mUserManager?.mMemberProfile?.profileModel?.lastName
                // Falls back to the user name when either part of the full name is blank
                val userName = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
                    "${firstName} ${lastName}"
                } else {
                    mActivity?.mUserManager?.mMemberProfile?.userName
                }
                actvUserNickName.text = userName
            }
        }
    }

    override fun showDialogWarning(message: String?, buttonsClickListener: DialogButtonClickListener?) {
        // When no listener is given, the fallback closes the activity on the positive button and
        // does nothing on the negative one. Callers that pass their own listener keep the screen
        // open.
        DialogUtils.showErrorMessageDialog(context, true, message, buttonsClickListener
                ?: object : DialogButtonClickListener {
                    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                        activity?.finish()
                    }

                    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                    }
                })
    }

    override fun showDialogMgenStudentOutOfQuota() {
        // Passes no-op handlers so that dismissing the quota message leaves the seat plan open
        // instead of using the closing fallback.
        showDialogWarning(getString(R.string.mgen_student_out_of_quota), object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
            }

        })
    }

    override fun showDialogOneSeatGap() {
        // Uses no-op handlers for the same reason, so the user can correct the seat gap without
        // leaving the screen.
        showDialogWarning(getString(R.string.invalid_seat_selection_error_message), object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {

            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {

            }
        })
    }


    /**
     * Stores the booking and plan before building the UI, because the Next and login listeners
     * read these fields. showTotalPrice runs after the hall scheme is built, so an empty selection
     * resets the zoom of the new scheme's view.
     */
    override fun showSeatPlan(seatPlanModel: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?, ticketTypeModels: ArrayList<SeatingTypeModel>?) {
        requireView().findViewById<RelativeLayout>(R.id.rl_container_seat_plan)?.visibility = View.VISIBLE

        mBookingObject = bookingTicketModel
        mSeatingPlanModel = seatPlanModel
        val mShowTime = bookingTicketModel?.mShowtimeModel
        // Uses the same day-month-year format as the show time label. A null date is logged as an
        // empty string.
        val strCurrentDate = mShowTime?.date?.let {
            SimpleDateFormat("dd MMMM yyyy").format(it)
        }

        MajorApplication.trackCheckoutStep1(
                movieId = bookingTicketModel?.movieId ?: "",
                movieName = bookingTicketModel?.mMovieModel?.name ?: "",
                city = bookingTicketModel?.mCinemaModel?.city ?: "",
                genre = bookingTicketModel?.mMovieModel?.genres ?: "",
                director = bookingTicketModel?.mMovieModel?.directors ?: "",
                cinema = bookingTicketModel?.mCinemaModel?.name ?: "",
                duration = bookingTicketModel?.mMovieModel?.duration ?: "",
                date = strCurrentDate
                        ?: "",
                time = bookingTicketModel?.mShowtimeModel?.time ?: "",
                cast = bookingTicketModel?.mMovieModel?.actors ?: "",
                language = bookingTicketModel?.mScreenModel?.language ?: "",
                screenType = bookingTicketModel?.mScreenModel?.systemType?.background ?: ""
        )
        initTitle(seatPlanModel, bookingTicketModel)

        initMovieWatchingInfo(bookingTicketModel)
        initSeatLayout(seatPlanModel, bookingTicketModel, ticketTypeModels)
        initTicketPrice(ticketTypeModels)
        showTotalPrice(bookingTicketModel)
        initUserInfo()
    }

    override fun addSeat(seat: SeatingTypeModel?, ticketType: ArrayList<TicketType>?, shouldUpdate: Boolean) {
        // A null ticket type list makes the call do nothing: no seat is added, there is no zoom
        // and no total is recalculated.
        if (ticketType == null) {
            return
        }
        mBookingObject?.addSeat(seat, ticketType, shouldUpdate)
        // Zooms the hall to 2.8 times with animation after a seat is added, then asks for the new
        // total.
        requireView().findViewById<ZoomableImageView>(R.id.zoomable_image).zoomScaleWithAnima(2.8f)
        presenter.calculateTotalPrice(mSeatingPlanModel, mBookingObject)
    }

    override fun removeSeat(seat: SeatingTypeModel?, ticketType: ArrayList<TicketType>?, shouldUpdate: Boolean) {
        // Unlike addSeat, this runs without a null check on the ticket type list and always asks
        // for a recalculated total.
        mBookingObject?.removeSeat(seat, 0, ticketType, shouldUpdate)
        presenter.calculateTotalPrice(mSeatingPlanModel, mBookingObject)
    }

    override fun showLoginPage() {
        // The host activity opens the login page for this fragment, so its result comes back to
        // onActivityResult here.
        mActivity?.showLoginPage(this, true)
    }

    @Suppress("DEPRECATION")
    override fun showTicketTypePage(seatPlanModel: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?, itemSeat: NewSetSeatModel?) {
        val mShowTime = bookingTicketModel?.mShowtimeModel
        val strCurrentDate = mShowTime?.date?.let {
            SimpleDateFormat("dd MMMM yyyy").format(it)
        }
        // Logs checkout step two before leaving the screen. The total is the formatted amount
        // parsed back to a number, and the quantity is the number of entries in mTicketTypes.
        MajorApplication.trackCheckoutStep2(
                movieId = bookingTicketModel?.movieId ?: "",
                movieName = bookingTicketModel?.mMovieModel?.name ?: "",
                city = bookingTicketModel?.mCinemaModel?.city ?: "",
                genre = bookingTicketModel?.mMovieModel?.genres ?: "",
                director = bookingTicketModel?.mMovieModel?.directors ?: "",
                cinema = bookingTicketModel?.mCinemaModel?.name ?: "",
                total = bookingTicketModel?.totalAmount?.moneyInBath()?.toDouble()!!,
                quantity = bookingTicketModel.mTicketTypes?.size!!.toLong(),
                voucherCode = 0,
                duration = bookingTicketModel.mMovieModel?.duration ?: "",
                date = strCurrentDate
                        ?: "",
                time = bookingTicketModel.mShowtimeModel?.time ?: "",
                cast = bookingTicketModel.mMovieModel?.actors ?: "",
                language = bookingTicketModel.mScreenModel?.language ?: "",
                screenType = bookingTicketModel.mScreenModel?.systemType?.background ?: ""
        )

        // Started for a result, so cancel and success are both handled in onActivityResult, either
        // reloading the plan or closing the activity.
        startActivityForResult(NewTicketTypeActivity.newIntent(context, bookingTicketModel, seatPlanModel, itemSeat, mMovieReward), Constant.SHOW_TICKET_TYPE_REQUEST_CODE)
    }

    companion object {
        /**
         * Creates the fragment without arguments. initValue picks up a booking and reward only if
         * arguments are attached before the activity is created; otherwise both stay null.
         */
        fun newInstance() = SeatPlanFragment()
    }
}
