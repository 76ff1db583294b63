/*
 * Realm-stored address whose five nullable strings are mapped from snake_case JSON keys through
 * Gson annotations.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Kept open because Realm generates proxy subclasses of its model classes.
 */
open class AddressModel : RealmObject() {

    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("district")
    var district: String? = null

    @Expose
    @SerializedName("sub_district")
    var subDistrict: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("post_code")
    var postCode: String? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSubDistrictCall") fun getSubDistrict(): String? = subDistrict
    /**
     * JvmName is required because each property's own getter already holds the JVM name getX, so
     * Java sees these functions as getXCall.
     */
    @JvmName("getDistrictCall") fun getDistrict(): String? = district
    @JvmName("getCountryCall") fun getCountry(): String? = country
    @JvmName("getPostCodeCall") fun getPostCode(): String? = postCode
    @JvmName("getAddressCall") fun getAddress(): String? = address
}
