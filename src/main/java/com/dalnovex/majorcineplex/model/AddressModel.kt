package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Open because Realm subclasses its model classes.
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

}
