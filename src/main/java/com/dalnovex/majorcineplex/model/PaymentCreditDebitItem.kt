/*
 * Represents a credit or debit card as a selectable payment option, including its card details and
 * a store-card flag. It is parcelable, and the card number is annotated as its primary key.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize open class PaymentCreditDebitItem(
    override var iconDrawableId: Int? = null,
    override var methodType: String? = null,
    override var methodTypeCode: PaymentMethodTypeCode? = null,
    @PrimaryKey var cardNumber: String? = null,
    var cardOwner: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var cvv: String? = null,
    override var isSelected: Boolean = false,
    var isStoreCard: Boolean = false
) : PaymentBaseItem(), Parcelable
