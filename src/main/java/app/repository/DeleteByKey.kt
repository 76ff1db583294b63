/*
 * Cancels the order with the given id through the order API, with no local change.
 */
package app.repository

suspend fun OrderRepository.deleteByKey(id: String) {
    orderApi.cancelOrder(id)
}
