/*
 * Holds one showtime parsed by Gson, with its time, language and status flags, plus isSelected,
 * which has no SerializedName, so Gson maps it under its field name.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

class ShowtimeExpressModel (

        @SerializedName("session_id")
        var spotLightSessionId: String? = null,

        @SerializedName("time")
        var mTime: String? = null,

        @SerializedName("language")
        var language: String? = null,

        @SerializedName("isOld")
        var isOld: Boolean? = false,

        @SerializedName("isCurrent")
        var isCurrent: Boolean? = false,

        @SerializedName("isActive")
        var isActive: Boolean? = false,

        var isSelected: Boolean = false
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSelectedCall") fun isSelected(): Boolean = isSelected
    /**
     * Both JvmNames are needed because the isSelected property already compiles to isSelected()
     * and setSelected(); Kotlin would reject the duplicate JVM signatures.
     */
    @JvmName("setSelectedCall") fun setSelected(value: Boolean) { isSelected = value }
}
