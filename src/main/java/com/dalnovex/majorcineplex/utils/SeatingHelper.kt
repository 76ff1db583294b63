/*
 * Turns a seating-plan response into the seat grid that the hall scheme draws, checks a seat
 * selection against row-gap rules, splits the selected seats among ticket types and labels each
 * selected seat with its ticket description and price. initSeatsData builds the grid, and both
 * seatScheme and isSelectedSeatsValid start from it. isSelectedSeatsValid then encodes each row as
 * a letter string and matches patterns on it. updateQuantity hands out seats per area category in
 * applySequence order, with a remaining-count map shared through getQuantityByCategory. It also
 * sets the student fields that getQuantityByCategory reads, so those fields only mean something
 * during an updateQuantity call. manageSeatingShowing then spends the resulting quantities seat by
 * seat.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.FriendSeat
import com.dalnovex.majorcineplex.model.response.Seat
import com.dalnovex.majorcineplex.model.response.SeatArea
import com.dalnovex.majorcineplex.model.response.SeatPosition
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import hall.SeatScheme
import hall.SeatStatus
import io.realm.RealmList

/**
 * The context is used only to reach resources when decoding seat bitmaps. Instances keep mutable
 * student state between calls, so one instance should not run two updateQuantity calls at the same
 * time.
 */
class SeatingHelper(private val context: Context?) {

    /** The seat grid of a plan's layout, as the hall scheme draws it (HallSchemeManager); null without a layout. */
    fun seatScheme(seatPlanModel: SeatingPlanModel?, bookingObject: BookingTicketModel?): Array<Array<SeatScheme?>>? {
        // Returns null when the plan, its layout or its area list is null. initSeatsData can also
        // return null when every area reports zero rows or columns.
        val areas = seatPlanModel?.seatLayout?.areasList ?: return null
        return initSeatsData(seatPlanModel, areas, bookingObject)
    }


    /**
     * Copied from Constant.is_mgen_student_seatplan at the start of each updateQuantity.
     * getQuantityByCategory sets it to false once the student allowance stops applying.
     */
    private var isUseStudent: Boolean = false
    /**
     * Starts each updateQuantity at Constant.ticket_student_current and grows by maximumSeatApply
     * each time the student branch grants seats.
     */
    private var storeLimitStudent = 0

    /**
     * Returns null only for a null plan. A plan without ticket types gives an empty list;
     * otherwise there is one model per ticket type, in list order.
     */
    fun getSeatingTypeModel(seatPlanModel: SeatingPlanModel?): ArrayList<SeatingTypeModel>? {
        if (seatPlanModel != null) {
            val data = arrayListOf<SeatingTypeModel>()
            if (seatPlanModel.ticketTypes != null) {
                for (ticketType in seatPlanModel.ticketTypes!!) {
                    data.add(convertTicketTypeToSeatingType(seatPlanModel, ticketType))
                }
            }
            return data
        }
        return null
    }

    private fun convertTicketTypeToSeatingType(
        seatPlanModel: SeatingPlanModel,
        ticketType: TicketType
    ): SeatingTypeModel {
        // A null price becomes 0. A category missing from Constant.seatColorMap falls back to the
        // blue seat drawable.
        val price: Int = ticketType.priceInCents?.centsToBath() ?: 0
        val icon = Constant.seatColorMap[ticketType.areaCategoryCode] ?: R.drawable.ic_blue_seat
        // The first area whose categoryCode equals the ticket type's code supplies the description
        // passed to initData. When no area matches, an empty string is passed.
        var seatArea: SeatArea? = null
        if (seatPlanModel.seatLayout != null && seatPlanModel.seatLayout?.areasList != null) {
            for (area in seatPlanModel.seatLayout?.areasList!!) {
                if (ticketType.areaCategoryCode == area.categoryCode) {
                    seatArea = area
                    break
                }
            }
        }

        // The last argument carries the package flag, which later decides couple-seat validation
        // and pairing.
        val data = SeatingTypeModel().initData(
            seatArea?.description ?: "",
            price,
            icon,
            ticketType.isPackageTicket
        )

        // These fields are copied verbatim so that grid building and quantity allocation can match
        // seats to ticket types by areaCategoryCode.
        data.apply {
            areaCategoryCode = ticketType.areaCategoryCode
            description = ticketType.description
            display = ticketType.display ?: false
            totalRow = seatPlanModel.totalRow
            totalColumn = seatPlanModel.totalColumn
            ticketPrivilegeType = ticketType.ticketType
            maximumSeatApply = ticketType.maximumSeatApply
            applySequence = ticketType.applySequence
        }

        return data
    }

