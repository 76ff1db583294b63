/*
 * Holds one feed entry parsed by Gson from snake_case JSON keys, mixing member info, movie info,
 * challenge details with their questions, and plain entry fields such as id, name, cover image and
 * count. Every property is nullable with a null default, so absent keys stay null and a
 * no-argument constructor exists. The extra getId() is emitted on the JVM as getIdCall, which
 * avoids a clash with the getter the id property already generates.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedListDataFieldModel(

    @SerializedName("member_info")
    @Expose
    var mMemberInfo: ArrayList<FeedListMemberInfoModel>? = null,

    @SerializedName("movie_info")
    @Expose
    var mMovieInfo: FeedListMovieInfoModel? = null,

    @SerializedName("challenge_id")
    @Expose
    var mChallengeId: String? = null,

    @SerializedName("challenge_name")
    @Expose
    var mChallengeName: String? = null,

    @SerializedName("challenge_publish_date")
    @Expose
    var mChallengePublishDate: String? = null,

    @SerializedName("challenge_end_date")
    @Expose
    var mChallengeEndDate: String? = null,

    @SerializedName("challenge_main_image")
    @Expose
    var mChallengeMainImage: String? = null,

    @SerializedName("challenge_questions_image")
    @Expose
    var mChallengeQuestionImage: String? = null,

    @SerializedName("challenge_questions")
    @Expose
    var mChallengeQuestion: ArrayList<ChallengeQuestionModel>? = null,

    @SerializedName("_id")
    @Expose
    var id: String? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("created_time")
    @Expose
    var createdTime: String? = null,

    @SerializedName("news_cover_image")
    @Expose
    var newsCoverImage: String? = null,

    @SerializedName("count")
    @Expose
    var count: Long? = null

) : Parcelable {


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
}
