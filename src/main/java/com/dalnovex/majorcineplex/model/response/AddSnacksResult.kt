/*
 * Realm-storable result that Gson maps from the keys UserSessionId, CinemaId and TotalValueCents;
 * all three setters are private, so outside code can change only cinemaId, through setCinemaId.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class AddSnacksResult : RealmObject() {
    @SerializedName ("UserSessionId")
    @Expose
    var userSessionId: String? = null
        private set
    @SerializedName ("CinemaId")
    @Expose
    var cinemaId: String? = null
        private set
    @SerializedName ("TotalValueCents")
    @Expose
    var totalValueCents: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCinemaIdCall") fun setCinemaId(value: String?) { cinemaId = value }
    /**
     * JvmName gives these functions distinct JVM names so they do not clash with the property
     * accessors' signatures.
     */
    @JvmName("getCinemaIdCall") fun getCinemaId(): String? = cinemaId
    @JvmName("getUserSessionIdCall") fun getUserSessionId(): String? = userSessionId
}