    /**
     * The grid is rebuilt from the plan, and its CHOSEN cells come from
     * bookingTicketModel.mSelectedSeatingList. selectedSeats supplies only the row indices and
     * package flags that choose which rows to check. The result is false when the plan has no
     * layout, the grid cannot be built, or nothing is selected.
     */
    fun isSelectedSeatsValid(
        seatPlanModel: SeatingPlanModel?,
        bookingTicketModel: BookingTicketModel?,
        selectedSeats: ArrayList<SeatingTypeModel>?
    ): Boolean {
        if (
            seatPlanModel != null
            && seatPlanModel.seatLayout != null
            && seatPlanModel.seatLayout?.areasList != null
        ) {
            val seatAreasList = seatPlanModel.seatLayout?.areasList!!
            val seatsList =
                initSeatsData(seatPlanModel, seatAreasList, bookingTicketModel)

            if (seatsList?.isNotEmpty() == true && selectedSeats?.isNotEmpty() == true) {
                // Seats are visited by column. Each visit checks rows according to that seat's own
                // package flag, and any failing row ends the method with false.
                for (selectedSeatingItem in selectedSeats.sortedBy { it.columnIndex }) {
                    val isCoupleType = selectedSeatingItem.isPackageType

                    // Collects the distinct rows of all selected seats, not only the current one.
                    // A non-package seat therefore triggers the gap check on every row that holds
                    // a selection.
                    val rowList = arrayListOf<Int>()
                    for (it in selectedSeats) {
                        if (!rowList.contains(it.rowIndex)) rowList.add(it.rowIndex)
                    }
                    if (!isCoupleType) {
                        for (selectedRowIndex in rowList) {
                            // The row index is used directly as the matrix row, because
                            // initSeatsData places a seat with rowIndex r at matrix row r.
                            val strSeatRow =
                                convertNormalRowModelToString(seatsList[selectedRowIndex])
                            if (!isValidForNonCoupleSeat(strSeatRow)) {
                                return false
                            }
                        }
                    } else {
                        // For a package seat only its own row is checked. That row must contain
                        // two adjacent chosen cells.
                        for (selectedRowIndex in rowList) {
                            if (selectedRowIndex == selectedSeatingItem.rowIndex) {
                                val strSeatRow =
                                    convertNormalRowModelToString(seatsList[selectedRowIndex])
                                if (!isValidForTwinsSeat(strSeatRow, true)) {
                                    return false
                                }
                            }
                        }
                    }
                }
                return true
            }
        }

        return false
    }

