/*
 * Runs the ticket-type step of seat booking. It lists the selected seats with their ticket names
 * and prices, lets a logged-in user pick friends who are going along, lists the chosen snacks, and
 * shows a running total. onActivityCreated binds the views, starts the shared countdown and builds
 * the seat, friend and snack lists. It then either asks the server for student prices or shows the
 * regular total. Each change to the student ticket count posts a StudentTicketRequest. The
 * response rewrites price and name on the seats held in mBookingObject, then refreshes the seat
 * adapter and the total. Pressing next stores the student count and friends and passes control to
 * the seating activity; onCancelTicket releases the seats and any promotions.
 */
package com.dalnovex.majorcineplex.features.seat

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.FriendAvatarAdapter
import com.dalnovex.majorcineplex.adapter.OnContactModelClickListener
import com.dalnovex.majorcineplex.adapter.SeatingTypeAdapter
import com.dalnovex.majorcineplex.adapter.SnacksAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ItemDecorationHelpers
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.SnackItemClickedListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.request.CancelAllPromotionRequest
import com.dalnovex.majorcineplex.model.request.CancelSeatRequest
import com.dalnovex.majorcineplex.model.request.StudentTicketRequest
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.model.response.StudentTicketResult
import com.dalnovex.majorcineplex.model.response.TicketPromotionCancelAll
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_ticket_type.*
import kotlinx.android.synthetic.main.fragment_ticket_type.view.*

class TicketTypeFragment : BaseSeatingFragment(), OnContactModelClickListener, View.OnClickListener {

    // Created in loadContactList only when more than one seat is selected, so it stays null
    // otherwise and every use goes through a null-safe call.
    private var adapter: FriendAvatarAdapter? = null
    // Replaced in loadContactList by the user manager's friend list, which may be null.
    // onItemClick indexes it by adapter position, so it must be the same list the adapter shows.
    private var lstContactModel: ArrayList<MemberProfileModel>? = ArrayList()
    // Friends picked by the user, at most the number of selected seats minus one. On next it is
    // stored in mBookingObject.mFriendsGoWithList by reference.
    private val selectedContactsList = ArrayList<MemberProfileModel>()

    private var seatingTypeAdapter: SeatingTypeAdapter? = null

    // Set to false when onCancelTicket starts and to true only in the cancel-seat success
    // callback; read through canCancelBack().
    private var canCancelBack: Boolean = false

    private lateinit var ll_student_edit: LinearLayout
    private lateinit var tvTicketNumber: TextView
    private lateinit var tvDecrease: TextView
    private lateinit var tvIncrease: TextView
    // Student ticket count sent to the server. It starts at 1, and the buttons keep it between 0
    // and Constant.ticket_limit.
    private var mNumberOfTicket = 1

    // Lazy, so it is built on first use; activity!! throws if that first use happens while the
    // fragment is detached.
    private val mTicketsService by lazy {
        ServiceFactory.makeService(TicketingsService::class.java, activity!!)
    }
    private val mPromotionService by lazy {
        ServiceFactory.makeService(PromotionService::class.java, activity)
    }

    // Both session ids come from the fragment arguments in onActivityCreated and are sent with the
    // student-ticket, cancel-seat and cancel-promotion requests.
    private var userSessionId: String? = null
    private var showtimeSessionId: String? = null
    // True only for a student-type member profile with at least one student ticket. The snack
    // callbacks use it to choose which seat total handleBottomView shows.
    private fun isShowMGenStudentPrice(): Boolean {
        if (mActivity != null && mActivity!!.mUserManager != null &&
            mActivity!!.mUserManager!!.mMemberProfile != null && mActivity!!.mUserManager!!.mMemberProfile!!.isStudentType()
        ) {
            if (mNumberOfTicket > 0) {
                return true
            }
        }
        return false
    }

    // Toggles a friend. Removing always works; adding only works while the count is below seats
    // minus one. For example, with 3 seats two friends can be added: adding the second passes true
    // to notifyData, and the other cases pass false.
    override fun onItemClick(position: Int, memberModel: MemberProfileModel) {
        if (selectedContactsList.contains(memberModel)) {
            selectedContactsList.remove(memberModel)
            lstContactModel!![position].isSelected = false
            adapter?.notifyData(false)
        } else {
            // mSelectedSeatingList!! throws if the booking has no seat list.
            if (selectedContactsList.size < mBookingObject?.mSelectedSeatingList!!.size - 1) {
                selectedContactsList.add(memberModel)
                lstContactModel!![position].isSelected = true
                if (selectedContactsList.size >= mBookingObject!!.mSelectedSeatingList!!.size - 1) {
                    adapter?.notifyData(true)
                } else {
                    adapter?.notifyData(false)
                }
            }
        }
    }

