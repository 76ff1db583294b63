package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.ProfileModel

class FacebookLoginModel {
    /**
     * Nullable, so a missing key gives null rather than false, and callers must handle null
     * separately.
     */
    @SerializedName("needRegister")
    @Expose
    var needRegister: Boolean? = null
        private set
    /**
     * Either profile may be absent, so check each for null.
     */
    @SerializedName("user_profile")
    @Expose
    var userProfile: MemberProfileModel? = null
        private set
    @SerializedName("facebook_profile")
    @Expose
    var facebookProfileInfo: FacebookProfileInfo? = null
        private set

    // What the social login calls read and set: the signed-in member's fields (from userProfile), and the outcome
    // they hand on (whether the account existed, the social token, the email and the social id), which is not
    // part of the reply (transient: Gson neither reads nor writes it).
    @Transient var isExist: Boolean? = null
    @Transient var token: String? = null
    @Transient var email: String? = null
    @Transient var facebookId: String? = null

    /** The social account is linked to a member: no registration needed. */
    fun isLinked(): Boolean = needRegister != true
    fun getProfileModel(): ProfileModel? = userProfile?.profileModel
    fun getMemberId(): String? = userProfile?.memberId
    fun getPhone(): String? = userProfile?.phone
    fun getMMGenCard(): MGenModel? = userProfile?.mMGenCard
    fun getLoginToken(): String? = userProfile?.loginToken
    fun isConfirm(): Boolean? = userProfile?.isConfirm
    fun saveToLocal() { userProfile?.saveToLocal() }
}
