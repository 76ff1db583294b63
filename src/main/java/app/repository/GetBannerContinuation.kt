/*
 * Completes the order for the key through the payment API and returns its toOrderConfirmModel
 * mapping.
 */
package app.repository

suspend fun PaymentRepository.getBanner(key: String): Any {
    return paymentApi.completeOrder(key).toOrderConfirmModel()
}
