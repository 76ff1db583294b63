package app.repository

suspend fun OrderRepository.deleteByKey(id: String) {
    orderApi.cancelOrder(id)
}
