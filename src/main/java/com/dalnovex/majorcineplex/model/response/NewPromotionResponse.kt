package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class NewPromotionResponse (
    @Expose
    @SerializedName("result")  var result: NewPromotionModel? = null
) :  BaseResponse(),Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): NewPromotionModel? = result
}
