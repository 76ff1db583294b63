/*
 * Represents a saved payment card, or the placeholder entry for adding one, as a payment item.
 * Gson fills the card fields, and initWith then sets the selection, the 2C2P method code and a
 * Visa or MasterCard method type taken from the card type title. The constructor already runs
 * initWith(false), so a fresh instance is an unselected item that is not the placeholder. The
 * method type is computed only inside initWith, so it matches cardType as it was at that moment
 * and does not change when cardType changes later.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcel
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode

import java.util.Locale

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class PaymentCardModel : PaymentBaseItem() {
    @Expose
    @SerializedName("bank_name")
    var bankName: String? = null
        private set

    @Expose
    @SerializedName("id")
    var id: String? = null
        private set

    @Expose
    @SerializedName("store_unique_id")
    var storeUniqueId: String? = null
        private set

    @Expose
    @SerializedName("uid")
    var uid: String? = null
        private set

    @Expose
    @SerializedName("pan")
    var cardNumber: String? = null

    @Expose
    @SerializedName("card_type")
    var cardType: CreditCardTypeModel? = null

    @Expose
    @SerializedName("holder_name")
    var ownerName: String? = null

    /**
     * True only for the placeholder entry that PaymentCardsListResponse appends to offer adding a
     * new card.
     */
    var isAddedType = false

    init {
        initWith(false)
    }

    /**
     * cardType is not a parameter here, so the Visa or MasterCard choice uses whatever cardType is
     * already set, which gives MasterCard on a new instance.
     */
    fun initWith(id: String?, uid: String?, cardNumber: String?, bankName: String?, storeUniqueId: String?, ownerName: String?): PaymentCardModel {
        this.id = id
        this.uid = uid
        this.cardNumber = cardNumber
        this.bankName = bankName
        this.storeUniqueId = storeUniqueId
        this.ownerName = ownerName
        isSelected = false
        methodTypeCode = PaymentMethodTypeCode.PAYMENT_2C2P
        methodType = if (isVisaType)
            PaymentMethodType.Visa.value
        else
            PaymentMethodType.MasterCard.value

        return this
    }

    /** isAddedType under the Java-style property name (addedType) the payment methods screen uses. */
    var addedType: Boolean
        @JvmName("addedTypeValue") get() = isAddedType
        @JvmName("addedTypeAssign") set(value) { isAddedType = value }

    fun initWith(isAddedType: Boolean): PaymentCardModel {
        this.isAddedType = isAddedType
        isSelected = false
        methodTypeCode = PaymentMethodTypeCode.PAYMENT_2C2P
        methodType = if (isVisaType)
            PaymentMethodType.Visa.value
        else
            PaymentMethodType.MasterCard.value
        return this
    }

    /**
     * Example: a title of "VISA Debit" lowercases to "visa debit" and returns true, while a title
     * of "Mastercard", a null title or a null cardType returns false.
     */
    private val isVisaType: Boolean
        get() {
            val type = cardType
            if (type != null) {
                val title = type.title
                if (title != null) {
                    val cardTitleLowercase = title.lowercase(Locale.getDefault())
                    return cardTitleLowercase.contains("visa")
                }
            }
            return false
        }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id

    // A parcel carries the card as the JSON of its fields (Gson reads the fields themselves, so the private-set ones,
    // the card type and the payment item's method, selection and icon go through too), as RealMovieModel does.
    companion object : Parceler<PaymentCardModel> {
        override fun PaymentCardModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(this))
        }

        override fun create(parcel: Parcel): PaymentCardModel =
            Gson().fromJson(parcel.readString(), PaymentCardModel::class.java)
    }
}
