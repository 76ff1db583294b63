/*
 * A question with its answer choices, read from JSON by Gson and made Parcelable by @Parcelize.
 * selectedPosition has no @Expose or serialized name and starts at 0.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChallengeQuestionModel(
    @Expose @SerializedName("question") var mQuestion: String? = null,

    @Expose @SerializedName("chooses") var mChooses: ArrayList<String>? = null,

    @Expose @SerializedName("question_index") var mQuestionIndex: String? = null,

    var selectedPosition: Int? = 0
) : Parcelable
