/*
 * Shared logic for seat-booking screens: it loads a seating plan, turns its areas into a
 * row-by-column grid of SeatScheme cells that HallScheme draws, checks chosen seats against gap
 * rules, and sends the set-seat and complete-booking requests. requestSeatsPlanData has to succeed
 * first, because the lazily filled ticket-type lists, initHallScheme, initPreselectSeats and
 * requestSetSeat all read the plan it stores in mSeatingPlanModel. initHallScheme or
 * initPreselectSeats then fills mSeat2DimensionArray, the grid that the validators index by row
 * and column. Until that grid exists, isSelectedSeatsValid and validateNormalSeatSelection return
 * false. For validation, each row is turned into a string of letters (E free, S chosen, O any
 * other seat, BB at both ends) and matched against patterns that reject leaving a lone free seat.
 */
package com.dalnovex.majorcineplex.features.seat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.content.res.ResourcesCompat
import android.util.Log
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.SessionInfoModel
import com.dalnovex.majorcineplex.model.request.CompleteSeatsBookingRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.request.SeatsPlanRequest
import com.dalnovex.majorcineplex.model.request.SetSeatRequest
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingResponse
import com.dalnovex.majorcineplex.model.response.Seat
import com.dalnovex.majorcineplex.model.response.SeatArea
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.SetSeatModel
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.ExpressService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.getPaymentFormat
import hall.HallScheme
import hall.ScenePosition
import hall.SeatScheme
import hall.SeatStatus
import io.reactivex.functions.Consumer
import view.ZoomableImageView

/**
 * Holds the booking state for one screen. Network calls go through RestHelper with a loading
 * dialog, and a caller's consumer runs only when the response's isSuccess check passes.
 */
abstract class BaseTicketingActivity : BaseActivity() {

    /**
     * Row index equals the seat's server row index, and column index equals its column index.
     * Stays null until initHallScheme or initPreselectSeats builds it, and each of those calls
     * replaces it.
     */
    private var mSeat2DimensionArray: Array<Array<SeatScheme?>>? = null
    /**
     * Created by ServiceFactory on first access, with this activity passed in, and reused for
     * every plan, set-seat and complete-booking request.
     */
    protected val mTicketsService by lazy {
        ServiceFactory.makeService(TicketingsService::class.java, this)
    }
    private val mExpressService by lazy {
        ServiceFactory.makeService(ExpressService::class.java, this)
    }
    /**
     * Sent as vista_session_id by requestSetSeat, or as an empty string when it has not been set.
     */
    var mVistaSessionId: String? = null
    var mShowtimeSessionId: String? = null
    var mSessionInfo: SessionInfoModel? = null
    var mSeatingPlanModel: SeatingPlanModel? = null
    var mMovieModel: RealMovieModel? = null
    var mTotalRow = 0
    var mTotalColumn = 0
    /**
     * Passed to HallScheme in initHallScheme, so it must be assigned before that call to reach the
     * drawn hall.
     */
    var mUserIconBitmap: Bitmap? = null

    /**
     * Filled on the first read that finds the list empty, with one entry per plan ticket type. If
     * no plan is loaded yet, the read returns an empty list and a later read tries again. Once
     * filled, the list is not rebuilt when a new plan arrives.
     */
    var mSeatingTypeDefaultList = arrayListOf<SeatingTypeModel>()
        get() {
            if (field.isEmpty()) {
                mSeatingPlanModel?.let { seatingPlanModel ->
                    seatingPlanModel.getTicketTypes()?.forEach { ticketTypeItemModel ->
                        field.add(convertTicketTypeToSeatingType(ticketTypeItemModel))
                    }
                }
            }

            return field
        }
        private set

    /**
     * Stays empty while the plan's student quota is 0 or missing. Otherwise each ticket type is
     * swapped for the student ticket type with the same area category code, or kept as it is when
     * no student type matches.
     */
    var mSeatingTypeMgenStudentList = arrayListOf<SeatingTypeModel>()
        get() {
            if (field.isEmpty()) {
                val studentQuota = mSeatingPlanModel?.getStudentQuota() ?: 0
                if (studentQuota > 0) {
                    mSeatingPlanModel?.let { seatingPlanModel ->
                        seatingPlanModel.getTicketTypes()?.forEach { ticketTypeItemModel ->
                            val ticketTypeM = seatingPlanModel.getTicketTypeStudent()?.find {
                                it.getAreaCategoryCode() == ticketTypeItemModel.getAreaCategoryCode()
                            } ?: ticketTypeItemModel

                            field.add(convertTicketTypeToSeatingType(ticketTypeM))
                        }
                    }
                }
            }

            return field
        }
        private set

