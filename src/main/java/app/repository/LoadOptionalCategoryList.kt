/*
 * Maps the pet cinema document's content list to content models, or returns an empty list when
 * that list is null.
 */
package app.repository

import app.api.models.ContentJson
import com.dalnovex.majorcineplex.domain.models.ContentModel

suspend fun ConfigSource.loadOptionalCategoryList(): List<ContentModel> =
    configStore.getPetCinemaDocument().contentList?.map { (it as ContentJson).toContentModel() }.orEmpty()
