/*
 * Stores one delivery contact in Realm, keyed by email so each email holds at most one record.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DeliveryAddressModel : RealmObject() {
    @PrimaryKey @Expose var email: String? = null
    @Expose var name: String? = null
    @Expose var phone: String? = null
    @Expose var address: AddressModel? = null

    /**
     * Parameter order (email, phone, address, name) differs from the field order; returns this for
     * chaining.
     */
    fun initData(email: String?, phone: String?, address: AddressModel?, name: String?): DeliveryAddressModel {
        this.email = email
        this.phone = phone
        this.address = address
        this.name = name
        return this
    }
}
