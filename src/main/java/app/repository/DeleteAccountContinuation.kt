/*
 * Calls the data source's removeMpass with the key and returns its toOrderModel mapping.
 */
package app.repository

suspend fun PromotionRepository.deleteAccount(key: String): Any {
    return dataSource.removeMpass(key).toOrderModel()
}