    /**
     * Merges seats from every area into one list and sizes the matrix from the largest area
     * rowCount and columnCount. The matrix is (maxRow + 1) by (maxColumn + 1). For example, areas
     * with columnCount 10 and 12 and rowCount 5 give a 6 by 13 matrix. Each cell is then filled by
     * searching the flat seat list for its row and column.
     */
    private fun initSeatsData(
        seatPlanModel: SeatingPlanModel,
        seatAreasList: ArrayList<SeatArea>,
        bookingObject: BookingTicketModel?
    ): Array<Array<SeatScheme?>>? {

        val seatList: MutableList<Seat> = arrayListOf()
        val mSeatingTypeInfoList: ArrayList<SeatingTypeModel>? = getSeatingTypeModel(seatPlanModel)

        var maxColumn = 0
        var maxRow = 0
        var schemeMatrix: Array<Array<SeatScheme?>>? // the model for seat plan

        for (area in seatAreasList) {
            // Null counts count as 0. They can therefore lead to the null return below.
            if ((area.columnCount ?: 0) > maxColumn) maxColumn = area.columnCount ?: 0
            if ((area.rowCount ?: 0) > maxRow) maxRow = area.rowCount ?: 0
            // These assignments write area and row data onto the plan's own Seat objects, so the
            // plan passed in is changed as well.
            area.seatRows?.forEach { row ->
                row.seatsList?.forEach { seat ->
                    seat.areaNumber = area.number
                    seat.areaCategoryCode = area.categoryCode
                    seat.physicalName = row.physicalName
                    seat.areaCategoryCode = area.categoryCode
                    seatList.add(seat)
                }
            }
        }

        // Returns null when no area reports a positive row or column count, since the grid would
        // have no cells.
        if (maxRow != 0 && maxColumn != 0) {
            schemeMatrix = Array(maxRow + 1) { arrayOfNulls<SeatScheme>(maxColumn + 1) }

        } else {
            //FAIL TO LOAD SEAT DATA
            return null
        }

        //SETUP INFO
        for (i in schemeMatrix.indices) {
            for (j in schemeMatrix[i].indices) {
                val seatScheme = SeatScheme()

                // Every cell of row i, edge cells included, gets the physicalName of the first
                // seat in that row as its marker. A row without seats keeps the default marker.
                seatList.filter { seat -> seat.seatPosition?.rowIndex == i }.run {
                    if (this.isNotEmpty()) {
                        seatScheme.marker = this[0].physicalName
                    }
                }
                // Columns 0 and maxColumn are INFO cells that carry only the row marker. Seats are
                // looked up only for columns between them.
                if (j != 0 && j != maxColumn) {
                    val seatFilter =
                        seatList.filter { seat -> seat.seatPosition?.rowIndex == i && seat.seatPosition?.columnIndex == j }

                    seatScheme.row = i
                    seatScheme.col = j

                    if (seatFilter.isNotEmpty()) {
                        // When several seats share a position, the first one in area order wins.
                        val seat = seatFilter.first()
                        seatScheme.id = seat.id
                        seatScheme.areaNumber = seat.areaNumber ?: 0
                        seatScheme.areaCategoryCode = seat.areaCategoryCode
                        seatScheme.raelRow = seat.seatPosition?.realRowIndex ?: 0
                        seatScheme.raelCol = seat.seatPosition?.realColumnIndex ?: 0

                        // The coordinates of the partner seat are recorded so the scheme can treat
                        // both cells as one group.
                        seat.otherPairSeat?.let {
                            val areaNo = it.areaNumber ?: 0
                            val rowId = it.rowIndex ?: 0
                            val colId = it.columnIndex ?: 0
                            seatScheme.setSeatInGroup(areaNo, rowId, colId)
                        }

                        // A seat takes the first ticket type of its category in ticketTypes order.
                        // That type decides its package flag and icon.
                        val normalTicketTypeInfo =
                            mSeatingTypeInfoList?.firstOrNull { type ->
                                type.areaCategoryCode == seat.areaCategoryCode
                            }


                        // RGB_565 stores 16 bits per pixel with no alpha channel, which halves
                        // bitmap memory compared with ARGB_8888.
                        val bitmapOption = BitmapFactory.Options()
                        bitmapOption.inPreferredConfig = Bitmap.Config.RGB_565

                        if (normalTicketTypeInfo != null) {
                            seatScheme.packageType = normalTicketTypeInfo.isPackageType
                            seatScheme.areaCategoryCode = normalTicketTypeInfo.areaCategoryCode
                            seatScheme.bitmap = BitmapFactory.decodeResource(
                                context?.resources,
                                normalTicketTypeInfo.icon!!,
                                bitmapOption
                            )
                        } else {
                            seatScheme.bitmap = BitmapFactory.decodeResource(
                                context?.resources,
                                R.drawable.ic_yellow_seat,
                                bitmapOption
                            )
                        }

                        // Availability from the response sets the base status. The two loops below
                        // can replace it, and a later match overrides an earlier one.
                        seatScheme.status =
                            if (seat.isStatusAvailable) SeatStatus.FREE else SeatStatus.BUSY

                        // Matching uses matrix row and column. This is valid only because matrix
                        // indices equal the seats' rowIndex and columnIndex.
                        bookingObject?.mSelectedSeatingList?.forEach { selectedSeat ->
                            if (selectedSeat.rowIndex == seatScheme.row && selectedSeat.columnIndex == seatScheme.col) {
                                seatScheme.status = SeatStatus.CHOSEN
                            }
                        }

                        // check for friend color icon
                        seatPlanModel.friendSeats?.forEach { friendSeat: FriendSeat ->
                            // check if a friends seated here
                            friendSeat.seats?.forEach { seatPosition: SeatPosition ->
                                // highlight the friend seat
                                if (seatPosition.rowIndex == seatScheme.row
                                    && seatPosition.columnIndex == seatScheme.col
                                ) {
                                    // A friend's seat replaces both the status and the icon, so it
                                    // wins over FREE, BUSY and CHOSEN.
                                    seatScheme.status = (SeatStatus.FRIEND)
                                    seatScheme.bitmap = (friendSeat.iconBitmap)
                                }
                            }
                        }
                    } else {
                        // An inner cell with no seat is marked EMPTY so the scheme can leave a gap
                        // there.
                        seatScheme.status = (SeatStatus.EMPTY)
                    }
                } else {
                    seatScheme.status = (SeatStatus.INFO)
                }
                schemeMatrix[i][j] = seatScheme
            }
        }
        return schemeMatrix
    }

