/*
 * Holds one seat of a cinema hall layout as a Realm-persisted object. It is filled either from a
 * hall SeatScheme through initWith or by copying another seat through initDataWith, and initData
 * sets the ticket-type fields. Pairing is derived from seatInGroup: a seat with a partner position
 * is a pair seat, and also a pair package when isPackageType is set, which changes the label
 * seatDisplay builds. The remaining functions and properties expose the same fields under
 * Java-style names.
 */
package com.dalnovex.majorcineplex.model

import com.dalnovex.majorcineplex.model.response.SeatPosition

import hall.SeatScheme

import io.realm.RealmObject

/**
 * Declared open because Realm subclasses each RealmObject model with a generated proxy.
 */
open class SeatingTypeModel : RealmObject() {
    var id: String? = null

    var marker: String? = null
    var isDisplay: Boolean = false
    var secondSeatName: String? = null
    var secondPrice: Int? = null
    var seatName: String? = null
    var price: Int? = null
    var description: String? = null
    var icon: Int? = null
    var totalColumn: Int = 0
    var totalRow: Int = 0
    var rowIndex: Int = 0
    var columnIndex: Int = 0
    var realColumnIndex: Int = 0    //--> Real Column Index
    var realRowIndex: Int = 0      //--> Real Row Index
    var areaCategoryCode: String? = null
    var trueFalsePackage: Boolean = false
    /**
     * -1 marks a seat with no pairing, and initWith resets it to this value.
     */
    var paired: Int = -1
    var pairedId: Int? = null
    var areaNumber: Int? = null
    var isPackageType: Boolean = false
    var seatInGroup: SeatPosition? = null

    var ticketPrivilegeType: String? = null

    var maximumSeatApply: Int? = 999

    var applySequence: Int? = 1

    // Built lazily from marker and column (plus the paired seat's column for pair packages)
    var seatDisplay: String = ""
        get() {
            // An empty string means the label is not built yet, so it is computed on first read
            // and then kept. Later changes to marker, columnIndex or seatInGroup do not refresh it
            // unless it is set back to empty. Example: marker "B", columnIndex 7 and a
            // pair-package partner at column 8 give "B7+8", while a plain seat gives "B7".
            if (field.isEmpty()) {
                field = if (isPairPackageType()) {
                    "$marker$columnIndex+${seatInGroup?.columnIndex ?: 0}"
                } else {
                    "$marker$columnIndex"
                }
            }
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Copies the layout, price and pairing fields from otherObject and returns this for chaining,
     * and a null argument leaves every field unchanged. secondSeatName, secondPrice, isDisplay,
     * ticketPrivilegeType, maximumSeatApply and applySequence are not copied. seatInGroup is
     * shared by reference, not duplicated.
     */
    fun initDataWith(otherObject: SeatingTypeModel?): SeatingTypeModel {
        otherObject?.let {
            id = it.id
            marker = it.marker
            // Reading it.seatDisplay runs the other seat's getter, so an unbuilt label is first
            // built from that seat's own fields and then copied.
            seatDisplay = it.seatDisplay
            seatName = it.seatName
            price = it.price
            icon = it.icon
            areaCategoryCode = it.areaCategoryCode
            description = it.description
            areaNumber = it.areaNumber
            rowIndex = it.rowIndex
            columnIndex = it.columnIndex
            realColumnIndex = it.realColumnIndex
            realRowIndex = it.realRowIndex
            seatInGroup = it.seatInGroup
            isPackageType = it.isPackageType
            totalRow = it.totalRow
            totalColumn = it.totalColumn
            trueFalsePackage = it.trueFalsePackage
            paired = it.paired
            pairedId = it.pairedId
        }
        return this
    }

    /**
     * Sets only the ticket-type fields and returns this, so it can be chained after initDataWith.
     */
    fun initData(seatName: String?, price: Int?, icon: Int?, isPackageType: Boolean): SeatingTypeModel {
        this.seatName = seatName
        this.price = price
        this.icon = icon
        this.isPackageType = isPackageType
        return this
    }

    /**
     * Loads position and area data from the hall scheme and clears the pairing state in
     * trueFalsePackage, paired and pairedId. seatInGroup is replaced only when the scheme has a
     * group entry, otherwise the earlier value stays. seatDisplay is not reset here.
     */
    fun initWith(seat: SeatScheme) {
        id = seat.id
        areaNumber = seat.areaNumber
        areaCategoryCode = seat.areaCategoryCode
        rowIndex = seat.row
        columnIndex = seat.col
        realRowIndex = seat.raelRow
        realColumnIndex = seat.raelCol
        marker = seat.marker
        isPackageType = seat.isPackageType
        trueFalsePackage = false
        paired = -1
        pairedId = null

        seat.seatInGroup?.let {
            seatInGroup = SeatPosition().initWith(it.areaNumber, it.rowIndex, it.colIndex)
        }
    }

    /**
     * A seat counts as paired whenever it has a partner position, whatever paired or pairedId
     * hold.
     */
    fun isPairSeats(): Boolean {
        return this.seatInGroup != null
    }

    fun isPairPackageType(): Boolean {
        return isPairSeats() && isPackageType
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setTotalRowCall") fun setTotalRow(value: Int) { totalRow = value }
    @JvmName("setTotalColumnCall") fun setTotalColumn(value: Int) { totalColumn = value }
    @JvmName("setTrueFalsePackageCall") fun setTrueFalsePackage(value: Boolean) { trueFalsePackage = value }
    @JvmName("setSecondPriceCall") fun setSecondPrice(value: Int?) { secondPrice = value }
    @JvmName("setDescriptionCall") fun setDescription(value: String?) { description = value }
    @JvmName("getIdCall") fun getId(): String? = id

    /** isDisplay under the Java-style property name (display) the seating helper sets. */
    var display: Boolean
        @JvmName("displayValue") get() = isDisplay
        @JvmName("displayAssign") set(value) { isDisplay = value }
    @JvmName("getAreaCategoryCodeCall") fun getAreaCategoryCode(): String? = areaCategoryCode
    @JvmName("setAreaNumberCall") fun setAreaNumber(value: Int?) { areaNumber = value }
    @JvmName("setAreaCategoryCodeCall") fun setAreaCategoryCode(value: String?) { areaCategoryCode = value }
    @JvmName("getAreaNumberCall") fun getAreaNumber(): Int? = areaNumber
    @JvmName("getRowIndexCall") fun getRowIndex(): Int = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int = columnIndex
    @JvmName("getIconCall") fun getIcon(): Int? = icon
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
    @JvmName("getTotalRowCall") fun getTotalRow(): Int = totalRow
    @JvmName("getTotalColumnCall") fun getTotalColumn(): Int = totalColumn
    @JvmName("setRowIndexCall") fun setRowIndex(value: Int) { rowIndex = value }
    @JvmName("setColumnIndexCall") fun setColumnIndex(value: Int) { columnIndex = value }
    @JvmName("getSeatInGroupCall") fun getSeatInGroup(): SeatPosition? = seatInGroup
    @JvmName("isPackageTypeCall") fun isPackageType(): Boolean = isPackageType

    // Properties in the form the older generation reads them (their getters stand as functions).
    val isPairSeats: Boolean
        @JvmName("isPairSeatsValue") get() = isPairSeats()

    // Members in the form (call or property) the older generation uses them.
    val isPairPackageType: Boolean
        @JvmName("isPairPackageTypeValue") get() = isPairPackageType()
}
