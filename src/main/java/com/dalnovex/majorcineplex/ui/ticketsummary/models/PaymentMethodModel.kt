package com.dalnovex.majorcineplex.ui.ticketsummary.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One payment method row: its icon, name and tint resources, its type key, whether it is
 * selected, the providers under it, and for a saved card its id and number pattern.
 */
data class PaymentMethodModel(
    val resId: Int? = null,
    val methodName: Int = 0,
    val tint: Int? = null,
    val backgroundDrawable: Int = com.dalnovex.majorcineplex.R.drawable.background_item_selection_rectangle,
    val type: String = "",
    @JvmField var paymentSelected: Boolean = false,
    val providerList: MutableList<ProviderModel> = mutableListOf(),
    val cardId: String? = null,
    var cardNumberPattern: String? = null,
) : Parcelable {

    /** A saved card row: its brand [icon], its payment [type] and its [cardId]. */
    constructor(icon: Int?, type: String, cardId: String?) : this(resId = icon, type = type, cardId = cardId)

    fun getPaymentSelected(): Boolean = paymentSelected

    fun setPaymentSelected(selected: Boolean) {
        paymentSelected = selected
    }

    /** Written in the order [PaymentMethodModelCreator] reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeOptionalInt(parcel, resId)
        parcel.writeInt(methodName)
        writeOptionalInt(parcel, tint)
        parcel.writeInt(backgroundDrawable)
        parcel.writeString(type)
        parcel.writeInt(if (paymentSelected) 1 else 0)
        parcel.writeInt(providerList.size)
        providerList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(cardId)
        parcel.writeString(cardNumberPattern)
    }

    override fun describeContents(): Int = 0

    private fun writeOptionalInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    @Parcelize
    data class ProviderModel(
        val resId: Int,
        val methodName: Int,
        val type: String,
        var providerSelected: Boolean = false,
    ) : Parcelable

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodModel> = PaymentMethodModelCreator()
    }
}
