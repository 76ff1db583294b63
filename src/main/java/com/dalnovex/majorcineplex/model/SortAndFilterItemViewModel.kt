/*
 * Realm-stored sort or filter option with a title, a selected flag, a sort type and a start-point
 * range.
 */
package com.dalnovex.majorcineplex.model

import io.realm.RealmObject

open class SortAndFilterItemViewModel : RealmObject() {
    var title: String? = null
    var isSelected = false
    var sortType: Int? = null
    var minStartPoint: Int? = null
    var maxStartPoint: Int? = null

    /**
     * A new item starts with the range 0 to 900 until a caller changes it.
     */
    init {
        minStartPoint = 0
        maxStartPoint = 900
    }

    /**
     * Returns the same instance, so a new item can be created and filled in one expression.
     */
    fun initData(title: String, isSelected: Boolean, sortType: Int): SortAndFilterItemViewModel {
        this.title = title
        this.isSelected = isSelected
        this.sortType = sortType

        return this
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected() = isSelected
}
