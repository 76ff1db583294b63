/*
 * Carries the credential values nested under "payment_credential" in PaymentInfoModel, mapped by
 * Gson from the key in each annotation. Every property is read-only and stays null when its key is
 * absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentCredential(
    @Expose
    @SerializedName("version")
    val version : String? = null,

    @Expose
    @SerializedName("paymentToken")
    val paymentToken : String? = null,

    @Expose
    @SerializedName("respCode")
    val respCode : String? = null,

    @Expose
    @SerializedName("respDesc")
    val respDesc : String? = null,

    @Expose
    @SerializedName("signature")
    val signature : String? = null,

    @Expose
    @SerializedName("merchantID")
    val merchantID : String? = null,

    @Expose
    @SerializedName("merchantKEY")
    val merchantKEY : String? = null
)
