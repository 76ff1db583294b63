/*
 * Describes a promotion that Gson reads from JSON and that Android components pass to each other
 * as a Parcelable.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the four constructor properties; setCode takes another JVM name so it does not
 * clash with the generated setter.
 */
@Parcelize
class DisplayPromotions(@SerializedName("allow_cancel") var allowCancel: Boolean?,
                        @SerializedName("name") var name: String?,
                        @SerializedName("code") var code: String?,
                        @SerializedName("discount") var discount: Int?

) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCodeCall") fun setCode(value: String?) { code = value }
}
