package app.repository

/**
 * A missing contentList in this document gives an empty list.
 */
suspend fun ConfigSource.loadOptionalCategoryList(): List<ContentModel> =
    configStore.petCinemaDocument().contentList?.map { it.toContentModel() }.orEmpty()