    /**
     * Each non-INFO cell with a status adds one letter: E if its status is available, S if it is
     * chosen, O otherwise. Cells with a null status are skipped, so columns are not kept in place.
     * For example, free, free, chosen, free gives BBEESEBB.
     */
    private fun convertNormalRowModelToString(seatList: Array<SeatScheme?>): String {
        var strSeat = "BB" // add 2 edge to check even if it start from index 0
        for (seat in seatList) {
            if (seat?.status != null && !seat.status!!.isInfo) {
                if (seat.status!!.isAvailable) strSeat += "E"
                else {
                    if (seat.status!!.isChosen) strSeat += "S"
                    else strSeat += "O"
                }
            }
        }
        strSeat += "BB" // add 2 edge to check even if it start from index 0
        /* Now we have a string. There are 3 seat states: E, S, O.
         * E: Empty, S: Selected, O: Occupied. B marks the edges.
         *
         *  # EXAMPLE: one chair selected at index 3.
         *  EEESEE
         *
         *  # EXAMPLE: two chairs selected at index 3-4
         *  EEESSEE
         * */
        isValidForNonCoupleSeat(strSeat)
        return strSeat
    }

    /**
     * Returns false when a selection would strand exactly one empty seat. The first check uses six
     * fixed patterns in which a single E sits between two selected groups bounded by an occupied
     * seat or an edge. The scan then looks at each run of S with the two characters on each side
     * of it.
     */
    private fun isValidForNonCoupleSeat(strSeat: String): Boolean {
        if (strSeat.contains("BBSSESO") ||
            strSeat.contains("OSSESO") ||
            strSeat.contains("BBSESSO") ||
            strSeat.contains("OSESSO") ||
            strSeat.contains("OSSESBB") ||
            strSeat.contains("OSESSBB")
        ) {
            // ### If there are only 1 empty chair left ADJACENT_TO a selected row.
            return false
        } else {
            // Holds the two characters before the current run of S. It is empty while no run is
            // open.
            var tmpSelectedSeatStr = ""
            for (i in strSeat.indices) {
                if (strSeat[i] == 'S') {
                    // ### If there are only 1 empty chair left BETWEEN 2 selected row.
                    if (tmpSelectedSeatStr.isEmpty()) tmpSelectedSeatStr = strSeat.substring(i - 2, i)
                } else {
                    if (tmpSelectedSeatStr.isNotEmpty()) {
                        // The trailing BB means a run of S ends at least two characters before the
                        // end, so this substring stays in bounds.
                        val afterSelectedStr = strSeat.substring(i, i + 2)
                        // All three alternatives need an empty seat on both sides of the run and a
                        // lone E on at least one side. For example, in BBOESEEBB the run at index
                        // 4 has OE before it and EE after it, so the check fails. In BBEESEEBB it
                        // has EE on both sides and passes.
                        if (afterSelectedStr.contains("E") && tmpSelectedSeatStr.contains("E") && !tmpSelectedSeatStr.startsWith(
                                "E"
                            ) && tmpSelectedSeatStr.endsWith("E") && afterSelectedStr.startsWith("E") ||
                            afterSelectedStr.contains("E") && tmpSelectedSeatStr.contains("E") && !afterSelectedStr.endsWith(
                                "E"
                            ) && tmpSelectedSeatStr.endsWith("E") && afterSelectedStr.startsWith("E") ||
                            afterSelectedStr.contains("E") && tmpSelectedSeatStr.contains("E") && afterSelectedStr.startsWith(
                                "E"
                            ) && !afterSelectedStr.endsWith("E") && tmpSelectedSeatStr.endsWith("E")
                        ) {
                            return false
                        }
                    }

                    // Reset on every non-S character, so each run records its own leading pair.
                    tmpSelectedSeatStr = ""
                }
            }
        }
        return true
    }

