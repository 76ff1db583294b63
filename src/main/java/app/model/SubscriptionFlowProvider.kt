/*
 * Builds the SubscriptionFlow enum serializer over SubscriptionFlow values, calling kotlinx's
 * internal createSimpleEnumSerializer, which the suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.internal.createSimpleEnumSerializer

object SubscriptionFlowProvider : () -> Any {
    override fun invoke(): Any = createSimpleEnumSerializer(
        "com.dalnovex.majorcineplex.domain.models.Mpass.SubscriptionFlow", SubscriptionFlow.values()
    )
}
