/*
 * Holds a subscription's status plus optional package, payment, period and date details, and can
 * travel both as an Android Parcelable and through kotlinx serialization. Only status is required;
 * every other field defaults to null when absent.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.model.NextPaymentSerializer
import app.model.SubscriptionFlow

@Parcelize
@Serializable
data class Mpass(
    val status: Status,
    val expiresOn: String? = null,
    val cancelsOn: String? = null,
    @Serializable(with = NextPaymentSerializer::class) val nextPayment: NextPayment? = null,
    val subscriptionId: Int? = null,
    val packageId: String? = null,
    val packageName: String? = null,
    val packagePrice: Double? = null,
    val packagePeriodicity: String? = null,
    val startAt: String? = null,
    val subscriptionFlow: SubscriptionFlow? = null
) : Parcelable {

    /**
     * Under default serialization settings, values decode by their exact constant names, so an
     * unrecognised status string makes decoding of the whole Mpass fail.
     */
    @Serializable
    enum class Status {
        NONE,
        ACTIVE,
        EXPIRED,
        FAILED,
        FAILED_NOT_REFUNDED,
        PROCESSING,
        INACTIVE,
        PAYMENT_OVERDUE,
        PAYMENT_DUE,
        CANCELLED
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getStatusCall") fun getStatus(): Status = status
}
