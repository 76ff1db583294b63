/*
 * Three nullable integer amounts, filled by Gson from the "total", "subtotal" and "discount" keys
 * and made Parcelable through @Parcelize.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class Summary(
        @SerializedName("total")
        var total: Int?,

        @SerializedName("subtotal")
        var subtotal: Int?,

        @SerializedName("discount")
        var discount: Int?
): Parcelable
