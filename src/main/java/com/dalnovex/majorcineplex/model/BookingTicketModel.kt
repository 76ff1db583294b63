/*
 * Holds one ticket booking as a Realm object that can also be passed as a Parcelable: movie,
 * cinema, screen and showtime, selected seats and snacks, ticket types and used promotions.
 * Assigning any of the four model properties calls newSession, which clears the seat, snack,
 * promotion and reward state, so the models are set before seats are picked. Seats added or
 * removed go through getSelectedSeatsFilteredPair, which marks package seats as pairs.
 * adjectTicketType then turns those seats into a quantity for each ticket type. The cost methods
 * price those quantities and add snacks, unless a used promotion supplies the total, and the
 * seat-list methods mirror seat indexes against the layout for requests.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import android.util.Log

import com.dalnovex.majorcineplex.model.request.ItemSeat
import com.dalnovex.majorcineplex.model.response.SeatLayoutData
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.model.response.StudentTicketResult
import com.dalnovex.majorcineplex.model.response.Ticket
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotion
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.vicpin.krealmextensions.queryFirst

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@RealmClass
open class BookingTicketModel: RealmObject(), Parcelable {
    var movieId: String? = null
    var cinemaId: String? = null

    @Ignore
    var mUserObjectId: String? = null
    var mUserPhone: String? = null
    var mUserEmail: String? = null

    var studentTickeInside : Boolean? =false
    var studentTotal : Int? =0
    /**
     * Set to 1 in init and never changed here; calculateStudentSeatsCostAmount stops giving
     * student prices once this many ticket types have received one.
     */
    private var ticketStudentLimit: Int

    /**
     * Each of these four setters stores the value and then calls newSession, so assigning a model,
     * even the same one, drops the selected seats, snacks, used promotions, QR codes and reward
     * item.
     */
    var mMovieModel: RealMovieModel? = null
        set(value) { field = value
            newSession() }
    var mCinemaModel: CinemaModel? = null
        set(value) { field = value
            newSession() }
    var mScreenModel: ScreenShowtimeModel? = null
        set(value) {field = value
            newSession()}
    var mShowtimeModel: ShowtimeModel? = null
        set(value) { field = value
            newSession() }

    /**
     * The getter creates an empty RealmList when the field is null. newSession nulls it, so the
     * next read gives a fresh empty list instead of null.
     */
    var mSelectedSeatingList: RealmList<SeatingTypeModel>? = null
        get() {
            if (field == null) {
                field = RealmList()
            }
            return field
        }

    var mSelectedSnacksList: RealmList<SnackItem>? = null
        get() {
            if (field == null) {
                field = RealmList()
            }
            return field
        }

    /**
     * Not stored by Realm; it is rebuilt from the seats by adjustTicketTypes every time a seat is
     * added or removed with updating on.
     */
    @Ignore
    var mTicketTypes: RealmList<TicketType>? = null
        get() {
            if (field == null) {
                field = RealmList()
            }
            return field
        }

    var mUserSessionId: String? = null
    var mVistaSessionId: String? = null

    @Ignore
    var mTicketPromotionModel: TicketPromotionModel? = null
    @Ignore
    var mRewardItem: RewardItem? = null

    // Student Ticket Selected
    @Ignore
    var studentTicket: ArrayList<StudentTicketResult>
    @Ignore
    var mgenNomalTicket: ArrayList<Ticket>
    @Ignore
    var nomalTicketType: ArrayList<TicketType>
    @Ignore
    var mgenStudentTicketType: ArrayList<TicketType>
    /**
     * Stored by Realm, unlike the lists around it; initData sets it and defaults it to an empty
     * string.
     */
    var showtimeSessionType: String
    @Ignore
    var mFriendsGoWithList: ArrayList<MemberProfileModel>
    @Ignore
    var mUsedTicketPromotionModel: ArrayList<UsedTicketPromotion>
    @Ignore
    var mPromotionQRCode: ArrayList<String>

    init {
        studentTicket = arrayListOf()
        mgenNomalTicket = arrayListOf()
        nomalTicketType = arrayListOf()
        mgenStudentTicketType = arrayListOf()
        showtimeSessionType = ""
        mFriendsGoWithList = arrayListOf()
        mUsedTicketPromotionModel = arrayListOf()
        mPromotionQRCode = arrayListOf()
        ticketStudentLimit = 1
    }

    /**
     * Assigning mScreenModel, mShowtimeModel, mMovieModel and mCinemaModel here runs newSession
     * four times, so calling initData resets any earlier selection. The movie is looked up by id
     * alone. The cinema lookup also matches operatorCode when one is given.
     */
    fun initData(
        movieId: String?,
        cinemaId: String?,
        operatorCode: String?,
        mScreenModel: ScreenShowtimeModel?,
        mShowtimeModel: ShowtimeModel?,
        showtimeSessionType: String = ""
    ): BookingTicketModel {
        this.movieId = movieId
        this.cinemaId = cinemaId
        this.mScreenModel = mScreenModel
        this.mShowtimeModel = mShowtimeModel
        this.showtimeSessionType = showtimeSessionType
        mMovieModel = RealMovieModel().queryFirst { equalTo("id", movieId) }
        this.mCinemaModel = if (operatorCode.isNullOrEmpty())
            CinemaModel().queryFirst<CinemaModel> { equalTo("id", cinemaId) }
            else
                CinemaModel().queryFirst<CinemaModel> { equalTo("id", cinemaId).and().equalTo("operatorCode", operatorCode) }
        return this
    }

    fun adjustTicketTypes(allTicketTypes: ArrayList<TicketType>?) {
        mTicketTypes = adjectTicketType(allTicketTypes)
    }

    /**
     * Builds the quantity of each ticket type from the selected seats and writes it onto the
     * passed TicketType objects, which end up in the returned list. A regular type counts every
     * seat in its area. A package type counts the paired==1 seats in its area times two, so its
     * quantity is in seats, not packages. Example: area A holds 3 seats, one of which is the
     * second half of a pair, so the regular type gets 3 and the package type gets 2. The second
     * loop then subtracts 2 from the regular type, leaving 1.
     */
    fun adjectTicketType(allTicketTypes: ArrayList<TicketType>?): RealmList<TicketType> {
        val mTicketTypes: RealmList<TicketType> = RealmList()

        allTicketTypes?.forEach {
            // Each call to getSelectedSeatsFilteredPair reruns the pairing pass over the seats, so
            // paired flags are current when counted.
            var countTypeSeat = getSelectedSeatsFilteredPair().count { item -> item.areaCategoryCode == it.areaCategoryCode }
            if (it.isPackageTicket) {
                countTypeSeat = getSelectedSeatsFilteredPair().count { item -> (item.paired == 1 &&  item.areaCategoryCode == it.areaCategoryCode )} * 2
            }
            val priceInCents = it.priceInCents
            it.quantity = countTypeSeat
            it.priceInCents = priceInCents

            mTicketTypes.add(it)
        }

        // Only package types that ended up with seats take seats away from the regular type of the
        // same area.
        val filteredList = mTicketTypes.filter { item -> (item.isPackageTicket && item.quantity!! > 0) }
        filteredList.forEach { packageTicket ->
            mTicketTypes.forEach { ticketType ->
                if (ticketType.areaCategoryCode == packageTicket.areaCategoryCode && ticketType.isPackageTicket != packageTicket.isPackageTicket) {
                    // A regular type already at 0 is left unchanged.
                    if (ticketType.quantity == null || ticketType.quantity != 0) {
                        ticketType.quantity = ticketType.quantity!! - packageTicket.quantity!!
                    }
                }
            }
        }

        return mTicketTypes
    }

    fun getSeatsCostAmount(): Int {
        return calculateSeatsCostAmount(mTicketTypes)
    }

    fun getStudentSeatsCostAmount(selectedStudentTicketTypeList: ArrayList<String>?): Int {
        return calculateStudentSeatsCostAmount(mTicketTypes,selectedStudentTicketTypeList)
    }

    /**
     * Package quantities count seats, so they are halved to get the number of packages priced.
     * Example: quantity 4 at 30000 cents gives 2 × 30000 = 60000. A null price adds nothing, while
     * quantity must be non-null.
     */
    fun calculateSeatsCostAmount(ticketType: RealmList<TicketType>?): Int {
        var totalAmount = 0

        ticketType?.forEach { ticket ->
            var quantity = ticket.quantity!!
            if (ticket.isPackageTicket && quantity > 0) quantity /= 2
            totalAmount += ticket.priceInCents?.times(quantity) ?: 0
        }

        return totalAmount
    }

    /**
     * Like calculateSeatsCostAmount, but a type whose areaCategoryCode is in the selected list is
     * partly priced as student. This needs a matching student type with quantity above 0, and
     * fewer than ticketStudentLimit types already discounted. Such a type adds the student price
     * once and prices the rest as quantity minus the student type's quantity. Example: regular
     * quantity 3 at 20000 and student quantity 1 at 15000 give 15000 + 2 × 20000 = 55000. With the
     * limit of 1, every later type is priced normally.
     */
    fun calculateStudentSeatsCostAmount(ticketType: RealmList<TicketType>?,selectedStudentTicketTypeList: ArrayList<String>?): Int {
        var totalAmount = 0
        var countOfStudentTicket = 0

        ticketType?.forEach { ticket ->
            if (mgenStudentTicketType.isNotEmpty() && !selectedStudentTicketTypeList.isNullOrEmpty() && selectedStudentTicketTypeList.isNotEmpty()  && ticketStudentLimit > countOfStudentTicket) {
                var quantity = ticket.quantity!!
                if (ticket.isPackageTicket && quantity > 0) quantity /= 2

                val studentTicketTypeInfo = mgenStudentTicketType.firstOrNull {
                    it.areaCategoryCode == ticket.areaCategoryCode
                }

                val studentTicketPackageCode = selectedStudentTicketTypeList.firstOrNull {
                    it == ticket.areaCategoryCode
                }

                var countStudentTicket = 0

                if (quantity > 0 && !studentTicketPackageCode.isNullOrEmpty() && studentTicketTypeInfo != null && studentTicketTypeInfo.quantity!! > 0 ) {
                    countOfStudentTicket++
                    countStudentTicket = studentTicketTypeInfo.quantity ?: 0
                    totalAmount += studentTicketTypeInfo.priceInCents ?: 0
                }

                totalAmount += ticket.priceInCents?.times(quantity - countStudentTicket) ?: 0
            } else {

                var quantity = ticket.quantity!!
                if (ticket.isPackageTicket && quantity > 0) quantity /= 2
                totalAmount += ticket.priceInCents?.times(quantity) ?: 0
            }
        }



        return totalAmount
    }


    /**
     * Any used promotion replaces the whole seat and snack sum; with none, the total is the
     * regular seat cost plus the snack cost.
     */
    fun getTotalAmount(): Int {
        return if (mUsedTicketPromotionModel.size>0){
            Log.d("POINTSS","getTotalAmount mUsedTicketPromotionModel.size " + mUsedTicketPromotionModel.size)
            // The last used promotion decides the total; a missing value counts as 0
            var totalAmount = 0
            for (usedPromotionModel in mUsedTicketPromotionModel){
                totalAmount = usedPromotionModel.result?.totalValueCents ?: 0
            }
            totalAmount
        }
        else{
        Log.d("POINTSS","getTotalAmount getSeatsCostAmount " +getSeatsCostAmount() )
         getSeatsCostAmount() + getSnacksCostAmount()
    }
}

    /**
     * Same choice as getTotalAmount, but seats are priced with calculateStudentSeatsCostAmount for
     * the given student area codes.
     */
    fun getTotalAmountStudent(selectedStudentTicketTypeList: ArrayList<String>?): Int {
        return if (mUsedTicketPromotionModel.size>0){
            var totalAmount = 0
            for (usedPromotionModel in mUsedTicketPromotionModel){
                totalAmount = usedPromotionModel.result?.totalValueCents ?: 0
            }
            totalAmount
        }
        else{
            getStudentSeatsCostAmount(selectedStudentTicketTypeList) + getSnacksCostAmount()
        }
    }


    /**
     * Builds the seat label from the paired list, which is sorted by marker then column. Each seat
     * prints as marker plus id. A paired==1 seat that follows a seat with the same marker prints
     * as "+id" right after it. Example: A1 (paired 0), A2 (paired 1), B5 (paired 0, last) gives
     * "A1+2 , B5". An empty selection gives an empty string.
     */
    fun getSelectedSeatsText(): String {
        val selectedSeatsText = StringBuilder()

        val mSelectedSeatingListFilteredPair = getSelectedSeatsFilteredPair()
        if (mSelectedSeatingListFilteredPair.isNotEmpty()) {
            for (i in mSelectedSeatingListFilteredPair.indices) {
                val seat = "${mSelectedSeatingListFilteredPair[i].marker ?: ""}${mSelectedSeatingListFilteredPair[i].id}"
                // The last seat gets no separator; when it is the second half of a pair it only
                // prints "+id".
                if (i == mSelectedSeatingListFilteredPair.size-1){
                    if(mSelectedSeatingListFilteredPair[i].paired == 0){
                        selectedSeatsText.append(seat)
                    } else if (mSelectedSeatingListFilteredPair[i].paired == 1){
                        selectedSeatsText.append("+${mSelectedSeatingListFilteredPair[i].id}")
                    }
                    else {
                        selectedSeatsText.append(seat)
                    }
                }
                else if (mSelectedSeatingListFilteredPair[i].paired == 0) {
                    // The first seat of a pair is written without a separator so its partner's
                    // "+id" joins it.
                    if ((i+1) < mSelectedSeatingListFilteredPair.size && mSelectedSeatingListFilteredPair[i+1].paired == 1) {
                        selectedSeatsText.append(seat)
                    } else {
                        selectedSeatsText.append("$seat, ")
                    }
                }
                else if (mSelectedSeatingListFilteredPair[i].paired == 1) {
                    if ((i-1 >=0) && mSelectedSeatingListFilteredPair[i - 1].marker ==mSelectedSeatingListFilteredPair[i].marker){
                        selectedSeatsText.append("+${mSelectedSeatingListFilteredPair[i].id} , ")
                    }else {
                        selectedSeatsText.append("$seat, ")
                    }

                }
                else {
                    selectedSeatsText.append("$seat, ")
                }

            }
        }
        return selectedSeatsText.toString()
    }



    /**
     * A null seat is ignored. Passing false for shouldUpdateTicketType lets a caller add several
     * seats and call adjustTicketTypes once at the end.
     */
    fun addSeat(seatToAdd: SeatingTypeModel?, allTicketTypes: ArrayList<TicketType>?, shouldUpdateTicketType: Boolean = true) {
        if (seatToAdd == null) return

        mSelectedSeatingList?.add(seatToAdd)

        if (shouldUpdateTicketType) {
            adjustTicketTypes(allTicketTypes)
        }
    }

    /**
     * The position is the index in the selection sorted by marker then column. The seat removed is
     * seatToDelete itself. Before removing it, a pair it belongs to is undone. If it is the second
     * half (paired 1), the seat before it loses its pair state. If it leads a pair, the seat after
     * it, when paired 1, is unpaired.
     */
    fun removeSeat(seatToDelete: SeatingTypeModel?, position: Int, allTicketTypes: ArrayList<TicketType>?, shouldUpdateTicketType: Boolean = true) {
        if (seatToDelete == null) return

        // Each sortedWith makes a new list but holds the same seat objects, so setting paired or
        // secondSeatName on them changes the seats inside mSelectedSeatingList.
        mSelectedSeatingList!!.sortedWith(compareBy({ it.marker }, { it.columnIndex })).forEachIndexed { index, seatingTypeModel ->

            when (index) {
                position -> {
                    when {
                        seatingTypeModel.paired == 1 -> {
                            mSelectedSeatingList!!.sortedWith(compareBy({ it.marker }, { it.columnIndex })).getOrNull(index-1)?.paired = 0
                            mSelectedSeatingList!!.sortedWith(compareBy({ it.marker }, { it.columnIndex })).getOrNull(index-1)?.secondSeatName = null
                        }
                        seatingTypeModel.paired==0 -> {
                            // The index+1 check against the list size matches the bound of
                            // getOrNull, so the neighbour lookup only runs when a next seat
                            // exists.
                            if((index+1)< mSelectedSeatingList!!.size){
                                if(mSelectedSeatingList!!.sortedWith(compareBy({ it.marker }, { it.columnIndex })).getOrNull(index+1)?.paired == 1){
                                    mSelectedSeatingList!!.sortedWith(compareBy({ it.marker }, { it.columnIndex })).getOrNull(index+1)?.paired = 0
                                    mSelectedSeatingList!!.sortedWith(compareBy({ it.marker }, { it.columnIndex })).getOrNull(index+1)?.secondSeatName = null
                                }

                            }
                        }
                    }
                }
            }

        }

        mSelectedSeatingList?.remove(seatToDelete)

        if (shouldUpdateTicketType) {
            adjustTicketTypes(allTicketTypes)
        }
    }

    /**
     * Rewrites the pair state of the selected seats and returns them all sorted by marker then
     * column. In selection order, a seat of isPairPackageType becomes paired 0 and the next
     * selected seat becomes paired 1. When the first has the larger numeric id, the flags swap so
     * the lower id leads; ids must parse as Int.
     */
    fun getSelectedSeatsFilteredPair(): List<SeatingTypeModel> {

            val seatFindNumPair=ArrayList<SeatingTypeModel>()

            var currentPair = -1

            if(!mSelectedSeatingList.isNullOrEmpty() &&mSelectedSeatingList!!.isNotEmpty()) {

                seatFindNumPair.sortedBy { it.columnIndex }

                //Pair 1 2 3 4 5 6
                for (i in 0..mSelectedSeatingList?.size!!-1 ) {
                    val newSeat = mSelectedSeatingList!![i]
                    // currentPair is 0 only after an earlier seat was added, so i-1 is always a
                    // valid index into seatFindNumPair here.
                    if(currentPair==0){
                        newSeat.paired=1
                        if(seatFindNumPair[i-1].id!!.toInt() > newSeat.id!!.toInt()) {
                            seatFindNumPair[i-1].paired = 1
                            newSeat.paired=0

                        }

                        currentPair=-1
                    }
                    else if (newSeat.isPairPackageType) {
                        newSeat.paired =0
                        currentPair=0
                    }
                    if (newSeat.trueFalsePackage == true) {
                        if (seatFindNumPair.isEmpty()) {
                            seatFindNumPair.add(newSeat)
                        } else {
                            seatFindNumPair.add(newSeat)
                        }
                    } else {
                        seatFindNumPair.add(newSeat)
                    }
                }

                seatFindNumPair.sortedWith(
                    compareBy(
                        { it.marker },
                        { it.columnIndex })
                )

                    //check column last seat true/false Package Type
                    val seatFindLast = mSelectedSeatingList!!.last()
                    val sortedList = mSelectedSeatingList!!.filter { item ->  item.trueFalsePackage && item.rowIndex == seatFindLast.rowIndex }
                        .sortedWith(compareBy({ it.marker }, { it.columnIndex }))
                    for (listCheck in sortedList) {
                        listCheck.secondSeatName = null
                        listCheck.paired = 0
                        listCheck.pairedId = null
                    }
                var indexCheckPa=0
                    // Walks that row by column. A seat already taken as a second half is skipped.
                    // Otherwise a seat whose next neighbour sits in the next column leads the
                    // pair: it gets secondSeatName "+id" and pairedId, and the neighbour gets
                    // paired 1. Example: columns 4, 5, 6 pair 4 with 5 and leave 6 alone.
                    for( listCheck in sortedList) {
                        // This rebuilds the same filtered, sorted list as sortedList, so
                        // newSeatFist2 is sortedList[indexCheckPa]; the index moves by one per
                        // element on every path.
                        val newSeatFist2 =   mSelectedSeatingList!!.filter { item ->  item.trueFalsePackage && item.rowIndex == seatFindLast.rowIndex }
                            .sortedWith(compareBy({ it.marker }, { it.columnIndex }))[indexCheckPa]
                        if(newSeatFist2.paired==1){
                            indexCheckPa+=1
                            continue
                        }
                        else if((indexCheckPa+1) < sortedList.size){
                            if(newSeatFist2.columnIndex+1 == sortedList[indexCheckPa+1].columnIndex ){
                                newSeatFist2.secondSeatName = "+" + sortedList[indexCheckPa+1].id
                                newSeatFist2.pairedId = sortedList[indexCheckPa+1].columnIndex
                                sortedList[indexCheckPa+1].paired = 1
                            }
                        }
                        indexCheckPa+=1

                }
            }

            return seatFindNumPair.sortedWith(
                compareBy(
                    { it.marker },
                    { it.columnIndex })
            )
        }

    /**
     * Keeps one seat per pair for pricing. After a seat of isPairPackageType, the next seat in
     * selection order is skipped. Example: [P (pair type), Q, R] gives [P, R], sorted by
     * columnIndex.
     */
    fun getSelectedSeatsFilteredPairMoney(): List<SeatingTypeModel> {
            val seatFindNumPair: ArrayList<SeatingTypeModel> = ArrayList()

            var currentPair = 0
            if (!mSelectedSeatingList.isNullOrEmpty() && mSelectedSeatingList!!.isNotEmpty()) {
                //Pair 1 2 3 4 5 6
                for (i in 0..mSelectedSeatingList!!.size - 1) {
                    val newSeat = mSelectedSeatingList!![i]
                    if (currentPair != 0) {
                        currentPair = 0
                        continue
                    } else {
                        seatFindNumPair.add(newSeat)
                        if (newSeat.isPairPackageType) {
                            currentPair = 1
                        }
                    }
                }
            }

            return seatFindNumPair.sortedBy { it.columnIndex }
        }

    /**
     * Builds a new SeatingTypeModel from each selected seat, with row and column mirrored against
     * the first area of the layout as count minus index. Example: rowCount 10 and rowIndex 3 give
     * 7. realRowIndex and realColumnIndex keep their unmirrored values. Without an area, row and
     * column become 0 and the seatInGroup indexes become null.
     */
    fun getRequestSetSeatsList(seatLayout: SeatLayoutData?): ArrayList<SeatingTypeModel> {
            val seatArea = seatLayout?.areasList?.firstOrNull()
            val seatList = arrayListOf<SeatingTypeModel>()

            mSelectedSeatingList?.forEach { item ->
                val newItem = SeatingTypeModel().initDataWith(item)

                newItem.realRowIndex = item.realRowIndex
                newItem.realColumnIndex = item.realColumnIndex

                newItem.rowIndex = seatArea?.rowCount?.minus(item.rowIndex) ?: 0

                newItem.columnIndex = seatArea?.columnCount?.minus(item.columnIndex) ?: 0

                // A missing seatInGroup skips the assignment. A missing inner index counts as 0,
                // so the result is the full count.
                newItem.seatInGroup?.rowIndex = seatArea?.rowCount?.minus(item.seatInGroup?.rowIndex ?: 0)

                newItem.seatInGroup?.columnIndex = seatArea?.columnCount?.minus(item.seatInGroup?.columnIndex ?: 0)

                seatList.add(newItem)
            }
            return seatList
        }

    /**
     * Same mirroring as getRequestSetSeatsList, written into ItemSeat. A null areaNumber becomes
     * an empty string.
     */
    fun getSeatsList(seatLayout: SeatLayoutData?): ArrayList<ItemSeat> {
            val seatArea = seatLayout?.areasList?.firstOrNull()
            val seatList = arrayListOf<ItemSeat>()

            mSelectedSeatingList?.forEach { item ->
                val newItem = ItemSeat()

                newItem.rowIndex = seatArea?.rowCount?.minus(item.rowIndex) ?: 0

                newItem.columnIndex = seatArea?.columnCount?.minus(item.columnIndex) ?: 0

                /** Check Empty , NULL Change **/
                newItem.areaNumber = item.areaNumber?.toString() ?: ""

                seatList.add(newItem)
            }
            return seatList
        }

    /**
     * Replaces the stored snacks with the given ones; a null list leaves it empty.
     */
    fun setSnacksList(snacksList: ArrayList<SnackItem>?) {
        mSelectedSnacksList?.clear()
        snacksList?.forEach {
            mSelectedSnacksList?.add(it)
        }
    }

    /**
     * Snacks with quantity 0 or less add nothing and a null price counts as 0. Example: 2 × 8000
     * cents gives 16000.
     */
    fun getSnacksCostAmount(): Int {
        var totalAmount = 0
        mSelectedSnacksList?.forEach { snack ->
            val selectedQuantity = snack.quantity
            val priceInCents = snack.priceInCents ?: 0
            if (selectedQuantity > 0) {
                totalAmount += priceInCents * selectedQuantity
            }
        }
        return totalAmount
    }

    /**
     * Builds a new list on each read that holds only snacks with a positive quantity.
     */
    val selectedSnacksList: ArrayList<SnackItem>
        get() {
            val snacksList = arrayListOf<SnackItem>()
            mSelectedSnacksList?.forEach { snack ->
                if (snack.quantity > 0) {
                    snacksList.add(snack)
                }
            }
            return snacksList
        }



    /**
     * Takes getTotalAmount, so a used promotion's total counts, converts it with centsToBath and
     * multiplies by 0.02. Example: if the conversion gives 250.0, the result is 5.0.
     */
    fun getPlusPoint(): Double {
        Log.d("POINTSS","getPlusPoint getTotalAmount = " + getTotalAmount())
        return (getTotalAmount().centsToBath() * 0.02)
    }
    /**
     * Nulling the two lists lets their getters hand out fresh empty ones. mTicketTypes, the
     * student lists and mFriendsGoWithList are left as they are.
     */
    fun newSession() {
        mSelectedSeatingList = null
        mSelectedSnacksList = null
        mUsedTicketPromotionModel.clear()
        mPromotionQRCode.clear()
        mRewardItem = null
    }



    /**
     * A friend with no memberId adds an empty string, so the array keeps one entry per friend.
     */
    fun getGoWithFriendMemberIds(): Array<String> {
        val friendIds = arrayListOf<String>()
        mFriendsGoWithList.forEach { friend ->
            val memberId = friend.memberId ?: ""
            friendIds.add(memberId)
        }
        return friendIds.toTypedArray()
    }


    /**
     * Fills booking data from a seating plan response. With no movie model, a new one is built
     * from the session info. Assigning mMovieModel runs newSession, which also clears seats,
     * snacks and promotions. With a movie model present, only its nameAlt is set.
     */
    fun updateDataSeatPlan(seatingPlanModel: SeatingPlanModel?,currentLang: String?){
        if (mMovieModel == null){
            mMovieModel = RealMovieModel()
            mMovieModel?.name = seatingPlanModel?.sessionInfo?.mMovieNameEn
            mMovieModel?.id = seatingPlanModel?.sessionInfo?.mMovieId
            mCinemaModel?.iconUrl = seatingPlanModel?.sessionInfo?.theatreImage
        }else{
            mMovieModel?.nameAlt = seatingPlanModel?.sessionInfo?.mMovieNameEn
        }

        // The cinema id is only overwritten when the plan carries one, keeping both cinemaId and
        // the cinema model's id in step.
        if (seatingPlanModel?.cinemaId != null)
        {
            val _Id = seatingPlanModel.cinemaId
            mCinemaModel?.id = _Id
            cinemaId = _Id
        }
        // A null currentLang turns into the text "null" and so picks the English cinema name.
        if(currentLang.toString() == "th") {
            mCinemaModel?.name = seatingPlanModel?.sessionInfo?.cinemaNameTh
        } else {
            mCinemaModel?.name = seatingPlanModel?.sessionInfo?.cinemaNameEn
        }
        mCinemaModel?.iconUrl= seatingPlanModel?.sessionInfo?.theatreImage

        // Both session ids are overwritten even when the plan is null, which sets them to null.
        mUserSessionId = seatingPlanModel?.userSessionId
        mVistaSessionId = seatingPlanModel?.vistaSessionId

    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCinemaIdCall") fun setCinemaId(value: String?) { cinemaId = value }
    /**
     * These model setters go through the property setters, so each of them also calls newSession.
     */
    @JvmName("setMShowtimeModelCall") fun setMShowtimeModel(value: ShowtimeModel?) { mShowtimeModel = value }
    @JvmName("setMMovieModelCall") fun setMMovieModel(value: RealMovieModel?) { mMovieModel = value }
    @JvmName("setMCinemaModelCall") fun setMCinemaModel(value: CinemaModel?) { mCinemaModel = value }
    @JvmName("setMScreenModelCall") fun setMScreenModel(value: ScreenShowtimeModel?) { mScreenModel = value }
    @JvmName("getMCinemaModelCall") fun getMCinemaModel(): CinemaModel? = mCinemaModel
    @JvmName("getMShowtimeModelCall") fun getMShowtimeModel(): ShowtimeModel? = mShowtimeModel
    @JvmName("getMUserSessionIdCall") fun getMUserSessionId(): String? = mUserSessionId
    @JvmName("getMSelectedSeatingListCall") fun getMSelectedSeatingList(): RealmList<SeatingTypeModel>? = mSelectedSeatingList
    @JvmName("getMTicketTypesCall") fun getMTicketTypes(): RealmList<TicketType>? = mTicketTypes
    @JvmName("getShowtimeSessionTypeCall") fun getShowtimeSessionType(): String = showtimeSessionType
    @JvmName("setMUserEmailCall") fun setMUserEmail(value: String?) { mUserEmail = value }
    @JvmName("getMUserEmailCall") fun getMUserEmail(): String? = mUserEmail
    @JvmName("setMUserPhoneCall") fun setMUserPhone(value: String?) { mUserPhone = value }
    @JvmName("getMUserPhoneCall") fun getMUserPhone(): String? = mUserPhone
    @JvmName("getCinemaIdCall") fun getCinemaId(): String? = cinemaId
    @JvmName("setStudentTickeInsideCall") fun setStudentTickeInside(value: Boolean?) { studentTickeInside = value }
    @JvmName("setMUserSessionIdCall") fun setMUserSessionId(value: String?) { mUserSessionId = value }
    /**
     * Replaces the list object itself; newSession later clears whatever list is stored here.
     */
    @JvmName("setMPromotionQRCodeCall") fun setMPromotionQRCode(value: ArrayList<String>) { mPromotionQRCode = value }
    @JvmName("setMovieIdCall") fun setMovieId(value: String?) { movieId = value }

    // Properties in the form the older generation reads them (their getters stand as functions).
    val selectedSeatsText: String
        @JvmName("getSelectedSeatsTextValue") get() = getSelectedSeatsText()
    val totalAmount: Int
        @JvmName("getTotalAmountValue") get() = getTotalAmount()
    val goWithFriendMemberIds: Array<String>
        @JvmName("getGoWithFriendMemberIdsValue") get() = getGoWithFriendMemberIds()
    val seatsCostAmount: Int
        @JvmName("getSeatsCostAmountValue") get() = getSeatsCostAmount()
    val plusPoint: Double
        @JvmName("getPlusPointValue") get() = getPlusPoint()
    val selectedSeatsFilteredPair: List<SeatingTypeModel>
        /**
         * Reading this property runs the full pairing pass, rewriting paired, secondSeatName and
         * pairedId on the selected seats.
         */
        @JvmName("getSelectedSeatsFilteredPairValue") get() = getSelectedSeatsFilteredPair()
    val snacksCostAmount: Int
        @JvmName("getSnacksCostAmountValue") get() = getSnacksCostAmount()

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieIdCall") fun getMovieId(): String? = movieId
}
