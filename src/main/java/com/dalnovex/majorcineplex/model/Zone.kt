/*
 * Realm-stored cinema zone with an id, a name and a group number, filled from JSON by Gson. The
 * fields are private and read and written only through the explicit getters and setters.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Zone : RealmObject() {
    @Expose
    @SerializedName("zone_id")
    private var zoneId: String? = null

    @Expose
    @SerializedName("zone_name")
    private var zoneName: String? = null

    @Expose
    @SerializedName("zone_group")
    private var zoneGroup: Int? = null

    fun getZoneId(): String? {
        return zoneId
    }

    fun setZoneId(zoneId: String?) {
        this.zoneId = zoneId
    }

    fun getZoneName(): String? {
        return zoneName
    }

    fun setZoneName(zoneName: String?) {
        this.zoneName = zoneName
    }

    fun getZoneGroup(): Int? {
        return zoneGroup
    }

    fun setZoneGroup(zoneGroup: Int?) {
        this.zoneGroup = zoneGroup
    }
}
