/*
 * Builds the RedemptionChannel enum serializer over Channel values, calling kotlinx's internal
 * createSimpleEnumSerializer, which the suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.internal.createSimpleEnumSerializer

object RedemptionChannelProvider : () -> Any {
    override fun invoke(): Any = createSimpleEnumSerializer(
        "com.dalnovex.majorcineplex.domain.models.RedemptionChannel",
        Channel.values()
    )
}