    /**
     * With the flag set, a row passes if it has no selected seat or has two adjacent selected
     * seats. isSelectedSeatsValid passes true. A false flag falls back to the non-couple gap
     * rules.
     */
    private fun isValidForTwinsSeat(strSeat: String, isTwinsPlaying: Boolean): Boolean {
        if (isTwinsPlaying) {
            if (strSeat.contains("S")) {
                // ! we are now anticipating in a couple seats. And there must be 2 selected seats ADJACENT_TO each other
                if (strSeat.contains("SS")) {
                    return true
                }
                return false
            }
            return true
        } else {
            return isValidForNonCoupleSeat(strSeat)
        }
    }

    /**
     * Sets quantity on each ticket type and returns them in applySequence order. The returned
     * objects are the same ones passed in. mappingSelectedTicket keeps the seats still unallocated
     * per category, so types later in the sequence draw from what earlier ones left. For example,
     * 4 normal seats in one category with types of maximumSeatApply 2 and then 10 give quantities
     * 2 and 2.
     */
    fun updateQuantity(
        selectedSeats: RealmList<SeatingTypeModel>?,
        allTicketTypes: ArrayList<TicketType>?
    ): ArrayList<TicketType> {
        val listNowTicketType = ArrayList<TicketType>()

        val mappingSelectedTicket = HashMap<String?, Int>()

        // The student flag and counter are read from Constant on every call, which resets the
        // state left by the previous call.
        val isMgmStudentExit = Constant.is_mgen_student_seatplan
        isUseStudent = isMgmStudentExit
        storeLimitStudent = Constant.ticket_student_current

        allTicketTypes?.sortedBy { it.applySequence }?.forEach { ticketType ->
            val selectQuantity: Int? = if (ticketType.isPackageTicket) {
                // Pair marking runs again for each ticket type and rewrites paired, secondSeatName
                // and pairedId on the selected seats every time.
                val seatList = getSelectedSeatsFilteredPair(selectedSeats).filter { seatScheme ->
                    seatScheme.paired == 1 &&
                            seatScheme.areaCategoryCode == ticketType.areaCategoryCode
                }
                (getQuantityByCategory(mappingSelectedTicket, ticketType, seatList) ?: 0) * 2
            } else {
                val seatList = getSelectedSeatsFilteredPair(selectedSeats).filter { seatScheme ->
                    seatScheme.areaCategoryCode == ticketType.areaCategoryCode
                }
                getQuantityByCategory(mappingSelectedTicket, ticketType, seatList)
            }
            ticketType.quantity = selectQuantity
            listNowTicketType.add(ticketType)
        }

        // Seats sold as package tickets are taken off the non-package types of the same category.
        // For example, package quantity 2 and normal quantity 4 leave the normal type at 2. Types
        // already at 0 are left unchanged.
        listNowTicketType.filter { it.isPackageTicket && it.quantity!! > 0 }.forEach { coupleTicket ->
            listNowTicketType.forEach { ticket ->
                if (ticket.areaCategoryCode == coupleTicket.areaCategoryCode && ticket.isPackageTicket != coupleTicket.isPackageTicket) {
                    if (ticket.quantity != 0) {
                        ticket.quantity = ticket.quantity!! - coupleTicket.quantity!!
                    }
                }
            }
        }

        return listNowTicketType
    }

