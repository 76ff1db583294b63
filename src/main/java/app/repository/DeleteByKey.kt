package app.repository

suspend fun AdDataSource.deleteByKey(id: String) {
    // Whatever cancelOrder returns is discarded, so this returns Unit.
    orderApi.cancelOrder(id)
}
