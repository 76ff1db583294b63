/*
 * Holds a notice popup's on/off flag, English and Thai messages and an optional link, filled by
 * Gson from the JSON keys and passed between screens as a Parcelable.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoticePopup(
    @Expose
    @SerializedName("enable")
    var enable: Boolean = false,

    @Expose
    @SerializedName("msg_en")
    var msgEn: String? = null,

    @Expose
    @SerializedName("msg_th")
    var msgTh: String? = null,

    @Expose
    @SerializedName("external_link")
    var externalLink: String? = null
) : Parcelable
