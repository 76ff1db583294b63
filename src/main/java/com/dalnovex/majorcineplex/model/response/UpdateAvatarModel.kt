/*
 * Holds the avatar result that Gson reads from the icon key.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAvatarModel {
    @Expose
    @SerializedName("icon")
    val iconUrl: String? = null
}
