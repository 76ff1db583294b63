/*
 * Describes a promotion reward (eligible cinemas and movies, plus a promotion code, id and type)
 * and implements Parcelable so it can be passed in Android Intents or Bundles. writeToParcel and
 * the Parcel constructor must agree on field order.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcel
import android.os.Parcelable

data class MovieRewardModel(

        var cinemas: List<String>? = null,

        var movies: List<String>? = null,

        var codePromotion: String? = null,

        var promotionId: String? = null,

        var promotionType: String? = null) : Parcelable {
        /**
         * Reads the fields back in exactly the order writeToParcel writes them: two string lists,
         * then code, id and type. Reordering either side shifts values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(cinemas)
                parcel.writeStringList(movies)
                parcel.writeString(codePromotion)
                parcel.writeString(promotionId)
                parcel.writeString(promotionType)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR because Parcelable requires it; Android looks up this static field to
         * rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<MovieRewardModel> {
                override fun createFromParcel(parcel: Parcel): MovieRewardModel {
                        return MovieRewardModel(parcel)
                }

                override fun newArray(size: Int): Array<MovieRewardModel?> {
                        return arrayOfNulls(size)
                }
        }
}
