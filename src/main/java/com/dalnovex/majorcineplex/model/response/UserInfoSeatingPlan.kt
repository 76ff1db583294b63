/*
 * Holds a user's name and icon URL, read from JSON by Gson and passed between Android components
 * as a Parcelable generated by @Parcelize.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class UserInfoSeatingPlan(
  @field:Expose @field:SerializedName("username") val userName: String? = null,
  @field:Expose @field:SerializedName("icon") val iconUrl: String? = null
) : Parcelable
