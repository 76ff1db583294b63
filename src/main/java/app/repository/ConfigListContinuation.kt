package app.repository

class ConfigListContinuation(
    private val service: ConfigSource
) {
    suspend operator fun invoke(): List<Any?> {
        val response = service.configStore.fetchLegalDocument()
        // A missing content list yields an empty list rather than null.
        return response.contentList?.map { it.toContentModel() } ?: emptyList()
    }
}
