package app.model

import app.serialization.branch.h_2

/**
 * Passes the qualified class name with every PurchaseFlow constant, in declaration order.
 */
object PurchaseFlowProvider : () -> Any {
    override fun invoke(): Any = h_2.c(
        "com.dalnovex.majorcineplex.domain.models.Mgen.PurchaseFlow", PurchaseFlow.values()
    )
}
