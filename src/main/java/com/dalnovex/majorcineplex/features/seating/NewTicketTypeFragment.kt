/*
 * Shows the ticket-type step of a seat booking: it reads the booking, seating plan, set-seat
 * result and movie reward from the fragment arguments, fills the header with movie, showtime and
 * screen details, and runs a countdown to a shared deadline. It asks the presenter to build the
 * selected-seat list, which comes back through showSelectedSeat. An eligible student gets a
 * stepper, and each step calls callSetSeatStudent; the new seat model arrives in updateUseStudent,
 * which refreshes the list and the total. The close button, the countdown timeout and the
 * presenter's close() all end the flow on the host activity.
 */
package com.dalnovex.majorcineplex.features.seating

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.SeatingTypeAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseViewFragment
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.extensions.loadImageUrl
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadMovieThumbnail
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath

import java.text.SimpleDateFormat

import org.koin.android.ext.android.inject

import view.CountdownChronometer

/**
 * Acts as the View side of NewTicketTypeContract; every user action is handed to the presenter,
 * and results come back through the overridden View methods.
 */
class NewTicketTypeFragment : BaseViewFragment(), NewTicketTypeContract.View {



    /**
     * These four models are set only from arguments in initValue and stay null when a key is
     * missing; mSetSeatModel is later replaced by updateUseStudent.
     */
    private var mBookingObject: BookingTicketModel? = null
    private var mSeatingPlanModel: SeatingPlanModel? = null
    private var mSetSeatModel: NewSetSeatModel? = null
    private var mMovieReward: MovieRewardModel? = null

    /**
     * The cast from the base fragment's mPresenter runs on first access, not at construction.
     */
    val presenter: NewTicketTypeContract.Presenter by lazy { mPresenter as NewTicketTypeContract.Presenter }
    val userManager: UserManager by inject()

    /**
     * This is true only when the user is a member and the loaded profile has isStudentType set; a
     * null profile gives false. Because it is lazy, it is computed once, so a profile change
     * during this fragment's life is not seen.
     */
    private val isMGenStudent: Boolean by lazy {
        val isMGenMember = userManager.isMGenMember
        if (isMGenMember) {
            val memberProfileData = userManager.mMemberProfile
            if (memberProfileData?.isStudentType == true) {
                true
            } else false
        } else false
    }

    /**
     * This is the stepper count. It is overwritten with Constant.ticket_limit when the stepper is
     * shown and copied to Constant.ticket_student_current on each step.
     */
    private var currentSelectStudent = 1

    companion object {
        fun newInstance(): NewTicketTypeFragment {
            return NewTicketTypeFragment()
        }
    }

    /**
     * initValue must run first because every later step reads the fields it fills.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initValue()
        initTitle()
        initMovieWatchingInfo()
        handleLeftCountDown()
        initSeatInfoList()
        initBottomPayment()
    }

    /**
     * This receives the result of the summary activity started from the "next" link and passes it
     * on to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        MajorApplication.trackScreenView(activity as Activity,"movies/seat_zone/summary")
    }

    /**
     * The booking arrives as a JSON string parsed with Gson, while the seating plan and set-seat
     * models arrive as Parcelables.
     */
    private fun initValue() {
        arguments?.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY")?.let { payload ->
            mBookingObject = Gson().fromJson(payload, BookingTicketModel::class.java)
        }
        arguments?.getParcelable<SeatingPlanModel>("seating_plan")?.let { mSeatingPlanModel = it }
        arguments?.getParcelable<NewSetSeatModel>("set_seat")?.let { mSetSeatModel = it }

