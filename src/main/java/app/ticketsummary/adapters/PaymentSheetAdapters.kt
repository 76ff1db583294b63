package app.ticketsummary.adapters

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel

/**
 * A [PaymentProviderAdapter] whose row clicks hand [listener] the clicked provider as a
 * PaymentMethodModel of its icon, name and type, so a sheet keeps one model for its selection.
 */
fun PaymentProviderAdapter(listener: (PaymentMethodModel) -> Unit): PaymentProviderAdapter {
    // Typed (Any?) -> Any?, so the call below takes the adapter's constructor rather than this function.
    val onProviderClick: (Any?) -> Any? = { provider ->
        val model = provider as PaymentMethodModel.ProviderModel
        listener(PaymentMethodModel(model.resId, model.methodName, type = model.type))
    }
    return PaymentProviderAdapter(onProviderClick)
}

/** A [SavedCardAdapter] whose row clicks hand [listener] the clicked card (its position is not passed on). */
fun SavedCardAdapter(listener: (SavedCardListModel) -> Unit): SavedCardAdapter =
    SavedCardAdapter { card: Any?, _: Any? -> listener(card as SavedCardListModel) }