    /**
     * Allocates seats for one ticket type. The first type of a category seeds the map with the
     * number of selected seats; later types take from the remainder. maximumSeatApply must be
     * non-null, because the non-null assertions throw on null.
     */
    private fun getQuantityByCategory(
        mappingSelectedTicket: HashMap<String?, Int>,
        ticketType: TicketType,
        selectedSeats: List<SeatingTypeModel>
    ): Int? {
        return if (mappingSelectedTicket.containsKey(ticketType.areaCategoryCode)) {
            when {
                // Get count at the next ticket type if already allocated all the selected seats.
                ticketType.maximumSeatApply!! > mappingSelectedTicket[ticketType.areaCategoryCode]!! -> {
                    val remaining = mappingSelectedTicket[ticketType.areaCategoryCode]
                    mappingSelectedTicket[ticketType.areaCategoryCode] = 0
                    remaining
                }
                else -> {
                    // To allow 0 in the count that not related with the minus that occurs.
                    mappingSelectedTicket[ticketType.areaCategoryCode] =
                        mappingSelectedTicket[ticketType.areaCategoryCode]!! - ticketType.maximumSeatApply!!
                    ticketType.maximumSeatApply
                }
            }
        } else {
            // #unique for first time ticketType index
            mappingSelectedTicket[ticketType.areaCategoryCode] = selectedSeats.size
            when {
                // (minus the current ticket type quantity).
                ticketType.maximumSeatApply!! > selectedSeats.size -> {
                    mappingSelectedTicket[ticketType.areaCategoryCode] = 0
                    // for case: fewer seats selected than the ticket type applies to.
                    selectedSeats.size
                }

                // While student allocation is active and the current count is nonzero, the type
                // takes its cap. The allowance then either grows storeLimitStudent or is switched
                // off for the rest of the call.
                Constant.is_mgen_student_seatplan -> {
                    if (isUseStudent && Constant.ticket_student_current != 0) {
                        mappingSelectedTicket[ticketType.areaCategoryCode] =
                            selectedSeats.size - ticketType.maximumSeatApply!!
                        if (
                            Constant.ticket_student_limit != ticketType.maximumSeatApply!! &&
                            Constant.ticket_student_limit <= storeLimitStudent
                        ) {
                            storeLimitStudent += ticketType.maximumSeatApply!!
                        } else {
                            isUseStudent = false
                        }
                        ticketType.maximumSeatApply
                    } else {
                        // This type gets 0 seats and the full count stays in the map, so the next
                        // type of the category receives them.
                        isUseStudent = false
                        0
                    }
                }

                else -> {
                    mappingSelectedTicket[ticketType.areaCategoryCode] =
                        selectedSeats.size - ticketType.maximumSeatApply!!
                    ticketType.maximumSeatApply
                }
            }
        }
    }