    // Runs on every resume, so the title, action bar and timer are restored after returning from
    // another screen.
    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.ticket_type))
        showActionBarLeft(true, false)
        showActionBarRight(false)

        showLeftTimerLayout(true)
    }

    // The deadline lives in a static on BaseActivity, so all screens share it. It is set only when
    // not yet started (0 or less), as elapsedRealtime plus Constant.COUNT_DOWN_MINUTES, and
    // becomes the chronometer base.
    private fun handleLeftCountDown() {
        //Request count down time
        if (BaseActivity.TIME_COUNT_DOWN_IN_SECOND <= 0) {
            BaseActivity.TIME_COUNT_DOWN_IN_SECOND = SystemClock.elapsedRealtime() + Constant.COUNT_DOWN_MINUTES
        }
        this.left_chronometer.base = BaseActivity.TIME_COUNT_DOWN_IN_SECOND
        this.left_chronometer.start()
        this.left_chronometer.setOnCompleteListener { }
        this.left_chronometer.setOnStopListener { }
    }

    // Order matters here: the count views are found before updateStudentTicket writes to
    // tvTicketNumber, the session ids are read before any request, and handleSeatInfoList creates
    // seatingTypeAdapter before a student response refreshes it.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mMovieModel = (activity as SeatingActivity).mMovieModel
        iv_bg_movie.loadMovieBlurBackground(activity, mMovieModel?.thumbnail
            ?: "")
        iv_bg_movie_detail.loadMovieBlurBackground(activity, mMovieModel?.thumbnail
            ?: "")
        tv_movie_name.text = mMovieModel?.name ?: ""

        img_close.setOnClickListener {
            activity?.onBackPressed()
        }
        handleLeftCountDown()

        // view!! holds here because onActivityCreated runs after the fragment's view exists.
        ll_student_edit = view!!.findViewById(R.id.ll_student_edit)
        tvTicketNumber = view!!.findViewById(R.id.tv_ticket_number)
        tvTicketNumber.setText(mNumberOfTicket.toString())
        tvDecrease = view!!.findViewById(R.id.actv_number_decrease_button)
        tvIncrease = view!!.findViewById(R.id.actv_number_increase_button)

        userSessionId = arguments?.getString("userSessionId")
        showtimeSessionId = arguments?.getString("showtimeSessionId")

        mBookingObject?.setStudentTickeInside(false)
        handleSeatInfoList()
        if (mActivity?.mIsLoggedIn == true) loadContactList()
        loadSnackList()


        // For a student member with a positive ticket limit, student prices are requested for the
        // current count (1 at first); otherwise the total is shown from the regular seat cost.
        if (mActivity != null && mActivity!!.mUserManager != null &&
            mActivity!!.mUserManager!!.mMemberProfile != null && mActivity!!.mUserManager!!.mMemberProfile!!.isStudentType() && Constant.ticket_limit > 0
        ) {
            updateStudentTicket()

        } else {
            handleBottomView(false)
        }

        tv_payment.text = getString(R.string.next)
        tv_payment.setOnClickListener(this)
        tv_payment.paintFlags = tv_payment.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Decreasing stops at 0. A count of 0 still sends a request, which first empties
        // studentTicketTypeList.
        tvDecrease.setOnClickListener {
            if (mNumberOfTicket > 0) {
                mNumberOfTicket -= 1
                updateStudentTicket()
            }
        }

        tvIncrease.setOnClickListener {
            if (mNumberOfTicket < Constant.ticket_limit) {
                mNumberOfTicket += 1
                updateStudentTicket()
            }
        }
    }

    // Shows the new count, then requests prices for it.
    private fun updateStudentTicket() {
        tvTicketNumber.text = mNumberOfTicket.toString()
        updateStudentTicket(mNumberOfTicket)
    }

    // Posts the count with the cinema, showtime and user session. The success callback re-prices
    // the booking's seats in place, and both the success and error callbacks end by refreshing the
    // adapter and the total.
    private fun updateStudentTicket(number: Int) {
        val param =
            RequestHelper.getRequestBodyInRaw(
                StudentTicketRequest(
                    mBookingObject?.cinemaId,
                    showtimeSessionId,
                    userSessionId,
                    number
                )
            )

        // With no student tickets, the recorded student area codes are cleared, so
        // getStudentSeatsCostAmount gets an empty list.
        if (number == 0) {
            studentTicketTypeList?.clear()
        }
        RestHelper.makeRequest(activity,
            mTicketsService?.getStudentTicket(param),
            true, Consumer {

                var showMgenStudentPrice = false
                val result = it?.result
                // This path needs a successful, non-empty result. Each seat in
                // selectedSeatsFilteredPair is matched case-insensitively by marker plus id
                // against seatNumber; for example, marker "A" and id 5 give "A5", which matches
                // "a5".
                if (it.isSuccess(mActivity) && it != null && result != null && result.isNotEmpty()) {
                    // The student total is shown only when at least one student ticket was asked
                    // for.
                    showMgenStudentPrice = number > 0
                    mBookingObject?.let {
                        it.selectedSeatsFilteredPair?.let {
                            it.forEach() {
                                val seats = "${it.marker ?: ""}${it.id}"
                                val studentTicket: StudentTicketResult? = result.firstOrNull {
                                    it.seatNumber?.toLowerCase() == (seats.toLowerCase())
                                }
                                if (studentTicket != null) {
                                    it.price = studentTicket.price.centsToBath()
                                    it.seatName = studentTicket.ticketName
                                    it.description = studentTicket.ticketName
                                    // Each student area category code is recorded once, and only
                                    // when the count is above 0.
                                    if (number > 0 && studentTicketTypeList != null && !studentTicketTypeList!!.contains(
                                            studentTicket.seatAreaCatCode ?: ""
                                        )
                                    ) {
                                        studentTicketTypeList?.add(studentTicket.seatAreaCatCode ?: "")
                                    }
                                } else {
                                    // A seat with no student match falls back to the normal ticket
                                    // type for its area category code.
                                    val type = mBookingObject?.nomalTicketType?.firstOrNull { ticketType ->
                                        ticketType.areaCategoryCode == it.areaCategoryCode
                                    }
                                    it.price = type?.priceInCents.centsToBath()
                                    it.seatName = type?.description
                                    it.description = type?.description
                                }
                            }
                        }
                    }
                } else {
                    //set normal price
                    mBookingObject?.let {
                        // On failure or an empty result, every seat in mSelectedSeatingList, not
                        // the filtered pair list, is reset to normal prices.
                        it.mSelectedSeatingList?.let {
                            it.forEach() {
                                val type = mBookingObject?.nomalTicketType?.firstOrNull { ticketType ->
                                    ticketType.areaCategoryCode == it.areaCategoryCode
                                }
                                it.price = type?.priceInCents.centsToBath()
                                it.seatName = type?.description
                                it.description = type?.description
                            }
                        }
                    }
                }

                updateSeatingTypeAdapter(showMgenStudentPrice)
            }, Consumer {
                // The error callback leaves the seat prices as they were and shows the regular
                // total.
                updateSeatingTypeAdapter(false)
            }, Consumer {

            }, true
        )

    }

    // Rebinds the adapter to the booking's current filtered list, then recomputes the total with
    // the given flag.
    private fun updateSeatingTypeAdapter(showMGenPriceFlag: Boolean) {
        seatingTypeAdapter?.setItems(mBookingObject?.getSelectedSeatsFilteredPair())
        seatingTypeAdapter?.notifyDataSetChanged()
        handleBottomView(showMGenPriceFlag)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_payment -> {
                // The student count is kept only while the student editor is visible; otherwise 0
                // is stored in the shared Constant field.
                Constant.numberOfStudentTcket = if (ll_student_edit.visibility == View.VISIBLE) mNumberOfTicket else 0
                mBookingObject?.setStudentTickeInside(false)
                mBookingObject?.mFriendsGoWithList = selectedContactsList
                mSeatingActivity?.handleTicketTypeNext()
            }
        }
    }

    // Labels paired seats. For a seat with paired == 1: if it is the only seat, it labels itself
    // with marker plus id; otherwise "+id" is written on the previous seat, or on the next seat
    // when it is first. For example, with A5 then A6 (A6 paired), A5 gets "+6".
    // setDescriptionTicket runs in the same pass because it reads the previous seat's label, which
    // has just been written.
    private fun handleSeatInfoList() {
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val selectedSeats = mBookingObject?.getSelectedSeatsFilteredPair()
        // selectedSeats!! throws if the booking returns no list.
        var size = selectedSeats!!.size
        for (i in 0 until size) {
            if (selectedSeats[i].paired == 1) {
                if (selectedSeats.size <= 1) {
                    selectedSeats[i].secondSeatName = "${selectedSeats[i].marker ?: ""}${selectedSeats[i].id}"
                } else {
                    if (i > 0) {
                        selectedSeats[i - 1].secondSeatName = "+${selectedSeats[i].id}"
                    } else if (i + 1 < selectedSeats.size) {
                        selectedSeats[i + 1].secondSeatName = "+${selectedSeats[i].id}"
                    }

                }
            }
            setDescriptionTicket(selectedSeats, i)
        }
        seatingTypeAdapter = SeatingTypeAdapter(
            activity as Context,
            mSeatingActivity?.mUserManager?.mMemberProfile?.mMGenCard?.mCardType
                ?: "", selectedSeats!!, true
        )
        view!!.recycler_view_seats.layoutManager = linearLayoutManager
        view!!.recycler_view_seats.isDrawingCacheEnabled = true
        view!!.recycler_view_seats.adapter = seatingTypeAdapter
        view!!.recycler_view_seats.isNestedScrollingEnabled = false

        // The count editor is shown only when ticket_limit is exactly 1. Otherwise it is hidden
        // and the shared student count is reset to 0.
        if (Constant.ticket_limit == 1) {
            ll_student_edit.visibility = View.VISIBLE
        } else {
            ll_student_edit.visibility = View.GONE
            Constant.numberOfStudentTcket = 0
        }

    }

    // Gives both seats of a package pair the description of the first package ticket type in their
    // area. This needs the seat's package flag, a secondPrice above 0, a previous seat, and that
    // seat's label containing this seat's id. In the A5/A6 example, "+6" contains "6", so both
    // seats are renamed.
    private fun setDescriptionTicket(lists: List<SeatingTypeModel>, position: Int) {
        val typeTickets =
            mBookingObject?.nomalTicketType?.filter { it.areaCategoryCode == lists[position].areaCategoryCode && it.isPackageTicket }
        val isRightPacketType = lists[position].trueFalsePackage && lists[position].secondPrice ?: 0 > 0 && lists.size > 1 && position > 0 &&
                lists[position - 1].secondSeatName?.contains(lists[position].id ?: "") ?: false
        if (isRightPacketType &&
            lists.size > 1 &&
            position > 0 &&
            typeTickets != null && typeTickets.isNotEmpty()
        ) {
            val type = typeTickets[0]
            lists[position - 1].seatName = type.description
            lists[position - 1].description = type.description
            lists[position].seatName = type.description
            lists[position].description = type.description
        }
    }

    // The friend picker appears only with more than one seat and a non-empty friend list; earlier
    // selection flags are cleared first.
    private fun loadContactList() {
        lstContactModel = mActivity?.mUserManager?.mFriendList
        if (lstContactModel == null || lstContactModel!!.size <= 0)
            return

        if ((mBookingObject?.mSelectedSeatingList?.size ?: 0) > 1) {
            lstContactModel?.forEach { it.isSelected = false }
            view!!.recycler_view_contacts.visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(activity
                ?: throw NullPointerException(), RecyclerView.HORIZONTAL, false)
            view!!.recycler_view_contacts.layoutManager = linearLayoutManager
            view!!.recycler_view_contacts.isDrawingCacheEnabled = true
            view!!.recycler_view_contacts.isNestedScrollingEnabled = false
            adapter = FriendAvatarAdapter(lstContactModel!!, true, true, true, this)
            view!!.recycler_view_contacts.adapter = adapter
            if (adapter == null || adapter!!.itemCount != 0) {
                view!!.tv_who_go_with_you.visibility = View.VISIBLE
            }
            // The decoration is added on every call, so repeated calls would stack spacing; it is
            // called once, from onActivityCreated.
            view!!.recycler_view_contacts.addItemDecoration(ItemDecorationHelpers.ItemDecoratorRight(32))
        }
    }

    // Snack plus and minus buttons only recompute the total; the seat prices stay as they are.
    private fun loadSnackList() {
        view!!.recycler_view_snacks.visibility = View.VISIBLE
        val linearLayoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        view!!.recycler_view_snacks.layoutManager = linearLayoutManager
        view!!.recycler_view_snacks.isDrawingCacheEnabled = true
        val adapter = SnacksAdapter(mBookingObject?.mSelectedSnacksList, activity!!, object : SnackItemClickedListener {
            override fun onDecrease(snackItem: SnackItem) {
                handleBottomView(isShowMGenStudentPrice())
            }

            override fun onIncrease(snackItem: SnackItem) {
                handleBottomView(isShowMGenStudentPrice())
            }
        })
        view!!.recycler_view_snacks.adapter = adapter
        view!!.recycler_view_snacks.isNestedScrollingEnabled = false

        // The snack list scrolls on its own only after the outer view reaches its bottom, where
        // scrollY equals the child height minus the viewport height. Any upward scroll turns that
        // off again.
        view!!.nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, _, oldScrollY ->

            Log.w(TAG, "Scroll scrollX: $scrollX, scrollY: $scrollY")
            if (scrollY > oldScrollY) {
                Log.i(TAG, "Scroll DOWN")
            }
            if (scrollY < oldScrollY) {
                Log.i(TAG, "Scroll UP")
                view!!.recycler_view_snacks.isNestedScrollingEnabled = false
            }

            if (scrollY == 0) {
                Log.i(TAG, "TOP SCROLL")
            }

            if (v != null) {
                if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                    Log.i(TAG, "BOTTOM SCROLL")
                    view!!.recycler_view_snacks.isNestedScrollingEnabled = true
                }
            }
        })

        // The snack heading is shown only when snacks were chosen.
        if ((mBookingObject?.mSelectedSnacksList?.size ?: 0) > 0) {
            view!!.tv_snackk.visibility = View.VISIBLE
        } else {
            view!!.tv_snackk.visibility = View.GONE
        }
    }

    // The seat part is the regular seat cost, or with the flag, the student cost for the recorded
    // area codes. The snack cost is appended as " + …" only when it is above 0.
    private fun handleBottomView(showMGenPriceFlag: Boolean) {
        var seatTotalPrice = mBookingObject?.seatsCostAmount?.moneyInBath()
        if (showMGenPriceFlag) {
            seatTotalPrice = mBookingObject?.getStudentSeatsCostAmount(studentTicketTypeList).moneyInBath()
        }
        val total = getString(R.string.thai_money_number, seatTotalPrice)
        val snackTotalPrice = mBookingObject?.snacksCostAmount.centsToBath()
        val text = if (snackTotalPrice > 0)
            "$total + ${getString(R.string.thai_money_number, "$snackTotalPrice")}"
        else
            total
        tv_total.text = text
    }

    // Issues the cancel-seat request, then the cancel-promotion request if any promotion QR codes
    // exist. requestSeatsPlanData is called right after they are issued, without waiting for their
    // callbacks.
    fun onCancelTicket() {
        canCancelBack = false
        val body = RequestHelper.getRequestBodyInRaw(CancelSeatRequest(userSessionId))
        RestHelper.makeRequest(activity
            ?: throw NullPointerException(),
            mTicketsService?.cancelSeat(body),
            false,
            Consumer {
                canCancelBack = true
            }, Consumer {

            }, Consumer {

            }, false)

        if (mBookingObject?.mPromotionQRCode != null && mBookingObject!!.mPromotionQRCode!!.isNotEmpty()) {
            RestHelper.makeRequest(activity,
                mPromotionService?.cancelAllPromotions(
                    RequestHelper.getRequestBodyInRaw(
                        CancelAllPromotionRequest(
                            mBookingObject?.cinemaId,
                            showtimeSessionId,
                            userSessionId,
                            mBookingObject?.mPromotionQRCode
                        )
                    )
                ),
                false,
                Consumer<TicketPromotionCancelAll> {
                    // Used promotions and QR codes are cleared only on a 200 code; other responses
                    // leave them in place.
                    if (it.code != null && it.code == 200 && mBookingObject != null) {
                        mBookingObject?.mUsedTicketPromotionModel?.clear()
                        mBookingObject?.mPromotionQRCode?.clear()
                    }
                }, Consumer {

                }, Consumer {

                })
        }

        mSeatingActivity?.requestSeatsPlanData(null, null)
    }

    // Stays false until the last cancel-seat request has reported success.
    fun canCancelBack(): Boolean {
        return canCancelBack
    }

    override fun layoutId(): Int = R.layout.fragment_ticket_type
}
