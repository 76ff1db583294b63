package app.model

import app.serialization.branch.h_2

/**
 * Passes the qualified class name with every RedemptionChannel constant, in declaration order.
 */
object RedemptionChannelProvider : () -> Any {
    override fun invoke(): Any = h_2.c(
        "com.dalnovex.majorcineplex.domain.models.RedemptionChannel",
        RedemptionChannel.values()
    )
}
