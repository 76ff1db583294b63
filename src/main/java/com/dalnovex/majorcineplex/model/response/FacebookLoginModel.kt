package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.MemberProfileModel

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
}
