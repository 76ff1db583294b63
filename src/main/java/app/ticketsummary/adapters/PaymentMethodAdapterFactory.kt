package app.ticketsummary.adapters

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel

/** A [PaymentMethodAdapter] whose row clicks hand [listener] the clicked method (its position is not passed on). */
fun PaymentMethodAdapter(listener: (PaymentMethodModel) -> Unit): PaymentMethodAdapter =
    PaymentMethodAdapter { method: Any?, _: Any? -> listener(method as PaymentMethodModel) }
