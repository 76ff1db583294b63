/*
 * Realm-stored pairing of a cinema id with an operator code, both read from the JSON keys
 * "cinema_id" and "operator_code" by Gson and reached only through the explicit getters and
 * setters.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Declared open because Realm's generated proxy classes extend model classes, and it needs no
 * constructor arguments for the same reason.
 */
open class FavoriteCinemaModel : RealmObject() {

    @SerializedName("cinema_id")
    @Expose
    private var cinemaId: String? = null

    @SerializedName("operator_code")
    @Expose
    private var operatorCode: String? = null

    fun getCinemaId(): String? {
        return cinemaId
    }

    fun setCinemaId(cinemaId: String?) {
        this.cinemaId = cinemaId
    }

    fun getOperatorCode(): String? {
        return operatorCode
    }

    fun setOperatorCode(operatorCode: String?) {
        this.operatorCode = operatorCode
    }

}
