/*
 * Holds one saved payment card as Gson reads it, each property filled from the JSON key named in
 * its @SerializedName.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

class CardExpressModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("brand")
    var brand: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("expired")
    var expired: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("default")
    var default: Boolean? = false
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("getNumberCall") fun getNumber(): String? = number
}
