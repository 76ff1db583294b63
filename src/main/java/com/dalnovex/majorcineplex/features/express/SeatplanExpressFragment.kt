/*
 * Builds a clickable seat map from a SeatingPlanModel and keeps a BookingTicketModel in step with
 * what the user picks on it. onActivityCreated resets the booking, wires the counter buttons and
 * calls initHallScheme, which flattens every area's seats into one padded SeatScheme grid via
 * initSeatsData and wraps it in a HallScheme drawn on the zoomable image. showSeats then registers
 * seat and zone listeners, which route each select or unselect into updateSelectedSeatsList,
 * countSeat and the on-screen texts. After that, recommended seats are pushed into the scheme.
 * popSeat and getNextSeats are for outside callers and work on the same grid and selection list.
 */
package com.dalnovex.majorcineplex.features.express

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.response.Seat
import com.dalnovex.majorcineplex.model.response.SeatArea
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.extensions.centsToBath

import hall.HallScheme
import hall.ScenePosition
import hall.SeatListener
import hall.SeatScheme
import hall.SeatStatus
import hall.ZoneListener

import kotlinx.android.synthetic.main.fragment_seatplan_express.*
import kotlinx.android.synthetic.main.fragment_seatplan_express.view.*

import view.ZoomableImageView

@SuppressLint("ValidFragment")
class SeatplanExpressFragment : BaseFragment() {
    companion object {
        /**
         * The plan is stored straight on the field rather than in fragment arguments; a null plan
         * means initHallScheme returns null and no seat grid is drawn.
         */
        fun newInstance(seatingPlanModel: SeatingPlanModel?): SeatplanExpressFragment {
            return SeatplanExpressFragment().also {
                it.mSeatingPlanModel = seatingPlanModel
            }
        }
    }
    /**
     * Receives onHallSchemeCreated once the scheme is wired, onChangeCost after every selection
     * change, and onAddIncreaseSeat from the counter buttons.
     */
    var listener: MainExpressListener? = null

    override fun layoutId(): Int = R.layout.fragment_seatplan_express

    var mHallScheme: HallScheme? = null
    var mSeatingPlanModel: SeatingPlanModel? = null
    /**
     * Grid indexed [row][column], the same array handed to HallScheme; getNextSeats reads
     * neighbour statuses from it.
     */
    var mSeat2DimensionArray: Array<Array<SeatScheme?>>? = null

    /**
     * Copied into every SeatingTypeModel that updateSelectedSeatsList creates for a picked seat.
     */
    var mTotalRow: Int = 0
    var mTotalColumn: Int = 0
    var mBookingObject = BookingTicketModel()
    /**
     * Raised by one per selectSeat callback and lowered by one per unSelectSeat; it is kept apart
     * from the booking list's size.
     */
    var countSeat: Int = 0
    /**
     * Cleared at the end of onActivityCreated, once the first setup pass is done.
     */
    var isfirstInit: Boolean = true
    private var mUserIconBitmap: Bitmap? = null
    /**
     * Filled lazily on first read with one SeatingTypeModel per ticket type. If the plan has no
     * ticket types, it stays empty and the fill is retried on every read. Areas with several
     * ticket types get several entries, and lookups by area code use the first match.
     */
    var mSeatingTypeDefaultList: ArrayList<SeatingTypeModel> =
        ArrayList()
        get() {
            if (field.isEmpty()) {
                mSeatingPlanModel?.ticketTypes?.forEach {
                    val model = convertTicketTypeToSeatingType(it)
                    field.add(model)
                }
            }
            return field
        }
        private set

    /**
     * view!! throws if this runs while the fragment has no view.
     */
    fun setHideCountSeat() {
        view!!.count_add_seat.visibility = View.GONE
    }

    /**
     * Acts only when more than one seat is selected, so a single selection is never dropped. It
     * passes the last list entry's row and column back to the scheme; size!! throws if the list
     * itself is null.
     */
    fun popSeat() {
        if (mBookingObject.mSelectedSeatingList?.size!! > 1) {
            val model = mBookingObject.mSelectedSeatingList?.get(mBookingObject.mSelectedSeatingList?.size!! - 1)
            if (model?.rowIndex != null) {
                mHallScheme?.setSeatScheme(model.rowIndex, model.columnIndex)
            }
        }
    }

