/*
 * Maps the discounts document's content entries to content models.
 */
package app.repository

import app.api.models.ContentJson

class ConfigListContinuation(
    private val service: ConfigSource
) {
    suspend operator fun invoke(): List<Any?> {
        val response = service.configStore.getDiscountsDocument()
        // A null content list gives an empty list rather than failing.
        return response.contentList?.map { (it as ContentJson).toContentModel() } ?: emptyList()
    }
}
