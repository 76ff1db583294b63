/*
 * Loads a cinema seat plan, turns seat taps into selected or removed seating entries, reserves the
 * chosen seats and prices them, and reports each result to the bound view. requestSeatPlan must
 * succeed first: it stores the session ids that onClickSetSeat sends and fills the
 * SeatingPlanModel and SeatingTypeModel list that the view passes back into every other method.
 * Several results also go into global fields on Constant, including the student seat limits and
 * cinema name, which are shared with code elsewhere. Network calls go through
 * ApiService.makeRequest, and both outcomes clear the progress indicator.
 */
package com.dalnovex.majorcineplex.features.seating

import android.os.Handler
import android.support.v7.app.AlertDialog
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.request.NewSetSeatRequest
import com.dalnovex.majorcineplex.model.response.PrivilegeTicketType
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.ExpressService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DownloaderUtils
import com.dalnovex.majorcineplex.utils.SeatingHelper
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import hall.SeatScheme
import io.reactivex.functions.Consumer
import io.realm.RealmList

class SeatPlanPresenter(private val ticketService: ExpressService?, private val apiService: ApiService, internal val sharedPreference: SharedPreferenceHelper?, internal val userManager: UserManager?, internal val downloaderUtils: DownloaderUtils?, internal val seatingHelper: SeatingHelper?, internal val view: SeatPlanContract.View) : SeatPlanContract.Presenter {

    /**
     * Session ids captured from the last successful seat plan response; only mUserSessionId and
     * mVistaSessionId are read back, by onClickSetSeat.
     */
    internal var mShowtimeSessionId: String? = null
    internal var mUserSessionId: String? = null
    internal var mVistaSessionId: String? = null

    /**
     * Lazy, so membership is read once, on first use; a later change in userManager, such as
     * logging in, does not update it. A null mMemberProfile makes both isMGen and isMGenStudent
     * false, because null == false is false.
     */
    private val isMGen: Boolean by lazy {
        return@lazy userManager?.isMGenMember == true && userManager.mMemberProfile?.isStudentType == false
    }

    internal val isMGenStudent: Boolean by lazy {
        return@lazy userManager?.isMGenMember == true && userManager.mMemberProfile?.isStudentType == true
    }

    /**
     * Picks the ticketType value used to filter ticket types and seating types. MGen is checked
     * before MGen student, and every other user falls back to NORMAL.
     */
    private val privilegeMemberType: String by lazy {
        return@lazy if (isMGen) {
            PrivilegeTicketType.MGEN.value
        } else if (isMGenStudent) {
            PrivilegeTicketType.MGEN_STUDENT.value
        } else {
            PrivilegeTicketType.NORMAL.value
        }
    }

    init {
        // Binds this presenter to the view as soon as it is built, so the view can call back into
        // it from then on.
        view.setPresenter(this)
    }

    override fun setActionBarTitle(title: String, isUpper: Boolean) {
    }

    override fun start() {
    }

