/*
 * Describes one MCash card from the server: number, type, name, image, balance, expiry, status,
 * last update, error and default flag.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MCashResponseResult {
    @Expose
    @SerializedName("error")
    var error: String? = null
        /**
         * With a private setter, only Gson, writing the field by reflection, can set error.
         */
        private set
    @Expose
    @SerializedName("image")
    var image: String? = null
    /**
     * isDefault is non-null and starts false, which stays when the key is absent.
     */
    @Expose
    @SerializedName("isDefault")
    var isDefault: Boolean = false
    @Expose
    @SerializedName("name")
    var name: String? = null
    /**
     * strBalance holds a Float, so its JSON value must be numeric.
     */
    @Expose
    @SerializedName("strBalance")
    var strBalance: Float? = null
    @Expose
    @SerializedName("strCardNo")
    var strCardNo: String? = null
    @Expose
    @SerializedName("strCardType")
    var strCardType: String? = null
    @Expose
    @SerializedName("strExpire")
    var strExpire: String? = null
    @Expose
    @SerializedName("strLastUpdate")
    var strLastUpdate: String? = null
    @Expose
    @SerializedName("strStatus")
    var strStatus: String? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getNameCall") fun getName(): String? = name
}