    /**
     * Returns true once one neighbour is handed to the scheme, otherwise false, never null.
     * Example: selected columns 4 and 5 in row 2 → tries (2,3), then (2,6). initSeatsData pads
     * column 0 and the last column as INFO cells, so a neighbour of a real seat stays inside the
     * array. An empty selection makes both minBy and maxBy null and yields false.
     */
    fun getNextSeats(): Boolean? {
        var nextSeat: SeatScheme?
        // try the seat left of the leftmost selected seat first
        val model = mBookingObject.mSelectedSeatingList?.minBy { it.columnIndex }
        if (model?.columnIndex != null) {
            val leftColumn = model.columnIndex - 1
            val leftRow = model.rowIndex
            nextSeat = mSeat2DimensionArray?.get(leftRow)?.get(leftColumn)
            if (nextSeat?.status?.isAvailable() == true) {
                mHallScheme?.setSeatScheme(leftRow, leftColumn)
                return true
            }
        }
        // then the seat right of the rightmost selected seat
        val bound = mBookingObject.mSelectedSeatingList?.maxBy { it.columnIndex }
        if (bound?.columnIndex != null) {
            val rightColumn = bound.columnIndex + 1
            val rightRow = bound.rowIndex
            nextSeat = mSeat2DimensionArray?.get(rightRow)?.get(rightColumn)
            if (nextSeat?.status?.isAvailable() == true) {
                mHallScheme?.setSeatScheme(rightRow, rightColumn)
                return true
            }
        }

        return false
    }

    /**
     * Does nothing when mHallScheme is null, and then the listener never gets onHallSchemeCreated.
     */
    private fun showSeats() {
        mHallScheme?.let { scheme ->
            scheme.setZoneListener(object : ZoneListener {
                override fun zoneClick(zoneIndex: Int) {
                    // Any zone tap hides the seat counter.
                    setHideCountSeat()
                }
            })
            scheme.setSeatListener(object : SeatListener {
                override fun selectSeat(
                    seat: SeatScheme,
                    shouldUpdateTicketType: Boolean
                ) {
                    // The list and cost are updated before the counter, so countSeat moves even
                    // when updateSelectedSeatsList returns early.
                    updateSelectedSeatsList(seat, shouldUpdateTicketType = shouldUpdateTicketType)
                    countSeat = countSeat + 1
                    view!!.tv_number_increase_decrease.text = countSeat.toString()
                }

                override fun unSelectSeat(
                    seat: SeatScheme,
                    shouldUpdateTicketType: Boolean
                ) {
                    updateSelectedSeatsList(seat, true, shouldUpdateTicketType = shouldUpdateTicketType)
                    countSeat = countSeat - 1
                    view!!.tv_number_increase_decrease.text = countSeat.toString()
                }
            })

            // Called only after both listeners are set, so the receiver gets a scheme whose seat
            // clicks already reach this fragment.
            listener?.onHallSchemeCreated(scheme)
        }
    }


