/*
 * Makes the same call and mapping as getBanner: it completes the order for the key and returns
 * toOrderConfirmModel.
 */
package app.repository

suspend fun PaymentRepository.getDetail(key: String): Any {
    return paymentApi.completeOrder(key).toOrderConfirmModel()
}
