/*
 * Gson maps each JSON key to the property named in its @SerializedName, and the "cards" array
 * becomes cardList, a list of CardExpressModel entries.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson to use; when
 * "cards" is absent, cardList stays an empty ArrayList. The JSON key "object" is read into obj.
 */
class CardListExpressModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("object")
    val obj: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("livemode")
    val livemode: Boolean? = null,
    @SerializedName("customer_id")
    val customerId: String? = null,
    @SerializedName("defaultCard")
    val defaultCard: String? = null,
    @SerializedName("cards")
    @Expose
    var cardList: ArrayList<CardExpressModel> = ArrayList()
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
}