    /**
     * Walks the selected seats in list order. A seat that follows a pair-package seat is marked as
     * the pair's second half (paired 1). If the earlier seat has the higher numeric id, the roles
     * swap. Seat ids must parse as integers. Package seats in the last seat's row are then paired
     * again by adjacent columns. The non-null seats are returned sorted by marker and then column.
     */
    private fun getSelectedSeatsFilteredPair(selectedSeats: RealmList<SeatingTypeModel>?): List<SeatingTypeModel> {
        val filterSelectedSeats = mutableListOf<SeatingTypeModel>()
        if (selectedSeats != null && selectedSeats.isNotEmpty()) {
            filterSelectedSeats.sortedBy { it.columnIndex }

            // 0 right after a pair package seat, -1 otherwise
            var pairState = -1
            for (index in 0 until selectedSeats.size) {
                val seatingSeat = selectedSeats[index]
                if (seatingSeat != null) {
                    if (pairState == 0) {
                        // The seat after a pair package seat completes the pair.
                        seatingSeat.paired = 1
                        if (selectedSeats[index - 1]?.id!!.toInt() > seatingSeat.id!!.toInt()) {
                            filterSelectedSeats[index - 1].paired = 1
                            seatingSeat.paired = 0
                        }
                        pairState = -1
                    } else if (seatingSeat.isPairPackageType) {
                        seatingSeat.paired = 0
                        pairState = 0
                    }
                    filterSelectedSeats.add(seatingSeat)
                }
            }

            filterSelectedSeats.sortedWith(compareBy({ x -> x.marker }, { x -> x.columnIndex }))

            // Re-pairing covers only package seats in the same row as the last selected seat, and
            // clears their earlier pairing fields first.
            val lastSeat = selectedSeats.last()
            selectedSeats.filter { it.trueFalsePackage && lastSeat != null && it.rowIndex == lastSeat.rowIndex }
                .sortedWith(compareBy({ x -> x.marker }, { x -> x.columnIndex }))
                .also { seats ->
                    seats.forEach {
                        it.secondSeatName = null
                        it.paired = 0
                        it.pairedId = null
                    }
                    // Walks the sorted seats. A seat not already taken as a second half claims its
                    // right-hand neighbour when the columns are consecutive. Columns 5, 6, 7 and 8
                    // give the pairs 5 with 6 and 7 with 8.
                    var currentIndex = 0
                    for (ticketSeat in seats) {
                        // Repeats the same filter and sort, so index currentIndex picks the same
                        // seat as ticketSeat.
                        val seat = selectedSeats.filter { it.trueFalsePackage && lastSeat != null && it.rowIndex == lastSeat.rowIndex }
                            .sortedWith(compareBy({ x -> x.marker }, { x -> x.columnIndex }))[currentIndex]
                        if (seat.paired != 1) {
                            if (currentIndex + 1 < seats.size && (seat.columnIndex + 1 == seats[currentIndex + 1].columnIndex)
                            ) {
                                seat.secondSeatName = "+" + seats[currentIndex + 1].id
                                seat.pairedId = seats[currentIndex + 1].columnIndex
                                seats[currentIndex + 1].paired = 1
                            }
                        }
                        currentIndex++
                    }
                }
        }
        return filterSelectedSeats.sortedWith(compareBy({ x -> x.marker }, { x -> x.columnIndex }))
    }