    /**
     * Every read also writes into mUserManager.user_session_id: the member id when logged in,
     * otherwise the stored value or "" when it is null. Reading this property is therefore never
     * free of side effects.
     */
    var mUserSessionId: String? = null
        get() {
            if (mIsLoggedIn) {
                mUserManager.user_session_id = mUserManager.mMemberId
                return mUserManager.mMemberId
            }

            mUserManager.user_session_id = field ?: ""
            return field
        }

    /**
     * Does nothing when bookingObject is null. On success the plan is stored before the consumer
     * runs, so the consumer and later calls both see the new model. On failure neither the field
     * nor the consumer is touched.
     */
    open fun requestSeatsPlanData(responseConsumer: Consumer<SeatingPlanModel>? = null,
                                  bookingObject: BookingTicketModel?) {
        bookingObject?.let { book ->
            val cinemaId = book.getMCinemaModel()?.getId() ?: ""
            // Prefers the regular session id, falls back to the spotlight one, and sends "" when
            // both are missing.
            val showTimeSessionId = book.getMShowtimeModel()?.sessionId ?: book.getMShowtimeModel()?.spotLightSessionId
            val showTimeSessionIdNonNull = showTimeSessionId ?: ""
            // A non-empty activity user session id wins over the one carried by the booking.
            val userSessionId = if (mUserSessionId.isNullOrEmpty()) book.getMUserSessionId() ?: "" else mUserSessionId ?: ""
            val seatsPlanRequest = SeatsPlanRequest(user_session_id = userSessionId,
                                                    cinema_id = cinemaId,
                                                    showtime_session_id = showTimeSessionIdNonNull)
            val requestBody = RequestHelper.getRequestBodyInRaw(seatsPlanRequest)
            RestHelper.makeRequest(this, mTicketsService?.getSeatPlan(requestBody),
                showLoadingDialog = true,
                responseConsumer = Consumer { seatingPlanResponse ->
                    if (seatingPlanResponse.isSuccess(this, true)) {
                        mSeatingPlanModel = seatingPlanResponse.getSeatingPlanModel()
                        responseConsumer?.accept(mSeatingPlanModel)
                    }
                })
        }
    }

    /**
     * Sends nothing when the booking is null. The selected seats are copied and checked against
     * the current grid first, so the grid must already be built, or the error dialog shows instead
     * of a request.
     */
    open fun requestSetSeat(succeedConsumer: Consumer<SetSeatModel>?,
                            visibleToFriend: Boolean = false,
                            bookingObject: BookingTicketModel?) {

        bookingObject?.let { booking ->

            val tmpBookingSeatList = arrayListOf<SeatingTypeModel>()
            booking.getMSelectedSeatingList()?.let {
                it.forEach {
                    tmpBookingSeatList.add(it)
                }
            }

            // An empty selection or a missing grid also lands in the error branch, because
            // isSelectedSeatsValid returns false for both.
            if (isSelectedSeatsValid(tmpBookingSeatList)) {
                val ticketTypes = booking.getMTicketTypes()
                val mCineplexId = booking.getMCinemaModel()?.getId() ?: ""
                val showTimeSessionId = booking.getMShowtimeModel()?.sessionId ?: booking.getMShowtimeModel()?.spotLightSessionId
                val showTimeSessionIdNonNull = showTimeSessionId ?: ""
                val mVistaSessionId = mVistaSessionId ?: ""
                // The user session id for this request comes from the loaded plan's user id, not
                // from mUserSessionId, so without a plan it is sent as "".
                val mSessionUserId = mSeatingPlanModel?.getUserId() ?: ""

                // The booking builds its seat entries against the plan's seat layout, and initWith
                // then combines them with the ticket types.
                val bookingRequestList = booking.getRequestSetSeatsList(mSeatingPlanModel?.getSeatLayout())

                val setSeatRequest = SetSeatRequest(
                    cinema_id = mCineplexId,
                    showtime_session_id = showTimeSessionIdNonNull,
                    user_session_id = mSessionUserId,
                    vista_session_id = mVistaSessionId,
                    isGoWithFriend = visibleToFriend,
                    showtime_session_type = booking.getShowtimeSessionType()
                    ).initWith(ticketTypes, bookingRequestList)

                val requestBody = RequestHelper.getRequestBodyInRaw(setSeatRequest)
                RestHelper.makeRequest(this, mTicketsService?.setSeat(requestBody),
                    showLoadingDialog = true,
                    responseConsumer = Consumer { setSeatResponse ->
                        if (setSeatResponse.isSuccess(this, true)) {
                            // The set-seat model reaches the caller only after isSuccess passes. A
                            // failed response does not call the consumer.
                            succeedConsumer?.accept(setSeatResponse.getSetSeatModel())
                        }
                    })

            } else {
                DialogUtils.createDialogError(this, "Alert", getString(R.string.invalid_seat_selection_error_message))
            }
        }
    }

