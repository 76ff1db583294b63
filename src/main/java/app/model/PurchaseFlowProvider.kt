/*
 * Builds the PurchaseFlow enum serializer over LazySerializers values, calling kotlinx's internal
 * createSimpleEnumSerializer, which the suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.internal.createSimpleEnumSerializer

object PurchaseFlowProvider : () -> Any {
    override fun invoke(): Any = createSimpleEnumSerializer(
        "com.dalnovex.majorcineplex.domain.models.Mgen.PurchaseFlow", LazySerializers.values()
    )
}
