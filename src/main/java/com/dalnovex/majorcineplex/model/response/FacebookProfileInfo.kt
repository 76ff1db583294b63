/*
 * Holds the social profile part of a login reply, its id, name and email, as Gson fills them.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FacebookProfileInfo{
    @SerializedName("facebookId")
    @Expose
    var facebookId: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
        /**
         * Only this class and Gson can set name and email, while facebookId has a public setter.
         */
        private set
    @SerializedName("email")
    @Expose
    var email: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getNameCall") fun getName(): String? = name
    @JvmName("getFacebookIdCall") fun getFacebookId(): String? = facebookId
}