    /**
     * If paymentInfo is not provided, it will create temporary object and assume full paid
     */
    open fun requestCompleteSeatsBooking(succeedConsumer: Consumer<CompleteSeatsBookingModel>? = null,
                                         bookingObject: BookingTicketModel?,
                                         paymentInfo: PaymentInfoComplete = PaymentInfoComplete("", getPaymentFormat(bookingObject?.getTotalAmount())),
                                         errorConsumer: Consumer<String>? = null) {
        // Returns without a request when the booking is null. When logged in, the profile email
        // and phone replace the booking's values, but only if they are not blank.
        bookingObject?.let { booking ->

            if (mIsLoggedIn) {
                val mEmail = mUserManager.mEmail
                booking.setMUserEmail(if (!mEmail.isNullOrBlank()) mUserManager.mEmail else booking.getMUserEmail())

                val phone = mUserManager.mMemberProfile?.getPhone()
                booking.setMUserPhone(if (!phone.isNullOrBlank()) mUserManager.mMemberProfile?.getPhone() else booking.getMUserPhone())
            }

            val showTimeSessionId = booking.getMShowtimeModel()?.sessionId ?: booking.getMShowtimeModel()?.spotLightSessionId
            val showTimeSessionIdNonNull = showTimeSessionId ?: ""

            // Whatever amount the passed paymentInfo held is replaced with the formatted booking
            // total, so the default argument's amount is always overwritten here.
            paymentInfo.amt = getPaymentFormat(booking.getTotalAmount())

            // For mcash, Constant.compareTotal replaces the amount when it differs from the
            // booking total. For example, a total of 350 with compareTotal 300 sends the formatted
            // 300.
            if (paymentInfo.type == "mcash") {
                if (Constant.compareTotal != booking.getTotalAmount())
                paymentInfo.amt = getPaymentFormat(Constant.compareTotal)
            }


            // A non-empty activity session id is used, otherwise the booking's; a null result is
            // sent as "".
            val userSessionId =
                if (!mUserSessionId.isNullOrEmpty() && mUserSessionId?.length!! > 0) mUserSessionId
                else booking.getMUserSessionId()

            val completeSeatsBookingRequest = CompleteSeatsBookingRequest(
                                                                          userSessionId ?: "",
                                                                          showTimeSessionIdNonNull,
                                                                          booking.getMUserEmail() ?: "",
                                                                          booking.getMUserPhone() ?: "",
                                                                          paymentInfo,
                                                                          booking.getGoWithFriendMemberIds(),
                                                                          booking.getCinemaId() ?: "",
                                                                          "",
                                                                          null,
                                                                          appInfo = "android",
                                                                          showtime_session_type = booking.getShowtimeSessionType())

            val requestBody = RequestHelper.getRequestBodyInRaw(completeSeatsBookingRequest)
            // isSuccess receives true only when the caller gave no errorConsumer. A caller that
            // passes errorConsumer receives the response message on failure instead.
            RestHelper.makeRequest(this, mTicketsService?.completeSeatsBooking(requestBody),
                responseConsumer = Consumer<CompleteSeatsBookingResponse> { completeSeatsBookingResponse ->
                    if (completeSeatsBookingResponse.isSuccess(this, errorConsumer == null)) {
                        succeedConsumer?.accept(completeSeatsBookingResponse.getCompleteSeatsBookingModel())
                    } else {
                        errorConsumer?.accept(completeSeatsBookingResponse.getMessage())
                    }
                }, showLoadingDialog = true,
                loadingMessage = getString(R.string.message_payment_loading) ?: "")
        }
    }

