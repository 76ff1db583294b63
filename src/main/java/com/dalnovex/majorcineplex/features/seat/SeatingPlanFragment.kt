/*
 * Shows a cinema hall seat map and keeps the booking object's selected seats, the bottom total bar
 * and the seat-type legend in step with the user's taps. The host activity builds the HallScheme;
 * seat select and unselect callbacks feed updateSelectedSeatsList, which picks a student or
 * default seating type and adds or removes the seat through mBookingObject. Each change then
 * refreshes the bottom bar through showBottomWithAnimation. Next or the confirmation button sends
 * the selection with requestSetSeat, stores the returned order id and moves to the ticket type
 * screen.
 */
package com.dalnovex.majorcineplex.features.seat

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.SeatingTypeAdapter
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadUserAvatar
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath

import hall.HallScheme
import hall.SeatListener
import hall.SeatScheme
import hall.ZoomListener

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_seating.*

class SeatingPlanFragment : BaseSeatingFragment(), View.OnClickListener {

    // Assigned in initViews, which onActivityCreated runs before onResume calls handleLogin;
    // reading these before that throws UninitializedPropertyAccessException.
    private lateinit var imvProfileImage: ImageView
    private lateinit var tvUserName: TextView
    // Set by showSeats; the zoom and seat listeners are attached only when the activity returns a
    // non-null scheme.
    private var mHallScheme: HallScheme? = null

    // Lazy, so the list is read from the activity on first access and cached, a null result
    // included, for the life of this fragment.
    private val mSeatingTypeDefaultList by lazy {
        mSeatingActivity?.mSeatingTypeDefaultList
    }

    private val mStudentSeatingTypeList by lazy {
        mSeatingActivity?.mSeatingTypeMgenStudentList
    }