    /**
     * Adds or removes one seat in mBookingObject, then refreshes the selected-seats text and asks
     * the listener to recompute cost. With an empty default list nothing changes at all, not even
     * the text.
     */
    private fun updateSelectedSeatsList(
        seat: SeatScheme, deleteSeat: Boolean = false,
        shouldUpdateTicketType: Boolean = true
    ) {
        if (mActivity?.mIsActivityRunning == false) {
            // skip while the activity is not running
            return
        }
        mSeatingTypeDefaultList.let {
            if (it.isNotEmpty()) {
                var index = 0
                if (deleteSeat) {
                    // The removal index is the seat's position in the list sorted by marker then
                    // column, matched on area code, column and row. If no entry matches, index
                    // falls back to 0 and a null seat is passed to removeSeat.
                    val removeSeat = mBookingObject.mSelectedSeatingList!!.sortedWith(
                        compareBy({ it.marker }, { it.columnIndex })
                    ).withIndex().
                        find { (_, value) -> value.areaCategoryCode == seat.areaCategoryCode &&
                                value.columnIndex == seat.col
                                && value.rowIndex == seat.row}
                    index = removeSeat?.index ?: 0
                    mBookingObject.removeSeat(removeSeat?.value,
                        index,
                        mSeatingPlanModel?.ticketTypes, shouldUpdateTicketType
                    )
                } else {
                    // The new model starts from the first default of the same area code, or from
                    // null when the area has no ticket type.
                    val defaultModel =
                        it.firstOrNull { it.areaCategoryCode == seat.areaCategoryCode }
                    val seatingTypeModel = SeatingTypeModel().initDataWith(defaultModel)
                    var secondPrice:Int? = null
                    var totalPackage:Int = 0
                    var packagePrice: Int? = null

                    // Counts ticket types in the seat's area and keeps the price of the last
                    // package ticket among them. The !! throws when ticket types are null or any
                    // type lacks an area code.
                    mSeatingPlanModel?.ticketTypes!!.forEach {
                        if (it.areaCategoryCode!! == seatingTypeModel.areaCategoryCode) {
                            totalPackage++
                            if(it.isPackageTicket) {
                                packagePrice = centsToBath(it.priceInCents)
                            }
                        }
                    }

                    seatingTypeModel.initWith(seat)
                    seatingTypeModel.setTotalRow(mTotalRow)
                    seatingTypeModel.setTotalColumn(mTotalColumn)
                    // index is still 0 on this branch, so the flag comes down to the area having
                    // more than one ticket type.
                    seatingTypeModel.setTrueFalsePackage(totalPackage > 1 || index != 0)
                    // Example: an area with a normal and a package ticket gives totalPackage 2, so
                    // the package price becomes the second price; an area with one type leaves it
                    // null.
                    if(totalPackage > 1) {
                        secondPrice = packagePrice
                    }
                    seatingTypeModel.setSecondPrice(secondPrice)
                    mBookingObject.addSeat(seatingTypeModel, mSeatingPlanModel?.ticketTypes , shouldUpdateTicketType)
                }
                // Runs after both the add and remove branches so the summary and cost always
                // follow the list.
                view!!.tv_seat_selected.text = mBookingObject.getSelectedSeatsText()
                listener?.onChangeCost()
            }
        }
    }

    /**
     * Returns null when the plan has no areas or an empty area list; callers then keep a null
     * mHallScheme. bookingObject seats already in its selection are drawn as CHOSEN. activity!!
     * throws when detached.
     */
    fun initHallScheme(
        zoomableImageView: ZoomableImageView,
        bookingObject: BookingTicketModel?
    ): HallScheme? {
        val layout = mSeatingPlanModel?.seatLayout
        layout?.areasList?.let { area ->
            if (area.isNotEmpty()) {
                val seatScheme = initSeatsData(area, bookingObject)
                // Stored before the HallScheme is built so getNextSeats reads the very array the
                // scheme draws.
                mSeat2DimensionArray = seatScheme
                val hallScheme = HallScheme(
                    zoomableImageView,
                    seatScheme,
                    activity!!,
                    mUserIconBitmap,
                    Constant.seatColorMap
                )
                val typeface = ResourcesCompat.getFont(activity!!, R.font.helvetica_neue)
                hallScheme.setTypeface(typeface)
                val typefaceScene = ResourcesCompat.getFont(activity!!, R.font.helvetica_neue_medium)
                hallScheme.setSceneTypeface(typefaceScene)
                // The screen label sits on the north side of the map, above the first row.
                hallScheme.setScenePosition(ScenePosition.NORTH)
                hallScheme.setSceneName(getString(R.string.screen))
                return hallScheme
            }
        }
        return null
    }

