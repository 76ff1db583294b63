package com.dalnovex.majorcineplex.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm requires persisted model classes to be open.
 */
open class MCashModel : RealmObject() {

    @PrimaryKey
    var id: Int? = null
    var name: String? = null
    var type: Int? = null
    var amount: Int? = null
    var cardNo: String? = null
    var lastTopUp: String? = null
    var isDefault: Boolean? = null
    var isSelected: Boolean = false

    /**
     * Sets every persisted field except isSelected, which keeps its value. Returns this so it can
     * follow construction.
     */
    fun initData(id: Int, name: String, type: Int, amount: Int, cardNo: String, lastTopUp: String, isDefault: Boolean): MCashModel {
        this.id = id
        this.name = name
        this.type = type
        this.amount = amount
        this.cardNo = cardNo
        this.lastTopUp = lastTopUp
        this.isDefault = isDefault
        return this
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected
    @JvmName("getNameCall") fun getName(): String? = name
    @JvmName("getIdCall") fun getId(): Int? = id

    // Members under the names the older generation uses (its Java-style property and setter names).
    @JvmName("setSelectedCall") fun setSelected(value: Boolean) { isSelected = value }
}
