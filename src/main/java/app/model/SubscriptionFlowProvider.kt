package app.model

import app.serialization.branch.h_2

/**
 * Passes the qualified class name with every SubscriptionFlow constant, in declaration order.
 */
object SubscriptionFlowProvider : () -> Any {
    override fun invoke(): Any = h_2.c(
        "com.dalnovex.majorcineplex.domain.models.Mpass.SubscriptionFlow", SubscriptionFlow.values()
    )
}
