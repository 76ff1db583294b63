package app.repository

class ListSaveContinuation(
    private val repository: TicketRepository
) {
    suspend operator fun invoke(): List<Any?> {
        val response = repository.ticketDao.getActiveOrders(true, 25, 0)
        val models = response.map { it.toTicketModel() }
        // The cached tickets are replaced with the models mapped from this response.
        repository.localDataManager.getTicketDaos().replaceWithItems(models)
        // The returned list is the same one just stored, not a re-read of the cache.
        return models
    }
}