    /**
     * A null bookingTicketModel does nothing at all, not even the progress indicator. Missing ids
     * become empty strings, and the showtime's sessionId wins over spotLightSessionId.
     */
    override fun requestSeatPlan(bookingTicketModel: BookingTicketModel?) {
        bookingTicketModel?.let {
            val cinemaId: String = bookingTicketModel.mCinemaModel?.id ?: ""
            val sessionId: String = bookingTicketModel.mShowtimeModel?.sessionId
                    ?: bookingTicketModel.mShowtimeModel?.spotLightSessionId
                    ?: ""
            val memberId: String = userManager?.mMemberId ?: ""

            view.setProgress(true)
            apiService.makeRequest(
                    service = ticketService?.requestSeatplan(cinemaId, sessionId, memberId),
                    isAddDisposable = true,
                    onSuccess = Consumer { response ->
                        when (response.code) {
                            // On code 500 a warning is shown only when the booking has a movieId;
                            // otherwise the failure is silent apart from hiding the progress
                            // indicator.
                            500 -> {
                                if (!bookingTicketModel.movieId.isNullOrEmpty()) {
                                    view.showDialogWarning(response.message)
                                }
                            }
                            else -> {
                                val seatPlanModel: SeatingPlanModel? = response.result
                                mShowtimeSessionId = seatPlanModel?.showtimeSessionId
                                mUserSessionId = seatPlanModel?.userSessionId
                                mVistaSessionId = seatPlanModel?.vistaSessionId
                                // The student seat limit is stored globally; onClickSetSeat later
                                // reads it to decide whether hasStudent is sent.
                                Constant.ticket_student_limit = response.result?.studentMaximumSeat ?: 0

                                Constant.is_mgen_student_seatplan = isMGenStudent

                                bookingTicketModel.updateDataSeatPlan(seatPlanModel, sharedPreference?.getCurrentLang())
                                // Keeps the previously stored cinema name when this booking has
                                // none.
                                Constant.cinemaName = bookingTicketModel.mCinemaModel?.name ?: Constant.cinemaName

                                // The seat layout is processed before its totals are copied, and
                                // the totals must be set before the friend seats are mirrored
                                // below and before onSelectSeat copies them.
                                seatPlanModel?.seatLayout?.manageSeatData(listRow = bookingTicketModel.nomalTicketType)
                                seatPlanModel?.totalRow = seatPlanModel?.seatLayout?.totalRow ?: 0
                                seatPlanModel?.totalColumn = seatPlanModel?.seatLayout?.totalColumn ?: 0

                                val seatingTypeModelList: ArrayList<SeatingTypeModel>? = seatingHelper?.getSeatingTypeModel(seatPlanModel)

                                var friendIconUrlCount: Int = 0
                                // One avatar for the logged-in user plus one per friend seat
                                val totalAvatars: Int = (if (userManager?.mIsLoggedIn == true) 1 else 0) + (seatPlanModel?.friendSeats?.size
                                        ?: 0)

                                // The seat plan is shown once every avatar download has finished
                                val updateDownloadFriendIcon: () -> Unit = {
                                    friendIconUrlCount++
                                    if (friendIconUrlCount >= totalAvatars) {
                                        view.showSeatPlan(seatPlan = seatPlanModel,
                                                bookingTicketModel = bookingTicketModel,
                                                seatingTypeModelList = seatingTypeModelList)
                                    }
                                }

                                // Downloads start only when there is something to fetch. For
                                // example, a logged-in user with no icon URL and no friend seats
                                // gives totalAvatars 1 but takes the else branch, so the plan is
                                // shown at once and never waits on the counter.
                                if (totalAvatars > 0 && (!seatPlanModel?.userInfo?.iconUrl.isNullOrEmpty() || !seatPlanModel?.friendSeats.isNullOrEmpty())) {
                                    if (userManager?.mIsLoggedIn == true) {
                                        // Success and failure both advance the counter, so a
                                        // failed icon still lets the plan appear once every other
                                        // download has finished.
                                        downloaderUtils?.downloadBitmap(
                                                bitmapUrl = response.result?.userInfo?.iconUrl,
                                                consumerSuccess = Consumer {
                                                    userManager?.mIconBitmap = it
                                                    updateDownloadFriendIcon()
                                                },
                                                consumerFail = Consumer {
                                                    updateDownloadFriendIcon()
                                                })
                                    }

                                    // Each friend adds one download, matching the count in
                                    // totalAvatars.
                                    seatPlanModel?.friendSeats?.forEach { friend ->
                                        downloaderUtils?.downloadBitmap(
                                                bitmapUrl = friend.iconUrl,
                                                consumerSuccess = Consumer {
                                                    friend.iconBitmap = it
                                                    updateDownloadFriendIcon()
                                                },
                                                consumerFail = Consumer {
                                                    updateDownloadFriendIcon()
                                                })

                                        // Mirror friend seat positions against the layout size
                                        friend.seats?.forEach {
                                            // Example: with totalRow 10 and totalColumn 20, a
                                            // friend seat at row 3, column 5 becomes row 7, column
                                            // 15. The change is made in place on the friend's seat
                                            // objects.
                                            it.rowIndex = (seatPlanModel?.totalRow
                                                    ?: 0) - (it.rowIndex ?: 0)
                                            it.columnIndex = (seatPlanModel?.totalColumn
                                                    ?: 0) - (it.columnIndex ?: 0)
                                        }
                                    }
                                } else {
                                    view.showSeatPlan(seatPlan = seatPlanModel,
                                            bookingTicketModel = bookingTicketModel,
                                            seatingTypeModelList = seatingTypeModelList)
                                }
                            }
                        }

                        // Runs as soon as the downloads are started, so the progress indicator can
                        // disappear before showSeatPlan fires.
                        view.setProgress(false)
                    },
                    onFail = Consumer {
                        view.setProgress(false)
                    })
        }
    }

