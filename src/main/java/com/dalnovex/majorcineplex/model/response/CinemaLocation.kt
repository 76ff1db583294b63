/*
 * Describes one location read from JSON, with English and Thai names and messages, latitude,
 * longitude and radius kept as strings, and an integer status. It is Serializable for Java
 * serialization.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * These parameters have no defaults, so Kotlin emits no no-argument constructor, and any JSON key
 * that is absent comes through as null.
 */
class CinemaLocation(
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("name_en") @Expose val nameEn: String?,
    @SerializedName("name_th") @Expose val nameTh: String?,
    @SerializedName("message_en") @Expose val messageEn: String?,
    @SerializedName("message_th") @Expose val messageTh: String?,
    @SerializedName("lat") @Expose val lat: String?,
    @SerializedName("lng") @Expose val lng: String?,
    @SerializedName("radius") @Expose val radius: String?,
    @SerializedName("status") @Expose val status: Int?
) : Serializable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("getStatusCall") fun getStatus(): Int? = status
}
