package app.repository

import app.api.models.ContentJson

class ConfigListContinuation(
    private val service: ConfigSource
) {
    /** The discount terms; a missing content list gives an empty list. */
    suspend operator fun invoke(): List<Any?> {
        val response = service.configStore.getDiscountsDocument()
        return response.contentList?.map { (it as ContentJson).toContentModel() } ?: emptyList()
    }
}