    /**
     * Builds one SeatingTypeModel for the tapped seat from the list entry with the same area and
     * privilege type, then adds package pricing and the plan size before handing it to the view.
     */
    override fun onSelectSeat(seat: SeatScheme, shouldUpdateTicketType: Boolean, seatPlanModel: SeatingPlanModel?, seatingTypeModelList: ArrayList<SeatingTypeModel>?, bookingTicketModel: BookingTicketModel?) {
        if (seatingTypeModelList == null || seatingTypeModelList.isEmpty()) {
            return
        }

        // Only ticket types for the user's privilege type are passed on to the view, both here and
        // in onUnselectSeat.
        var ticketTypeFiltered: ArrayList<TicketType> = ArrayList(seatPlanModel?.ticketTypes?.filter { it.ticketType == privilegeMemberType } ?: ArrayList())

        val seatingType: SeatingTypeModel = SeatingTypeModel().initDataWith(seatingTypeModelList.find { it.areaCategoryCode == seat.areaCategoryCode && it.ticketPrivilegeType == privilegeMemberType })

        var countPackage = 0
        var priceSecond: Int? = null

        // Counts the ticket types in the seat's area. If several package tickets match, the last
        // one's price is kept. Example: two types in the area, one of them a package, give
        // countPackage 2, so the package price becomes secondPrice.
        ticketTypeFiltered.forEach {
            if (it.areaCategoryCode.equals(seatingType.areaCategoryCode)) {

                if (it.isPackageTicket) {
                    priceSecond = it.priceInCents.centsToBath()
                }
                countPackage++
            }
        }

        seatingType.initWith(seat)
        seatingType.totalRow = seatPlanModel?.totalRow ?: 0
        seatingType.totalColumn = seatPlanModel?.totalColumn ?: 0

        // A single ticket type in the area means no package choice, and secondPrice is cleared.
        seatingType.trueFalsePackage = countPackage > 1

        if (countPackage > 1) {
            seatingType.secondPrice = priceSecond
        } else {
            seatingType.secondPrice = null
        }

        // When the privilege-matched entry has no icon, the icon of the last entry in the same
        // area is used, whatever its privilege type.
        if (seatingType.icon == null) {
            val findSeatingList: ArrayList<SeatingTypeModel> = ArrayList(seatingTypeModelList.filter { seat.areaCategoryCode.equals(it.areaCategoryCode) })
            findSeatingList.forEach {
                seatingType.icon = it.icon
            }
        }

        view.addSeat(seatingType, ticketTypeFiltered, shouldUpdateTicketType)
    }

    /**
     * Finds the stored selection that sits at the tapped seat's area, row and column, and asks the
     * view to remove it; if nothing matches, null is passed on.
     */
    override fun onUnselectSeat(seat: SeatScheme, shouldUpdateTicketType: Boolean, seatPlanModel: SeatingPlanModel?, seatingTypeModelList: ArrayList<SeatingTypeModel>?) {
        if (seatingTypeModelList == null || seatingTypeModelList.isEmpty()) {
            return
        }

        var ticketTypeFiltered: ArrayList<TicketType> = ArrayList(seatPlanModel?.ticketTypes?.filter { it.ticketType == privilegeMemberType } ?: ArrayList())

        // Sorting by marker and then columnIndex decides which entry is found first when more than
        // one shares the same area and position.
        val modifiedSeatingTypeModelList = seatingTypeModelList
                ?.sortedWith(compareBy<SeatingTypeModel>({ it.marker }, { it.columnIndex }))

        val selectedSeat: SeatingTypeModel? = modifiedSeatingTypeModelList
                ?.withIndex()
                ?.firstOrNull { it.value.areaCategoryCode == seat.areaCategoryCode && it.value.columnIndex == seat.col && it.value.rowIndex == seat.row }
                ?.value

        view.removeSeat(selectedSeat, ticketTypeFiltered, shouldUpdateTicketType)
    }

    /**
     * Clears the current selection and redraws the plan with a fresh seating type list before
     * opening the login page. The redraw is skipped when seatingHelper is null or returns null,
     * but the login page still opens.
     */
    override fun onClickLogin(seatPlanModel: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?) {
        bookingTicketModel?.mSelectedSeatingList?.clear()

        seatingHelper?.getSeatingTypeModel(seatPlanModel)?.let {
            view.showSeatPlan(seatPlan = seatPlanModel, bookingTicketModel = bookingTicketModel, seatingTypeModelList = it)
        }

        view.showLoginPage()
    }