    /**
     * Flattens the seats of every area into one list, tagging each seat with its area number,
     * category code and row physical name. The grid size is the largest row count and largest
     * column count over all areas, not their sum, because all areas share one coordinate space.
     * Returns null when either maximum is 0.
     */
    private fun initSeatsData(seatAreasList: ArrayList<SeatArea>, bookingObject: BookingTicketModel?): Array<Array<SeatScheme?>>? {
        val seatList = arrayListOf<Seat>()
        var totalRow = 0
        var totalColumn = 0

        seatAreasList.forEach { seatArea ->

            if ((seatArea.getColumnCount() ?: 0) > totalColumn)
                totalColumn = seatArea.getColumnCount() ?: 0

            if ((seatArea.getRowCount() ?: 0) > totalRow)
                totalRow = seatArea.getRowCount() ?: 0

            seatArea.getSeatRows()?.forEach { seatRow ->
                seatRow.getSeatsList()?.forEach { seat ->
                    seat.setAreaNumber(seatArea.getNumber())
                    seat.setAreaCategoryCode(seatArea.getCategoryCode())
                    seat.setPhysicalName(seatRow.getPhysicalName())
                    seat.setAreaCategoryCode(seatArea.getCategoryCode())
                    seatList.add(seat)
                }
            }
        }


        if (totalRow == 0 || totalColumn == 0) {
            return null
        }

        // The first and the last column of each row are info columns
        val extraColumn = 1
        // With at most 10 rows and 20 columns this makes 11 rows of 21 cells, indices 0 to 20.
        // Columns 0 and 20 become INFO cells.
        return Array(totalRow+1) {
            Array<SeatScheme?>(totalColumn+extraColumn) { null }
        }.also { seat2DimensionArray ->

            for (rowPosition in seat2DimensionArray.indices) {
                for (columnPosition in seat2DimensionArray[rowPosition].indices) {
                    val seatScheme = SeatScheme()
                    // Every cell of a row, INFO cells included, gets the physical name of the
                    // first seat found in that row. Rows without seats keep a null marker, which
                    // initPreselectSeats later uses to skip them.
                    val seatRowList = seatList.filter { seat -> seat.getSeatPosition()?.getRowIndex() == rowPosition }

                    if (seatRowList.isNotEmpty()) {
                        seatScheme.setMarker(seatRowList[0].getPhysicalName())
                    }

                    if(columnPosition == 0 || columnPosition == totalColumn+(extraColumn-1)) {
                        seatScheme.setStatus(SeatStatus.INFO)

                    } else {
                        // Matches on both row and column index. If several seats share a position,
                        // the first one in area order wins.
                        val seatColumnList =
                            seatList.filter { seat ->
                                seat.getSeatPosition()?.let {
                                    seat.getSeatPosition()?.getRowIndex() == rowPosition &&
                                            seat.getSeatPosition()?.getColumnIndex() == columnPosition
                                } ?: false
                            }

                        seatScheme.setRow(rowPosition)
                        seatScheme.setCol(columnPosition)
                        if (seatColumnList.isNotEmpty()) {
                            val selectedSeat = seatColumnList.first()
                            seatScheme.setId(selectedSeat.getId())
                            seatScheme.setAreaNumber(selectedSeat.getAreaNumber() ?: 0)
                            seatScheme.setAreaCategoryCode(selectedSeat.getAreaCategoryCode())
                            seatScheme.setRaelRow(selectedSeat.getSeatPosition()?.getRealRowIndex() ?: 0)
                            seatScheme.setRaelCol(selectedSeat.getSeatPosition()?.getRealColumnIndex() ?: 0)

                            // Double Seat
                            selectedSeat.getOtherPairSeat()?.let {
                                seatScheme.setSeatInGroup(it.getAreaNumber() ?: 0, it.getRowIndex()  ?: 0, it.getColumnIndex() ?: 0)
                            }

                            // Reading mSeatingTypeDefaultList here triggers its lazy fill. The
                            // matching category sets the package flag and the icon, and seats with
                            // no matching category get the yellow seat drawable.
                            val seatingTypeModelTmp = mSeatingTypeDefaultList.firstOrNull {
                                it.getAreaCategoryCode() == selectedSeat.getAreaCategoryCode()
                            }

                            // RGB_565 stores 2 bytes per pixel instead of 4, which matters because
                            // a bitmap is decoded for every seat cell.
                            val options = BitmapFactory.Options().apply {
                                inPreferredConfig = Bitmap.Config.RGB_565
                            }

                            seatingTypeModelTmp?.let {
                                seatScheme.setPackageType(it.isPackageType())
                                seatScheme.setAreaCategoryCode(it.getAreaCategoryCode())
                                seatScheme.setBitmap(BitmapFactory.decodeResource(resources, it.getIcon()!!, options))
                            } ?: run {
                                seatScheme.setBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_yellow_seat, options))
                            }

                            // Status 5 marks a broken seat
                            val status = if (selectedSeat.isStatusAvailable()) SeatStatus.FREE
                            else 		if (selectedSeat.getStatus() == 5) SeatStatus.BAD
                            else 		SeatStatus.BUSY
                            // The status is only a base value. A matching booking selection
                            // overrides it with CHOSEN, and a friend's seat then overrides both
                            // with FRIEND and the friend's icon.
                            seatScheme.setStatus(status)

                            // Book seat for Booking
                            bookingObject?.getMSelectedSeatingList()?.forEach { book ->
                                if (book.getRowIndex() == seatScheme.getRow() &&
                                    book.getColumnIndex() == seatScheme.getCol()) {
                                    seatScheme.setStatus(SeatStatus.CHOSEN)
                                }
                            }

                            // Book seat by friend
                            mSeatingPlanModel?.getFriendSeats()?.forEach { friend ->
                                friend.getSeats()?.forEach {
                                    seatList ->

                                    if (seatList.getRowIndex() == seatScheme.getRow() &&
                                        seatList.getColumnIndex() == seatScheme.getCol()) {
                                        seatScheme.setStatus(SeatStatus.FRIEND)
                                        seatScheme.setBitmap(friend.getIconBitmap())
                                    }
                                }
                            }

                        } else {
                            // A position inside the grid with no seat, such as an aisle, becomes
                            // EMPTY, and no bitmap is decoded for it.
                            seatScheme.setStatus(SeatStatus.EMPTY)
                        }
                    }

                    seat2DimensionArray[rowPosition][columnPosition] = seatScheme
                }
            }
        }
    }

    private fun convertTicketTypeToSeatingType(ticketTypeItemModel: TicketType): SeatingTypeModel {
        // A missing price becomes 0, and a category code missing from Constant.seatColorMap gets
        // the blue seat icon.
        val priceBath = ticketTypeItemModel.getPriceInCents()?.let { centsToBath(it) } ?: 0
        val seatIcon = Constant.seatColorMap[ticketTypeItemModel.getAreaCategoryCode()] ?: R.drawable.ic_blue_seat
        // The description passed to initData is that of the first layout area whose category code
        // matches the ticket type, or "" when none matches.
        val seatAreaDescription = mSeatingPlanModel?.getSeatLayout()?.getAreasList()?.firstOrNull {
            it.getCategoryCode() == ticketTypeItemModel.getAreaCategoryCode() }?.getDescription() ?: ""

        val seatingTypeModel = SeatingTypeModel()
                .initData(seatAreaDescription, priceBath, seatIcon, ticketTypeItemModel.isPackageTicket())

        seatingTypeModel.setAreaCategoryCode(ticketTypeItemModel.getAreaCategoryCode())
        seatingTypeModel.setDescription(ticketTypeItemModel.getDescription())
        seatingTypeModel.setTotalRow(mSeatingPlanModel?.getTotalRow() ?: 0)
        seatingTypeModel.setTotalRow(mSeatingPlanModel?.getTotalColumn() ?: 0)

        return seatingTypeModel
    }

    /**
     * Stores the new grid in mSeat2DimensionArray, so later validation works on it. Returns null
     * without touching the grid when the plan, layout or area list is missing or empty. If
     * initSeatsData returns null, HallScheme is still built, with a null array.
     */
    fun initHallScheme(zoomableImageView: ZoomableImageView, bookingObject: BookingTicketModel?): HallScheme? {
        mSeatingPlanModel?.getSeatLayout()?.getAreasList()?.let { seatAreasList ->
            if (seatAreasList.isNotEmpty()) {

                mSeat2DimensionArray = initSeatsData(seatAreasList, bookingObject)
                val seatScheme = HallScheme(zoomableImageView, mSeat2DimensionArray, this, mUserIconBitmap, Constant.seatColorMap)

                seatScheme.typeface = ResourcesCompat.getFont(this, R.font.helvetica_neue)
                seatScheme.setSceneTypeface(ResourcesCompat.getFont(this, R.font.helvetica_neue_medium))

                // Places the screen label at the north edge of the drawn hall.
                seatScheme.scenePosition = ScenePosition.NORTH
                seatScheme.sceneName = getString(R.string.screen)

                return seatScheme
            }
        }
        return null
    }

    /**
     * Rebuilds the grid without a booking, so no cell starts as CHOSEN, and replaces any grid made
     * by initHallScheme. Rows are searched outward from the middle. With 9 usable rows, startIndex
     * is 4 and endIndex is 5: i=0 tries row 4 twice, i=1 tries rows 3 and 5, and so on until i=5,
     * where rows are clamped to 0 and 8. If too few seats are free, the partial list is returned.
     */
    fun initPreselectSeats(numberOfPreselect: Int): ArrayList<SeatingTypeModel> {
        var preSelectedSeatList = arrayListOf<SeatingTypeModel>()

        // Adds free, non-pair seats of the given row until the requested count is reached
        fun preselectSeats(numberOfSeats: Int, seatRow: Array<SeatScheme?>,
                           selectedSeats: ArrayList<SeatingTypeModel>): ArrayList<SeatingTypeModel> {
            // Works on a copy and walks the row left to right. It therefore takes the leftmost
            // free seats, which need not be adjacent: needing 3 with free columns 2, 5 and 6 gives
            // 2, 5, 6.
            val seatList = ArrayList(selectedSeats)
            for (seatScheme in seatRow) {
                if (seatList.size >= numberOfSeats) break
                if (seatScheme == null || seatScheme.isPairSeats() || seatScheme.getStatus()?.isAvailable() != true) continue
                if (seatList.any { it.getRowIndex() == seatScheme.getRow() && it.getColumnIndex() == seatScheme.getCol() }) continue
                seatList.add(SeatingTypeModel().apply {
                    setAreaCategoryCode(seatScheme.getAreaCategoryCode())
                    setRowIndex(seatScheme.getRow())
                    setColumnIndex(seatScheme.getCol())
                })
            }
            return seatList
        }

        mSeatingPlanModel?.getSeatLayout()?.getAreasList()?.let { seatAreasList ->
            if (seatAreasList.isNotEmpty()) {
                mSeat2DimensionArray = initSeatsData(seatAreasList, null)

                mSeat2DimensionArray?.let { seatArrays ->
                    if (seatArrays.isNotEmpty()) {
                        if (numberOfPreselect > 0) {
                            // Keeps only rows holding at least one cell past row 0 and column 0
                            // that is not a pair seat and has a marker, which drops rows without
                            // seats.
                            val filteredSeatArray = seatArrays.filter { seatScheme ->
                                seatScheme.any {
                                    it!!.getRow() > 0 && it.getCol() > 0 && !it.isPairSeats() && it.getMarker() !== null
                                }
                            }.toTypedArray()

                            val startIndex = (filteredSeatArray.size / 2)
                            val endIndex = startIndex + 1

                            for (i in 0..endIndex) {
                                var index = startIndex - i
                                if (index < 0) index = 0
                                preSelectedSeatList = preselectSeats(numberOfPreselect, filteredSeatArray[index], preSelectedSeatList)
                                if (preSelectedSeatList.size == numberOfPreselect) {
                                    return preSelectedSeatList
                                }

                                index = startIndex + i
                                if (index >= filteredSeatArray.size) index = filteredSeatArray.size -1
                                preSelectedSeatList = preselectSeats(numberOfPreselect, filteredSeatArray[index], preSelectedSeatList)
                                if (preSelectedSeatList.size == numberOfPreselect) {
                                    return preSelectedSeatList
                                }

                                if (i == endIndex) {
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        return preSelectedSeatList
    }

    /**
     * Returns false when the grid is missing or the selection is empty. The letters checked come
     * from the grid's statuses, so the result depends on which cells the grid marks CHOSEN. The
     * list only decides which rows are checked and which rule applies to each.
     */
    internal fun isSelectedSeatsValid(selectedSeats: ArrayList<SeatingTypeModel>?): Boolean {
        if ((mSeat2DimensionArray != null && mSeat2DimensionArray?.isNotEmpty() == true) &&
                (selectedSeats == null || selectedSeats.isNotEmpty())) {
            selectedSeats!!.let { currentSeatList ->
                // Sort selected seats
                val sortedSeatList = currentSeatList.sortedBy { it.getColumnIndex() }

                // Check seat by each selected seat list
                sortedSeatList.forEach { selectedSeat ->

                    val isCoupleSeat = selectedSeat.isPackageType()

                    /**
                     * Check only the rows that have been selected
                     * This is important to avoid the case: selecting two seats in one row and one seat in anther row will result valid
                     * Actually should be invalid but by simple checking it will result as valid
                     */
                    val selectedCurrentRows = arrayListOf<Int>()
                    // Collects each distinct row that holds a selected seat, so that every
                    // involved row is checked, not only the current seat's row.
                    currentSeatList.forEach { seatingTypeModel2 ->
                        if (!selectedCurrentRows.contains(seatingTypeModel2.getRowIndex())) {
                            selectedCurrentRows.add(seatingTypeModel2.getRowIndex())
                        }
                    }

                    // A non-package seat requires every selected row to pass the gap check. A
                    // package seat requires only its own row to pass the couple check.
                    if (!isCoupleSeat) {
                        selectedCurrentRows.forEach {
                            if (!isVaildForNonCoupleSeat(convertNormalRowModelToString(it))) {
                                return false   // Return false on the first error found
                            }
                        }
                    } else {
                        val validSeatStartFromSelectedSeat = currentSeatList.filter { it.isPackageType() }

                        selectedCurrentRows.forEach {
                            if (it == selectedSeat.getRowIndex()) {
                                if (!isVaildForTwinsSeat(convertNormalRowModelToString(it), true)) {
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        } else {
            return false
        }

        return true
    }

    /**
     * The grid must be built and row must be inside it. INFO cells add nothing, available cells
     * add E, chosen cells add S, and every other status adds O. For example, INFO, FREE, CHOSEN,
     * CHOSEN, BUSY, INFO gives "BBESSOBB".
     */
    fun convertNormalRowModelToString(row: Int): String {

        var seatString = mSeat2DimensionArray!![row].fold("BB") { sum, seatScheme ->
            if (seatScheme!!.getStatus()!!.isInfo()) {
                sum
            } else {
                sum + if (seatScheme.getStatus()!!.isAvailable()) {
                    "E"
                } else if (seatScheme.getStatus()!!.isChosen()) {
                    "S"
                } else {
                    "O"
                }
            }
        } + "BB"

        Log.v("Seat strings : ", "$seatString")

        // Valid
        isVaildForNonCoupleSeat(seatString)

        return seatString
    }

    /**
     * The listed patterns each put a single E between two chosen seats, with the block bounded by
     * an occupied seat or a row end. Finding any of them rejects the row at once.
     */
    fun isVaildForNonCoupleSeat(str_seat: String): Boolean {
        val reviteSeatRegex = arrayListOf(
            "BBSSESO", "OSSESO", "BBSESSO", "OSESSO", "OSSESBB", "OSESSBB"
        )

        if (reviteSeatRegex.count { str_seat.contains(it) } > 0) {
            return false
        }

        // For each run of S, keeps the two characters before the run and compares them with the
        // two after it. Rows built by convertNormalRowModelToString start and end with BB, so an S
        // never sits within two characters of either end, and both substrings stay in range.
        var previousSeatString = ""
        for (i in 0..str_seat.length-1) {
            if (str_seat.get(i) == 'S') {
                 if (previousSeatString.isEmpty()) previousSeatString = str_seat.substring(i-2, i)
            } else {
                // Validate unfinished seat
                if (previousSeatString.isNotEmpty()) {
                    val str_suffix = str_seat.substring(i, i+2)
                    // Rejects a lone free seat on either side of the run. For "BBOESSEOBB", the
                    // prefix is "OE" and the suffix is "EO", so the row is rejected. For
                    // "BBEESSEEBB", the prefix "EE" and suffix "EE" match neither clause, so the
                    // row passes.
                    if (str_suffix.contains("E") && previousSeatString.contains("E") &&
                        ((previousSeatString.endsWith("E") && !previousSeatString.startsWith("E") && str_suffix.startsWith("E")) || (str_suffix.startsWith("E") && !str_suffix.endsWith("E") && previousSeatString.endsWith("E")))) {
                        return false
                    }
                }
                previousSeatString = ""
            }

            if (i == str_seat.length-1)
                break
        }

        return true
    }

    /**
     * For couple seats the row fails only when it has a chosen seat but no two chosen seats side
     * by side: "BBESOBB" fails, while "BBSSOBB" and a row with no S pass.
     */
    fun isVaildForTwinsSeat(str_seat: String, isCoupleSeat: Boolean): Boolean {
        if (!isCoupleSeat)
            return isVaildForNonCoupleSeat(str_seat)

        return if (str_seat.contains("S") && !str_seat.contains("SS")) false else true
    }

    /**
     * Returns false for a null seat, a missing grid, or a seat without two available cells on
     * either side. The left side is tried first. With the left free, a seat at column 10 is
     * rejected when another selected seat in that row sits at column 7 and neither 8 nor 9 is
     * selected. The right side mirrors this with columns +1 to +3.
     */
    internal fun validateNormalSeatSelection(selectedSeat: SeatingTypeModel?,
                                             otherSelectedSeats: List<SeatingTypeModel>?): Boolean {
        selectedSeat?.let { seatingTypeChanged ->
            if (mSeat2DimensionArray != null && mSeat2DimensionArray?.isNotEmpty() == true) {

                val columnIndex = seatingTypeChanged.getColumnIndex()
                val rowIndex    = seatingTypeChanged.getRowIndex()

                mSeat2DimensionArray!!.let { seats ->

                    val seatRow = seats[rowIndex]

                    if (isLeftSideSeatsValid(columnIndex, seatRow)) {

                        otherSelectedSeats?.forEach { seatScheme ->
                            if (rowIndex == seatScheme.getRowIndex() && columnIndex - 3 == seatScheme.getColumnIndex()) {
                                val hasNeighbour = (otherSelectedSeats.any { it.getRowIndex() == rowIndex && (it.getColumnIndex() == columnIndex - 2 || it.getColumnIndex() == columnIndex - 1) })
                                if (!hasNeighbour) {
                                    return false
                                }
                            }
                        }

                    } else if (isRightSideSeatsValid(columnIndex, seatRow)) {

                        otherSelectedSeats?.forEach { seatScheme ->
                            if (rowIndex == seatScheme.getRowIndex() && columnIndex + 3 == seatScheme.getColumnIndex()) {
                                val hasNeighbour = (otherSelectedSeats.any { it.getRowIndex() == rowIndex && (it.getColumnIndex() == columnIndex + 2 || it.getColumnIndex() == columnIndex + 1) })
                                if (!hasNeighbour) {
                                    return false
                                }
                            }
                        }

                    } else {
                        return false
                    }
                }
            } else {
                return false
            }
        } ?: run {
            return false
        }

        return true
    }

    /**
     * A pair-package seat is always accepted. Otherwise the seat passes when another selected seat
     * is at its group partner's position, or in the partner's row at this seat's column plus 4. A
     * seat with no group info, or a null seat, fails.
     */
    private fun validatePairSeatSelection(pairSeat: SeatingTypeModel?,
                                          otherSelectedSeats: List<SeatingTypeModel>?): Boolean {
        pairSeat?.let { mSeatPairModel ->

            if (mSeatPairModel.isPairPackageType())
                return true

            mSeatPairModel.getSeatInGroup()?.let { seatInGroup ->

                var havePairSeat = otherSelectedSeats?.find {
                    it.getRowIndex() == seatInGroup.getRowIndex() &&
                            it.getColumnIndex() == seatInGroup.getColumnIndex()
                } != null

                if (!havePairSeat) {
                    havePairSeat = otherSelectedSeats?.find {
                        seatInGroup.getRowIndex() == it.getRowIndex() &&
                                it.getColumnIndex() == mSeatPairModel.getColumnIndex() + 4
                    } != null
                }

                return havePairSeat
            }

        } ?: run {
            return false
        }

        return false
    }

    private fun isRightSideSeatsValid(columnIndex: Int, seatRow: Array<SeatScheme?>) : Boolean {
        // True only when both cells immediately to the right report available. Null cells count as
        // not available.
        if (seatRow[columnIndex + 1]?.getStatus()?.isAvailable() == true) {
            if (seatRow[columnIndex + 2]?.getStatus()?.isAvailable() == true) {
                return true
            }
        }

        return false
    }

    private fun isLeftSideSeatsValid(columnIndex: Int, seatRow: Array<SeatScheme?>) : Boolean {
        // True only when both cells immediately to the left report available. Null cells count as
        // not available.
        if (seatRow[columnIndex - 1]?.getStatus()?.isAvailable() == true) {
            if (seatRow[columnIndex - 2]?.getStatus()?.isAvailable() == true) {
                return true
            }
        }

        return false
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMMovieModelCall") fun setMMovieModel(value: RealMovieModel?) { mMovieModel = value }
    /**
     * Goes through the mUserSessionId getter, so each call also updates
     * mUserManager.user_session_id.
     */
    @JvmName("getMUserSessionIdCall") fun getMUserSessionId(): String? = mUserSessionId
    @JvmName("setMUserSessionIdCall") fun setMUserSessionId(value: String?) { mUserSessionId = value }
}
