/*
 * Holds a status with an optional expiry, remaining discount and purchase flow; only status is
 * required, so a serialized form without it fails to decode, and @Parcelize generates the Parcel
 * code.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.model.LazySerializers

@Serializable
@Parcelize
data class Mgen(
    val status: Status,
    val expiresOn: String? = null,
    val remainingDiscount: Int? = null,
    val purchaseFlow: LazySerializers? = null
) : Parcelable {
    /**
     * By default kotlinx.serialization encodes these constants by their names, so renaming one
     * changes the serialized form.
     */
    @Serializable
    enum class Status {
        NONE,
        ACTIVE,
        EXPIRED,
        FAILED,
        FAILED_NOT_REFUNDED,
        PROCESSING
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getStatusCall") fun getStatus(): Status = status
}
