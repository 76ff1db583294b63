/*
 * Represents a general selectable payment method entry with a display title and agent code. It is
 * parcelable, and every argument has a default, so an empty instance can be built.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize open class PaymentMethodItem(
    override var iconDrawableId: Int? = null,
    override var methodType: String? = null,
    val title: String? = null,
    override var isSelected: Boolean = false,
    val agentCode: String? = null,
    override var methodTypeCode: PaymentMethodTypeCode? = null
) : PaymentBaseItem(), Parcelable
