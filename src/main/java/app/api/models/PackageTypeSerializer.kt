@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.models

import kotlinx.serialization.internal.createMarkedEnumSerializer

object PackageTypeSerializer {
    val serializer by lazy {
        val values = PackageTypeJson.values()
        // Serial names pair with values() by index, so reordering the enum constants changes which
        // name each constant gets.
        val serialNames = arrayOf<String?>("M_FREE_ONLINE", "M_GEN_NEXT", "M_GEN_STUDENT", "M_GEN_KIDS")
        // Every entry is null, so no element annotations are added.
        val annotations = arrayOf<Array<Annotation>?>(null, null, null, null)
        // One element per enum constant; a missing serial name falls back to the constant's name.
        createMarkedEnumSerializer("com.dalnovex.majorcineplex.data.api.models.PackageTypeJson", values, serialNames, annotations)
    }
}
