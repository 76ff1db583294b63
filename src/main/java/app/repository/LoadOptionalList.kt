/*
 * Maps the MGen document's content list to content models, or returns an empty list when that list
 * is null.
 */
package app.repository

import app.api.models.ContentJson
import com.dalnovex.majorcineplex.domain.models.ContentModel

suspend fun ConfigSource.loadOptionalList(): List<ContentModel> =
    configStore.getMGenDocument().contentList?.map { (it as ContentJson).toContentModel() }.orEmpty()
