/*
 * Supplies a kotlinx serializer for Mpass.Status. The suppressed visibility checks let this file
 * call the library's internal createSimpleEnumSerializer, which is not normally reachable from
 * outside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnovex.majorcineplex.domain.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer for Mpass.Status by its serial name.
class MpassStatusSerializerProvider : () -> KSerializer<Mpass.Status> {
    override fun invoke(): KSerializer<Mpass.Status> {
        // Each constant is encoded under its Kotlin name, with its position in values() as its
        // index.
        return createSimpleEnumSerializer(
            "com.dalnovex.majorcineplex.domain.models.Mpass.Status",
            Mpass.Status.values(),
        )
    }
}