    /**
     * Reservation runs only when seatingHelper accepts the selected seats; any other outcome,
     * including a null seatingHelper, shows the one-seat-gap dialog instead.
     */
    override fun onClickSetSeat(seatPlanModel: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?, visibleToFriend: Boolean) {
        bookingTicketModel?.let { bookingTicketModel ->
            if (seatingHelper != null && seatingHelper.isSelectedSeatsValid(seatPlanModel, bookingTicketModel, ArrayList<SeatingTypeModel>(bookingTicketModel.mSelectedSeatingList
                            ?: ArrayList<SeatingTypeModel>()))) {

                var hasStudent: Boolean = false
                // A student member with a positive stored limit is sent as hasStudent, and the
                // global current student count is set to 1.
                if (isMGenStudent && Constant.ticket_student_limit > 0) {
                    hasStudent = true
                    Constant.ticket_student_current = 1
                }

                val ticketTypeList = seatingHelper.updateQuantity(bookingTicketModel.mSelectedSeatingList, seatPlanModel?.ticketTypes)

                val cinemaId: String = bookingTicketModel.mCinemaModel?.id ?: ""
                val sessionId: String = bookingTicketModel.mShowtimeModel?.sessionId ?: bookingTicketModel.mShowtimeModel?.spotLightSessionId
                ?: ""
                // The showtime session id sent to the server comes from mVistaSessionId, not
                // mShowtimeSessionId. The user session id falls back to the plan's userId and then
                // to an empty string.
                val showtimeSessionId: String = mVistaSessionId ?: ""
                val userSessionId: String = mUserSessionId ?: seatPlanModel?.userId ?: ""

                val seatLayout: ArrayList<SeatingTypeModel>? = bookingTicketModel.getRequestSetSeatsList(seatPlanModel?.seatLayout)
                val requestBody = RequestHelper.getRequestBodyInRaw(NewSetSeatRequest(cinemaId = cinemaId, sessionId = sessionId, userSessionId = userSessionId, showtimeSessionId = showtimeSessionId)
                        .initWith(ticketTypeList, seatLayout, Constant.ticket_student_limit, hasStudent))

                view.setProgress(true)
                apiService.makeRequest(
                        service = ticketService?.setSeat(requestBody),
                        isAddDisposable = true,
                        onSuccess = Consumer {
                            when (it.code) {
                                200 -> {
                                    // Stores the applySequence of the MGen student ticket type
                                    // from the reservation as the global ticket limit, or 0 when
                                    // there is no such type.
                                    Constant.ticket_limit = it.result?.ticketTypes?.find { it?.ticketType == (PrivilegeTicketType.MGEN_STUDENT.value) }?.applySequence
                                            ?: 0
                                    view.showTicketTypePage(seatPlan = seatPlanModel, bookingTicketModel = bookingTicketModel, seatReservationData = it.result)
                                }
                                else -> view.showDialogWarning(it.message, object : DialogButtonClickListener {
                                    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                                        requestSeatPlan(bookingTicketModel)
                                    }

                                    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                                    }
                                })
                            }
                            view.setProgress(false)
                        },
                        onFail = Consumer {
                            view.showDialogWarning(it.message, object : DialogButtonClickListener {
                                override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                                    requestSeatPlan(bookingTicketModel)
                                }

                                override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                                }
                            })
                            view.setProgress(false)
                        })
            } else {
                view.showDialogOneSeatGap()
            }
        }
    }

    /**
     * Recounts the quantities of the selected seats and copies the result into a RealmList on the
     * booking before the view reads it.
     */
    override fun calculateTotalPrice(seatPlanModel: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?) {
        val ticketTypeList = seatingHelper?.updateQuantity(bookingTicketModel?.mSelectedSeatingList, seatPlanModel?.ticketTypes)
        val list = RealmList<TicketType>()
        ticketTypeList?.forEach { list.add(it) }
        bookingTicketModel?.mTicketTypes = list
        try {
            // Handler() binds to the calling thread's Looper and throws when that thread has none.
            // The catch drops that case, so the total is then never shown. Otherwise the view is
            // updated 100 ms later.
            Handler().postDelayed({ view.showTotalPrice(bookingTicketModel) }, 100)
        } catch (e: Exception) {

        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMUserSessionIdCall") fun getMUserSessionId(): String? = mUserSessionId
    @JvmName("setMUserSessionIdCall") fun setMUserSessionId(value: String?) { mUserSessionId = value }
}
