@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.cinema

import com.dalnovex.majorcineplex.model.Zone

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var Zone.zoneName: String?
    @JvmName("zoneZoneNameGet") get() = getZoneName()
    @JvmName("zoneZoneNameSet") set(value) { setZoneName(value) }
