/*
 * Carries hard and soft version strings and an update path, all read from JSON. Each defaults to
 * an empty string, which stays when its key is missing, and the get functions return them
 * unchanged.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppSettingModel {
    @Expose
    @SerializedName("version_hard")
    val versionHard: String = ""

    @Expose
    @SerializedName("version_soft")
    val versionSoft: String = ""

    @Expose
    @SerializedName("update_path")
    val url: String = ""



    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getVersionHardCall") fun getVersionHard(): String = versionHard
    @JvmName("getVersionSoftCall") fun getVersionSoft(): String = versionSoft
    @JvmName("getUrlCall") fun getUrl(): String = url
}
