/*
 * Describes a payment step returned by the server: its type, amount and descriptions, a landing
 * URL, nested credentials, and the OTP reference, linking agreement, agreement id and auth code.
 * All of these are nullable, read-only values filled by Gson.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * amount is held as a String, so callers must parse it before doing any arithmetic with it.
 */
class PaymentInfoModel(
    @Expose
    @SerializedName("type")
    val type : String? = null,

    @Expose
    @SerializedName("amount")
    val amount : String? = null,

    @Expose
    @SerializedName("description")
    val description : String? = null,

    @Expose
    @SerializedName("description_detail")
    val descriptionDetail : String? = null,

    @Expose
    @SerializedName("payment_url_landing")
    val paymentUrlLanding : String? = null,

    @Expose
    @SerializedName("payment_credential")
    val paymentCredential : PaymentCredential? = null,

    @Expose
    @SerializedName("otp_ref")
    val otpRef : String? = null,

    @Expose
    @SerializedName("linking_agreement")
    val linkingAgreement : String? = null,

    @Expose
    @SerializedName("agreement_id")
    val agreementId : String? = null,

    @Expose
    @SerializedName("auth_code")
    val authCode : String? = null
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