    // The add path picks a student type only while this limit is above both the total selected
    // count and the count in the seat's area. With 1, only the first seat can be a student seat:
    // with 0 seats selected, 1 <= 0 is false, but once one seat is selected, 1 <= 1 sends later
    // seats to the default type.
    private var ticketStudentLimit = 1

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user block and login link follow the login state after
        // returning from the login page.
        handleLogin()
        showActionBarLeft(true, false)
        showActionBarRight(true)
        showLeftTimerLayout(false)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_seating
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews binds the profile views and click listeners before showSeats builds the
        // scheme.
        initViews()
        actv_seats_select_confirmation.setOnClickListener(this)
        tv_login.setOnClickListener(this)
        tv_selected_seats.text = getString(R.string.seat, "")
        showSeats()
    }

    // Returns without drawing when there is no seating activity. The bottom bar is refreshed once
    // here, so an empty selection resets zoom and total, then again on the first zoom.
    private fun showSeats() {
        val activity = mSeatingActivity ?: return
        mHallScheme = activity.initHallScheme(zoomable_image, mBookingObject)

        showBottomWithAnimation()
        mHallScheme?.setZoomListener(object : ZoomListener {
            override fun onFirstZoom(first: Boolean) {
                showBottomWithAnimation()
            }
        })

        mHallScheme?.setSeatListener(object : SeatListener {
            override fun selectSeat(seat: SeatScheme, shouldUpdateTicketType: Boolean) {
                updateSelectedSeatsList(seat, shouldUpdateTicketType = shouldUpdateTicketType)
            }

            override fun unSelectSeat(seat: SeatScheme, shouldUpdateTicketType: Boolean) {
                // Unselect reuses the update path with shouldRemove set to true.
                updateSelectedSeatsList(seat, true, shouldUpdateTicketType)
            }
        })
        handleSeatInfoList()

    }

    private fun initViews() {
        val seatingActivity = activity as SeatingActivity
        val movieModel = seatingActivity.mMovieModel
        iv_bg_movie.loadMovieBlurBackground(seatingActivity, movieModel?.thumbnail ?: "")
        tv_payment.text = getString(R.string.next)
        tv_payment.setOnClickListener(this)
        // OR keeps the existing paint flags and only adds underlining.
        tv_payment.paintFlags = tv_payment.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tv_movie_name.text = movieModel?.name ?: ""
        img_close.setOnClickListener {
            activity?.finish()
        }
        img_share.setOnClickListener {
            // The share text holds the movie name, followed by the cinema id, showtime session id
            // and movie id as query parameters.
            val packageMessage = mBookingObject?.mMovieModel?.name + ": https://cinema.example/share?" +
                    "cinema_id=${mBookingObject?.cinemaId}" +
                    "&showtime_session_id=${(activity as SeatingActivity).mSeatingPlanModel?.showtimeSessionId}" +
                    "&movie_Id=${mBookingObject?.mMovieModel?.id}"
            startActivity(Utils.doShare(packageMessage))
        }

        // The fragment view exists by onActivityCreated, so these lookups run after onCreateView
        // has returned it.
        imvProfileImage = view!!.findViewById(R.id.img_profile_image)
        tvUserName = view!!.findViewById(R.id.actv_seating_plan_user_name)
    }

    // Adds or removes one seat in mBookingObject. shouldUpdateTicketType is passed through to
    // addSeat and removeSeat unchanged.
    private fun updateSelectedSeatsList(
        seat: SeatScheme,
        shouldRemove: Boolean = false,
        shouldUpdateTicketType: Boolean = true
    ) {
        val activity = mSeatingActivity
        // A null activity yields null, not false, so it does not stop the update; only a running
        // flag of false or an empty default list does.
        if (activity?.mIsActivityRunning == false || mSeatingTypeDefaultList?.isEmpty() == true) {
            return
        }
        val seatingTypeModel: SeatingTypeModel?
        val seatIndex: Int
        if (shouldRemove) {
            val memberProfile = mActivity?.mUserManager?.mMemberProfile
            if (memberProfile?.isStudentType() == true) {
                val ticketStudentTypeList = getStudentTicketTypeList()
                if (ticketStudentTypeList?.isNullOrEmpty() == false) {
                    val seatings =
                        mBookingObject?.mSelectedSeatingList?.filter { it.areaCategoryCode == seat.areaCategoryCode }
                    val currentStudentTicketType =
                        mSeatingActivity?.mSeatingPlanModel?.ticketTypeStudent?.find { it.areaCategoryCode == seat.areaCategoryCode }
                    // The seat being removed is still in the selected list, so a count of 1 means
                    // it is the last one in its area. The area code is then dropped from the
                    // student list that getTotalAmountStudent receives.
                    if ((seatings?.size ?: 0) <= 1 && currentStudentTicketType?.quantity!! > 0) {
                        getStudentTicketTypeList()?.remove(seat.areaCategoryCode)
                    }
                }
            }
            // The index is the seat's position after sorting by marker, then column. For example,
            // for selected seats A3 and A1 the order is A1, A3, so removing A3 gives index 1. With
            // no match the index falls back to 0 and the model is null.
            val indexedSeating = mBookingObject
                ?.mSelectedSeatingList!!
                .sortedWith(
                    compareBy(
                        { it.marker },
                        { it.columnIndex })
                )
                .mapIndexed { index, seatingTypeModel2 -> index to seatingTypeModel2 }
                .firstOrNull {
                    it.second.areaCategoryCode == seat.areaCategoryCode && it.second.columnIndex == seat.col && it.second.rowIndex == seat.row
                }
            seatIndex = indexedSeating?.first ?: 0
            seatingTypeModel = indexedSeating?.second
            mBookingObject?.removeSeat(
                seatingTypeModel, seatIndex,
                mSeatingActivity?.mSeatingPlanModel?.ticketTypes,
                shouldUpdateTicketType
            )

        } else {

            // A student type needs a student profile, a positive student quota and a non-empty
            // student ticket type list; otherwise the default type for the seat's area is copied.
            seatingTypeModel =
                if (mActivity?.mUserManager?.mMemberProfile?.isStudentType() == true
                    && mSeatingActivity?.mSeatingPlanModel?.studentQuota ?: 0 > 0
                    && mSeatingActivity?.mSeatingPlanModel?.ticketTypeStudent?.isNullOrEmpty() == false
                ) {
                    val currentStudentTicketType =
                        mSeatingActivity?.mSeatingPlanModel?.ticketTypeStudent?.find { it.areaCategoryCode == seat.areaCategoryCode }
                    val selectedTotal =
                        mBookingObject?.mSelectedSeatingList?.filter { it.areaCategoryCode == seat.areaCategoryCode }

                    // Falls back to the default type when no student ticket type exists for this
                    // area or when the limit is reached, as traced at ticketStudentLimit.
                    if (currentStudentTicketType == null
                        || ticketStudentLimit <= mBookingObject?.mSelectedSeatingList?.size ?: 0
                        || ticketStudentLimit <= selectedTotal?.size ?: 0
                    ) {
                        SeatingTypeModel().initDataWith(mSeatingTypeDefaultList?.find { it.areaCategoryCode == seat.areaCategoryCode })

                    } else {
                        // The contains check keeps each area code in the student list only once.
                        if (getStudentTicketTypeList()?.contains(
                                seat.areaCategoryCode ?: ""
                            ) == false
                        ) {
                            getStudentTicketTypeList()?.add(seat.areaCategoryCode ?: "")
                        }
                        SeatingTypeModel().initDataWith(mStudentSeatingTypeList?.find { it.areaCategoryCode == seat.areaCategoryCode })
                    }

                } else {
                    SeatingTypeModel().initDataWith(mSeatingTypeDefaultList?.find { it.areaCategoryCode == seat.areaCategoryCode })
                }

            // Always 0 when adding, so trueFalsePackage below depends only on the ticket type
            // count.
            seatIndex = 0

            // Counts the ticket types in the seat's area and takes the price of a package ticket
            // there. If several package tickets match, the last one's price is kept. For example,
            // a normal plus a package ticket gives 2, so trueFalsePackage is true and secondPrice
            // is the package price; a single type leaves secondPrice null.
            var taxPrice: Int? = null
            var totalTicketTypes = 0
            mSeatingActivity!!.mSeatingPlanModel!!.ticketTypes!!.forEach {
                if (it.areaCategoryCode!! == seatingTypeModel.areaCategoryCode) {
                    if (it.isPackageTicket()) {
                        taxPrice = it.priceInCents.centsToBath()
                    }
                    totalTicketTypes++
                }
            }
            seatingTypeModel.initWith(seat)
            seatingTypeModel.totalRow = mSeatingActivity!!.mTotalRow
            seatingTypeModel.totalColumn = mSeatingActivity!!.mTotalColumn
            seatingTypeModel.trueFalsePackage = totalTicketTypes > 1 || seatIndex != 0
            if (totalTicketTypes > 1) {
                seatingTypeModel.secondPrice = taxPrice
            } else {
                seatingTypeModel.secondPrice = null
            }
            mBookingObject?.addSeat(
                seatingTypeModel,
                mSeatingActivity!!.mSeatingPlanModel?.ticketTypes,
                shouldUpdateTicketType
            )
            // Zooms in on each added seat; removal leaves the zoom as it is.
            zoomable_image.zoomScaleWithAnima(2.8f)
        }
        try {
            // The refresh is posted 100 ms later instead of run inline, and any exception thrown
            // while posting it is ignored.
            Handler().postDelayed({
                showBottomWithAnimation()
            }, 100)
        } catch (e: Exception) {
        }

    }

    // An empty list resets zoom and total to zero and greys out Next. A null list, when there is
    // no booking object, takes the else branch instead.
    private fun showBottomWithAnimation() {
        if (mBookingObject?.mSelectedSeatingList?.isEmpty() == true) {
            zoomable_image?.resetZoomable()
            tv_total?.text = getString(R.string.thai_money_number, "0")
            tv_selected_seats?.text = getString(R.string.seat, "")
            setClickListener(false)
        } else {
            // The slide-up plays only while the parent is hidden, that is, on the first non-empty
            // refresh; fillAfter keeps the panel at the animation's end position.
            if (ll_parent_user_info?.visibility == View.GONE) {
                val animSlideUp =
                    AnimationUtils.loadAnimation(getActivityHelper(), R.anim.slide_popup_in_bottom_up)
                animSlideUp.fillAfter = true
                ll_user_info_bottom?.startAnimation(animSlideUp)
            }
            ll_parent_user_info?.visibility = View.VISIBLE
            tv_selected_seats?.text = getString(R.string.seat, mBookingObject?.selectedSeatsText)

            var totalTicketAmount = mBookingObject?.totalAmount
            // Student members get the total computed against the area codes in the student ticket
            // list.
            if (mActivity?.mUserManager?.mMemberProfile?.isStudentType() == true) {
                totalTicketAmount = mBookingObject?.getTotalAmountStudent(
                    getStudentTicketTypeList()
                )
            }
            setClickListener(true)
            actv_seats_select_confirmation?.text =
                getString(R.string.next_seating, totalTicketAmount?.moneyInBath())
            tv_total?.text =
                getString(R.string.thai_money_number, totalTicketAmount?.moneyInBath())
        }
        // The expiry label needs all three checks: logged in, isMGenMember, and isMgenExpiry on
        // the card.
        if (mActivity?.mIsLoggedIn == true
            && mActivity?.mUserManager?.isMGenMember() == true
            && mActivity?.mUserManager?.mMemberProfile?.mMGenCard?.isMgenExpiry() == true
        ) {
            tv_expiry.visibility = View.VISIBLE
        } else {
            tv_expiry.visibility = View.GONE
        }
    }

    private fun handleSeatInfoList() {
        val context = requireActivity()
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        var data = mSeatingTypeDefaultList
        // Students see the student types when that list is non-empty; everyone else, or a student
        // with an empty list, sees the default types. A missing card type is passed as an empty
        // string.
        if (mActivity?.mUserManager?.mMemberProfile?.isStudentType() == true && mStudentSeatingTypeList?.isNullOrEmpty() == false) {
            data = mStudentSeatingTypeList
        }
        val cardType = mSeatingActivity?.mUserManager?.mMemberProfile?.mMGenCard?.mCardType ?: ""
        val adapter =
            SeatingTypeAdapter(
                context,
                cardType,
                data,
                false
            )
        recycler_view.layoutManager = layoutManager
        recycler_view.isDrawingCacheEnabled = true
        recycler_view.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun handleLogin() {
        val isLogin = mActivity?.mIsLoggedIn == true

        tv_show_my_seat_to_friend.text =
            getString(if (isLogin) R.string.visible_to_friends else R.string.show_my_seat_to_friend)
        ll_user_info.visibility = if (isLogin) View.VISIBLE else View.GONE
        switch_visible.visibility = if (isLogin) View.VISIBLE else View.GONE
        tv_login.visibility = if (!isLogin) View.VISIBLE else View.GONE

        if (isLogin) {
            imvProfileImage.loadUserAvatar(context)

            val firstName = mActivity?.mUserManager?.mMemberProfile?.profileModel?.firstName
            val lastName = mActivity?.mUserManager?.mMemberProfile?.profileModel?.lastName

            // The full name is used only when both parts are non-blank; otherwise it falls back to
            // userName, which may be null.
            tvUserName.text = if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
                "$firstName $lastName"
            } else {
                mActivity?.mUserManager?.mMemberProfile?.userName
            }
        }
    }

    // Only clickability and colour change; the OnClickListener from initViews stays attached.
    private fun setClickListener(isClickable: Boolean) {
        if (isClickable) {
            tv_payment?.isClickable = true
            tv_payment?.setTextColor(
                ContextCompat.getColor(
                    mActivity!!,
                    R.color.yellow_181
                )
            )

        } else {
            tv_payment?.isClickable = false
            tv_payment?.setTextColor(
                ContextCompat.getColor(
                    mActivity!!,
                    R.color.gray_205
                )
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            // The confirmation button (Next with the total) books as Next does.
            R.id.actv_seats_select_confirmation,
            R.id.tv_payment -> {
                val activity = mSeatingActivity
                activity?.requestSetSeat(Consumer { setSeatModel ->
                    if (mActivity?.mUserManager?.run { isMGenMember() && mMemberProfile?.isStudentType() == false } == true) {
                        mBookingObject?.mgenNomalTicket = arrayListOf()
                        setSeatModel.order?.sessions?.get(0)?.tickets?.forEach {
                            if (it.discount != 0) {
                                mBookingObject?.mgenNomalTicket?.add(it)
                            }
                        }
                    }

                    mBookingObject?.mUserObjectId = setSeatModel.orderObjectId
                    mSeatingActivity?.goToTicketTypeFragment(true)
                }, switch_visible?.isChecked ?: false, null)
            }

            R.id.tv_login -> {
                // Clearing first means showSeats rebuilds the scheme with an empty selection,
                // resetting the bottom bar before the login page opens.
                mSeatingActivity!!.mBookingObject?.mSelectedSeatingList?.clear()
                showSeats()
                mSeatingActivity?.showLoginPage(shouldCheckAccount = true)
            }
        }
    }
}