    /**
     * Hands out each ticket type's quantity to the selected seats one at a time. memberQty starts
     * as a copy of quantity, so quantities from updateQuantity should be set before this call. For
     * example, types with quantity 2 and then 1 in one category label three seats as first, first,
     * second. Seats beyond the total keep their current labels.
     */
    fun manageSeatingShowing(
        bookingTicketModel: BookingTicketModel?,
        selectedSeat: List<SeatingTypeModel>,
        allTicketTypes: List<TicketType?>?,
        isShowOriginalInfo: Boolean = false
    ): List<SeatingTypeModel> {
        //reset member
        allTicketTypes?.forEach { ticketType ->
            ticketType?.memberQty = ticketType?.quantity
        }
        // A seat marked as a pair's second half gives its id as the "+id" name of the previous
        // seat, or of the next one when it is first. A lone selected seat shows its own marker and
        // id.
        selectedSeat.forEachIndexed { index, selectedSeatingModel ->

            if (selectedSeatingModel.paired == 1) {
                if (selectedSeat.size <= 1) {
                    selectedSeatingModel.secondSeatName =
                        "${selectedSeatingModel.marker ?: ""}${selectedSeatingModel.id}"
                } else {
                    if (index > 0) {
                        selectedSeat[index - 1].secondSeatName =
                            "+${selectedSeatingModel.id}"
                    } else if (index + 1 < selectedSeat.size) {
                        selectedSeat[index + 1].secondSeatName =
                            "+${selectedSeatingModel.id}"
                    }
                }
            }
            // This runs before the per-seat description below. The current seat's description is
            // then overwritten by its ticket type, while the previous seat keeps the package
            // description written here.
            setPairDescriptionTicket(bookingTicketModel, selectedSeat, index)

            allTicketTypes?.filter { it?.areaCategoryCode == selectedSeatingModel.areaCategoryCode }
                ?.sortedBy { it?.applySequence }?.firstOrNull { it?.memberQty!! > 0 }?.let { ticketType ->
                    setDescriptionTicket(
                        selectedSeatingModel,
                        ticketType,
                        isShowOriginalInfo
                    )
                    // Decrements so the next seat of this category moves on once this type's share
                    // is used up. Types whose quantity is null make the non-null assertion in the
                    // filter above throw.
                    ticketType.memberQty = ticketType.memberQty!! - 1
                }
        }
        return selectedSeat
    }

    /**
     * Labels both seats of a package pair with the description of the first package ticket type of
     * their category from the booking. It acts only when the seat has a positive second price and
     * the previous seat's second name contains this seat's id.
     */
    private fun setPairDescriptionTicket(
        bookingTicketModel: BookingTicketModel?,
        lists: List<SeatingTypeModel>,
        position: Int
    ) {
        // set pair description
        val ticketType = bookingTicketModel?.nomalTicketType?.filter {
            it.areaCategoryCode == lists[position].areaCategoryCode && it.isPackageTicket
        }
        // The elvis operator binds tighter than the comparison, so a null second price counts as 0
        // and skips the seat.
        if (lists[position].trueFalsePackage && lists[position].secondPrice ?: 0 > 0) {
            if (lists.size > 1 && position > 0) {
                if ((lists[position - 1].secondSeatName?.contains(lists[position].id ?: "") == true)) {
                    if (lists.size > 1 && position > 0 && !ticketType.isNullOrEmpty()) {
                        lists[position - 1].apply {
                            // Both seats of the pair take the first package ticket type's
                            // description; a category with no package type is left as it is.
                            seatName = ticketType[0].description
                            description = ticketType[0].description
                        }
                        lists[position].apply {
                            seatName = ticketType[0].description
                            description = ticketType[0].description
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the ticket type's label and price onto one seat. isShowOriginalInfo chooses seatLabel
     * and originalPrice instead of description and priceInCents.
     */
    private fun setDescriptionTicket(
        seatingSeat: SeatingTypeModel,
        ticketType: TicketType,
        isShowOriginalInfo: Boolean
    ) {
        seatingSeat.apply {
            description = if (isShowOriginalInfo) ticketType.seatLabel else ticketType.description
            // Either price is in cents and is converted with centsToBath before being stored on
            // the seat.
            price =
                (if (isShowOriginalInfo) ticketType.originalPrice
                else ticketType.priceInCents).centsToBath()
        }
    }
}