    /**
     * The first pass stamps each seat with its area number, category code and row physical name
     * and collects them in one list. The grid size is the largest rowCount and columnCount over
     * all areas, not their sum, so areas share one coordinate space through each seat's
     * seatPosition.
     */
    private fun initSeatsData(
        seatAreasList: ArrayList<SeatArea>,
        mBookingObject: BookingTicketModel?
    ): Array<Array<SeatScheme?>>? {
        val allSeat = arrayListOf<Seat>()
        var columns = 0
        var rows = 0
        seatAreasList.forEach { area ->
            if ((area.columnCount ?: 0) > columns) {
                columns = area.columnCount ?: 0
            }
            if ((area.rowCount ?: 0) > rows) {
                rows = area.rowCount ?: 0
            }
            area.seatRows?.forEach { row ->
                row.seatsList?.let { seats ->
                    seats.forEach {
                        it.areaNumber = area.number
                        it.areaCategoryCode = area.categoryCode
                        it.physicalName = row.physicalName
                        it.areaCategoryCode = area.categoryCode
                        allSeat.add(it)
                    }
                }
            }
        }

        // Returns null when no area reports rows or columns, and no grid is built.
        if (rows != 0 && columns != 0) {
            // Example: max rowCount 8 and columnCount 12 give a 9×13 grid. Rows 0–8 are all looked
            // up, and only columns 1–11 can hold seats.
            val resultRows = rows + 1
            val resultColumns = columns + 1
            var seatIndex = 0
            val scheme = Array(resultRows) { Array<SeatScheme?>(resultColumns) { null } }
            scheme.forEach { rowSchemes ->
                var columnIndex = 0
                rowSchemes.forEach {
                    val mSeatScheme = SeatScheme()
                    // The row marker comes from the first seat in this row and is set on every
                    // cell of the row, border cells included. Each cell filters the whole seat
                    // list twice, so the cost grows with rows × columns × seats.
                    val markerList = allSeat.filter {
                        it.seatPosition?.rowIndex == seatIndex
                    }
                    if (markerList.isNotEmpty()) {
                        mSeatScheme.setMarker(markerList[0].physicalName)
                    }
                    val firstIndex = 0
                    val lastIndex = resultColumns - 1
                    // Edge columns become INFO cells and get no row, column or seat data.
                    if (columnIndex == firstIndex || columnIndex == lastIndex) {
                        mSeatScheme.setStatus(SeatStatus.INFO)
                    } else {
                        val listFilter = allSeat.filter {
                            it.seatPosition?.rowIndex == seatIndex && it.seatPosition?.columnIndex == columnIndex
                        }
                        mSeatScheme.setRow(seatIndex)
                        mSeatScheme.setCol(columnIndex)
                        // Only the first seat found at this position is used; positions without a
                        // seat become EMPTY.
                        if (listFilter.isNotEmpty()) {
                            val seatAtPosition = listFilter.first()
                            mSeatScheme.setId(seatAtPosition.id)
                            mSeatScheme.setAreaNumber(seatAtPosition.areaNumber ?: 0)
                            mSeatScheme.setAreaCategoryCode(seatAtPosition.areaCategoryCode)

                            mSeatScheme.setRaelRow(seatAtPosition.seatPosition?.realRowIndex ?: 0)
                            mSeatScheme.setRaelCol(seatAtPosition.seatPosition?.realColumnIndex ?: 0)
                            seatAtPosition.otherPairSeat?.let {
                                mSeatScheme.setSeatInGroup(it.areaNumber ?: 0, it.rowIndex ?: 0, it.columnIndex ?: 0)
                            }
                            val defaultModel =
                                mSeatingTypeDefaultList.firstOrNull { it.areaCategoryCode == seatAtPosition.areaCategoryCode }
                            // RGB_565 halves memory per pixel versus the default config, and a
                            // bitmap is decoded for every seat cell.
                            val options = BitmapFactory.Options()
                            options.inPreferredConfig = Bitmap.Config.RGB_565
                            // Defaults made by convertTicketTypeToSeatingType carry ic_blue_seat.
                            // Seats whose area has no ticket type fall back to the yellow icon and
                            // keep the seat's own category code.
                            if (defaultModel != null) {
                                mSeatScheme.setPackageType(defaultModel.isPackageType)
                                mSeatScheme.setAreaCategoryCode(defaultModel.areaCategoryCode)

                                mSeatScheme.setBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        defaultModel.icon!!,
                                        options
                                    )
                                )
                            } else {
                                mSeatScheme.setBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.ic_yellow_seat,
                                        options
                                    )
                                )
                            }
                            // Status order matters: availability sets FREE, BAD (status code 5) or
                            // BUSY; a match in the booking's selection then overrides it with
                            // CHOSEN, and a friend seat overrides both and swaps the icon.
                            if (seatAtPosition.isStatusAvailable) {
                                mSeatScheme.setStatus(SeatStatus.FREE)
                            } else {
                                mSeatScheme.setStatus(
                                    if (seatAtPosition.status == 5) {
                                        SeatStatus.BAD
                                    } else {
                                        SeatStatus.BUSY
                                    }
                                )
                            }
                            mBookingObject?.mSelectedSeatingList?.let { selectedSeats ->
                               selectedSeats.forEach {
                                   if (it.rowIndex == mSeatScheme.getRow() && it.columnIndex == mSeatScheme.getCol()) {
                                       mSeatScheme.setStatus(SeatStatus.CHOSEN)
                                   }
                               }
                            }
                            mSeatingPlanModel?.friendSeats?.let {
                                it.forEach { friendSeat ->
                                    friendSeat.seats?.forEach {
                                        if (it.rowIndex == mSeatScheme.getRow() && it.columnIndex == mSeatScheme.getCol()) {
                                            mSeatScheme.setStatus(SeatStatus.FRIEND)
                                            mSeatScheme.setBitmap(friendSeat.iconBitmap)
                                        }
                                    }
                                }
                            }
                           } else {
                            mSeatScheme.setStatus(SeatStatus.EMPTY)
                        }

                    }
                    rowSchemes[columnIndex] = mSeatScheme
                    columnIndex++
                }
                seatIndex++
            }

            return scheme
        }
        return null
    }

    /**
     * Turns a ticket type into a default selectable type. The price is converted from cents by
     * centsToBath, or 0 when missing, and the label is the first area with the same category code,
     * or "" when none matches.
     */
    private fun convertTicketTypeToSeatingType(ticketType: TicketType): SeatingTypeModel {
        val defaultPrice = ticketType.priceInCents?.let { centsToBath(it) } ?: 0
        val areaName = mSeatingPlanModel?.seatLayout?.areasList?.find { ticketType.areaCategoryCode == it.categoryCode }
        return SeatingTypeModel()
            .initData(
                areaName?.description ?: "",
                defaultPrice,
                R.drawable.ic_blue_seat,
                ticketType.isPackageTicket
            )
            .also {
                it.areaCategoryCode = ticketType.areaCategoryCode
                it.setDescription(ticketType.description)
                it.setTotalRow(mSeatingPlanModel?.totalRow ?: 0)
                it.setTotalColumn(mSeatingPlanModel?.totalColumn ?: 0)
            }
    }

    /**
     * Fresh showtime, movie, cinema and screen models replace any earlier ones, so the booking
     * starts empty before the grid is built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBookingObject.setMShowtimeModel(ShowtimeModel())
        mBookingObject.setMMovieModel(RealMovieModel())
        mBookingObject.setMCinemaModel(CinemaModel())
        mBookingObject.setMScreenModel(ScreenShowtimeModel())

        fl_number_decrease_button.setBackgroundResource(R.drawable.circle_white_79)
        fl_number_decrease_button.setOnClickListener {
            // Decrease is reported only while countSeat is above zero. The text is rewritten after
            // the callback, so it shows countSeat after any changes the listener makes
            // synchronously.
            if (countSeat != 0) {
                listener?.onAddIncreaseSeat(false)
            }
            tv_number_increase_decrease.text = countSeat.toString()
        }

        fl_number_increase_button.setBackgroundResource(R.drawable.circle_white_79)
        fl_number_increase_button.setOnClickListener {
            listener?.onAddIncreaseSeat(true)
            tv_number_increase_decrease.text = countSeat.toString()
        }
        tv_number_increase_decrease.text = "0"
        // Must run before initHallScheme, which builds the grid from this layout.
        mSeatingPlanModel?.seatLayout?.manageSeatData(mSeatingPlanModel?.ticketTypeNormal)
        mHallScheme = initHallScheme(zoomable_image, mBookingObject)

        // Listeners are attached before recommended seats are set, so any selection callbacks from
        // setSeatScheme reach updateSelectedSeatsList and countSeat.
        showSeats()

        // preselect the recommended seats
        mSeatingPlanModel?.recommendSeat?.forEach { position ->
            if (position.rowIndex != null && position.columnIndex != null && position.areaNumber != null) {
                if (mSeatingPlanModel?.seatLayout?.areasList?.isNotEmpty() == true) {
                    val area = mSeatingPlanModel?.seatLayout?.areasList?.firstOrNull { t ->
                       t.number == position.areaNumber
                   }
                    area?.let {
                        // Recommended positions are flipped against the area size. Example:
                        // rowCount 10, rowIndex 3 → row 7; columnCount 20, columnIndex 5 → column
                        // 15. Only the first area with a matching number is used, and missing
                        // counts give 0.
                        mHallScheme?.setSeatScheme(
                            it.rowCount?.minus(position.rowIndex ?: 0) ?: 0,
                            it.columnCount?.minus(position.columnIndex ?: 0) ?: 0
                        )
                    }
                }
            }
        }

        // The counter stays visible only if setup produced at least one counted selection.
        if (countSeat <= 0) {
            setHideCountSeat()
        }
        isfirstInit = false
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setListenerCall") fun setListener(value: MainExpressListener?) { listener = value }
}
