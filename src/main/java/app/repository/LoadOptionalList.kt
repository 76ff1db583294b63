package app.repository

/**
 * A missing contentList gives an empty list instead of null.
 */
suspend fun ConfigSource.loadOptionalList(): List<ContentModel> =
    configStore.mGenDocument().contentList?.map { it.toContentModel() }.orEmpty()
