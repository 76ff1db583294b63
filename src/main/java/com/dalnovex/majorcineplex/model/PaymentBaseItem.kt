package com.dalnovex.majorcineplex.model

import android.os.Parcelable

/**
 * Subclasses implement the parcel methods and must write these fields themselves, or they are
 * lost.
 */
abstract class PaymentBaseItem : Parcelable {

    open var iconDrawableId: Int? = null

    open var methodType: String? = null

    open var isSelected: Boolean = false

    open var methodTypeCode: PaymentMethodTypeCode? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected

    // Members under the names the older generation uses (its Java-style property and setter names).
    @JvmName("setSelectedCall") fun setSelected(value: Boolean) { isSelected = value }
}