        // This is assigned directly, so an absent key leaves the reward null.
        mMovieReward = arguments?.getParcelable("MOVIE_REWARD_BUNDLE_KEY")
    }

    private fun initTitle() {

        val mMovieModel = mBookingObject?.mMovieModel
        mMovieModel?.also {
            requireView().findViewById<ImageView>(R.id.iv_bg_movie)?.also { icon ->
                icon.loadMovieBlurBackground(
                    activity,
                    it.thumbnail ?: ""
                )
            }

            requireView().findViewById<TextView>(R.id.tv_movie_name)?.also { tvNm ->
                tvNm.text = it.name ?: ""
            }
        }

        // The close icon asks the presenter to cancel the seat hold for the session id, which may
        // be null.
        requireView().findViewById<ImageView>(R.id.img_close)?.also {
            it.setOnClickListener {
                presenter.callCancelSeat(mSeatingPlanModel?.vistaSessionId)
            }
        }
        // The underline flag is OR-ed in so the existing paint flags are kept. The click passes
        // all four models to the summary screen.
        requireView().findViewById<TextView>(R.id.tv_payment)?.also {
            it.text = getString(R.string.next)
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            it.setOnClickListener {
                startActivityForResult(
                    NewTicketSummaryActivity.newIntent(
                        it.context,
                        mBookingObject,
                        mSeatingPlanModel,
                        mSetSeatModel,
                        mMovieReward
                    ),
                    Constant.SHOW_TICKET_SUMMARY_REQUEST_CODE
                )
            }
        }
    }

    private fun initMovieWatchingInfo() {
        val bookObject = mBookingObject
        bookObject?.mMovieModel?.also { movie ->
            requireView().findViewById<ImageView>(R.id.acimv_seating_plan_movie_avatar)?.also {
                    movieAvatar ->
                movieAvatar.loadMovieThumbnail(
                    context,
                    movie.thumbnail
                )
            }

            requireView().findViewById<AppCompatTextView>(R.id.actv_seating_plan_movie_name)?.also { tvNm ->
                tvNm.text = movie.name
            }
        }

        bookObject?.mShowtimeModel?.also { show ->
            val dateFormat = SimpleDateFormat("dd MMMM yyyy")
            requireView().findViewById<AppCompatTextView>(R.id.actv_seating_plain_movie_show_time)?.also { view ->
                view.text = dateFormat.format(show.date)
            }
            requireView().findViewById<TextView>(R.id.actv_seating_plain_movie_time)?.also { view ->
                view.text = show.time
            }
        }

        bookObject?.mScreenModel?.also { screen ->
            requireView().findViewById<TextView>(R.id.actv_seating_plan_language)?.also { view ->
                view.text = screen.language
            }
            requireView().findViewById<TextView>(R.id.actv_seating_plan_movie_type_language)?.also { view ->
                view.text = screen.screenName
            }

            // The screen logo is shown only when its URL is non-null; otherwise the view keeps its
            // layout visibility.
            screen.screenLogo?.also { iconUrl ->
                requireView().findViewById<ImageView>(R.id.iv_cinema_icon)?.also { icon ->
                    icon.loadImageUrl(icon.context, iconUrl)
                    icon.visibility = View.VISIBLE
                }
            }
        }
        bookObject?.mScreenModel?.also { screen ->
            screen.systemType?.logoUrl?.also { systemType ->
                requireView().findViewById<ImageView>(R.id.iv_cinema_type_icon)?.also { icon ->
                    icon.loadImageUrl(icon.context, systemType)
                    icon.visibility = View.VISIBLE
                }
            }
        }

        // The cinema name comes from the global Constant rather than the booking, and the icon
        // container is hidden whenever a booking exists.
        if (bookObject != null) {
            requireView().findViewById<TextView>(R.id.actv_seating_plan_cinema_address)?.also { cinema ->
                cinema.text = Constant.cinemaName
            }

            requireView().findViewById<LinearLayout>(R.id.ll_seating_plan_cinema_icon_container)?.visibility = View.GONE
        }

    }

    private fun handleLeftCountDown() {

        // The deadline is an absolute point on the elapsedRealtime clock, so sleep or wall-clock
        // changes do not shift it. It is stored on BaseActivity so other screens can read the same
        // deadline. It is set only on a fresh start, so a recreated activity keeps the existing
        // deadline.
        if (arguments?.getBoolean("RESTORED_STATE_BUNDLE_KEY") != true || BaseActivity.TIME_COUNT_DOWN_IN_SECOND <= 0) {
            BaseActivity.TIME_COUNT_DOWN_IN_SECOND = SystemClock.elapsedRealtime() + Constant.COUNT_DOWN_MINUTES
        }
        // The chronometer's base is set to the shared deadline before it starts, so every screen
        // that reads the deadline counts toward the same moment.
        requireView().findViewById<CountdownChronometer>(R.id.left_chronometer).base = BaseActivity.TIME_COUNT_DOWN_IN_SECOND

            requireView().findViewById<CountdownChronometer>(R.id.left_chronometer).start()
            // When the chronometer stops, the presenter handles the timeout for the current
            // session.
            requireView().findViewById<CountdownChronometer>(R.id.left_chronometer).setOnStopListener {
                presenter.onSeatingTimeOut(mSeatingPlanModel?.vistaSessionId)
            }

    }

    private fun initSeatInfoList() {

        // The presenter builds the seat rows from the booking and set-seat result and returns them
        // through showSelectedSeat.
        presenter.manageListSelectedSeat(mBookingObject, mSetSeatModel)

        // The stepper appears only for a student with a positive Constant.ticket_limit, and it
        // starts at that limit.
        if (isMGenStudent && Constant.ticket_limit > 0) {
            //show stepper
            requireView().findViewById<LinearLayout>(R.id.ll_student_edit)?.also {
                it.visibility = View.VISIBLE
            }
            //pre display ticket limit in stepper
            requireView().findViewById<AppCompatTextView>(R.id.tv_number_increase_decrease)?.also {
                currentSelectStudent = Constant.ticket_limit
                it.text = currentSelectStudent.toString()
            }

            requireView().findViewById<AppCompatTextView>(R.id.actv_number_decrease_button)?.also { view ->
                view.setOnClickListener {

                    // The count stops at zero: from 1 a tap gives 0, and further taps do nothing.
                    // The global count is written before the presenter call, and the label updates
                    // at once without waiting for the response.
                    if (currentSelectStudent != 0) {
                        currentSelectStudent -= 1
                        Constant.ticket_student_current = currentSelectStudent
                        presenter.callSetSeatStudent(
                            mBookingObject,
                            mSeatingPlanModel,
                            false
                        )

                        requireView().findViewById<AppCompatTextView>(R.id.tv_number_increase_decrease)
                            ?.also {
                                it.text = currentSelectStudent.toString()
                            }


                    }


                }
            }

            requireView().findViewById<FrameLayout>(R.id.fl_number_increase_button)?.also {
                it.setOnClickListener {
                    // The upper bound is Constant.ticket_student_limit, not ticket_limit. For
                    // example, with a limit of 3 and a count of 3, the tap is ignored, while a
                    // count of 2 becomes 3 and calls the presenter with true.
                    if (currentSelectStudent < Constant.ticket_student_limit) {
                        currentSelectStudent += 1
                        Constant.ticket_student_current = currentSelectStudent
                        presenter.callSetSeatStudent(
                            mBookingObject,
                            mSeatingPlanModel,
                            true
                        )

                        requireView().findViewById<AppCompatTextView>(R.id.tv_number_increase_decrease)
                            ?.also {
                                it.text = currentSelectStudent.toString()
                            }


                    }
                }
            }


        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_student_edit)?.also {
                it.visibility = View.GONE
            }
            // Users without the stepper have the global student-ticket count reset to 0.
            Constant.numberOfStudentTcket = 0
        }
    }


    /**
     * The total is the summary subtotal formatted by moneyInBath inside the thai_money_number
     * string. This is rerun by updateUseStudent so the total follows student changes.
     */
    private fun initBottomPayment() {
        requireView().findViewById<TextView>(R.id.tv_total)?.also {
            it.text = getString(R.string.thai_money_number, mSetSeatModel?.summary?.subtotal.moneyInBath())
        }
    }

    /**
     * This fills the seat list each time the presenter sends rows, replacing the previous adapter.
     */
    override fun showSelectedSeat(
        seatingTypeList: List<SeatingTypeModel>,
        memberType: String
    ) {
        // Nothing is drawn while the fragment has no context.
        context?.let {
            val mLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            requireView().findViewById<RecyclerView>(R.id.recycler_view_seats)?.also {
                it.layoutManager = mLayoutManager
            }

            val mSeatingAdapter = SeatingTypeAdapter(it,  memberType, seatingTypeList,true)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_seats).adapter = mSeatingAdapter
            // Nested scrolling is turned off so the list scrolls with its parent instead of on its
            // own.
            requireView().findViewById<RecyclerView>(R.id.recycler_view_seats).isNestedScrollingEnabled = false


        }

    }



    /**
     * This sets the result on the host activity and finishes it, which ends the whole ticket-type
     * screen.
     */
    override fun close(resultCode: Int, intent: Intent?) {
        activity?.setResult(resultCode, intent)
        activity?.finish()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ticket_type
    }

    /**
     * A null listener is replaced by a listener that does nothing, so the dialog always receives
     * one.
     */
    override fun showDialogWarning(message: String?, buttonsClickListener: DialogButtonClickListener?) {
        DialogUtils.showErrorMessageDialog(
            context,
            true, message, buttonsClickListener ?: object : DialogButtonClickListener {
                override fun onPositiveButtonClicked(alertDialog: AlertDialog) {}
                override fun onNegativeButtonClicked(alertDialog: AlertDialog) {}
            }
        )
    }

    /**
     * The timeout case reuses the generic warning dialog with the expired-session text.
     */
    override fun showSeatingTimeOutDialogWarning(buttonsClickListener: DialogButtonClickListener?) {
        showDialogWarning(getString(R.string.expired_session_message), buttonsClickListener)
    }
    /**
     * This takes the updated set-seat model after a student change, then rebuilds the seat rows
     * and the total from it.
     */
    override fun updateUseStudent(result: NewSetSeatModel?) {
        mSetSeatModel = result
        presenter.manageListSelectedSeat(mBookingObject, mSetSeatModel)
        initBottomPayment()
    }
}
