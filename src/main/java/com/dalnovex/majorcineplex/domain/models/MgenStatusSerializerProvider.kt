/*
 * Supplies a kotlinx serializer for Mgen.Status. The suppressed visibility checks let this file
 * call the library's internal createSimpleEnumSerializer, which is not normally reachable from
 * outside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnovex.majorcineplex.domain.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for Mgen.Status by its serial name.
class MgenStatusSerializerProvider : () -> KSerializer<Mgen.Status> {
    override fun invoke(): KSerializer<Mgen.Status> {
        // Each constant is encoded under its Kotlin name, with its position in values() as its
        // index.
        return createSimpleEnumSerializer(
            "com.dalnovex.majorcineplex.domain.models.Mgen.Status",
            Mgen.Status.values(),
        )
    }
}
