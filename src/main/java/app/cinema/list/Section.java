package app.cinema.list;

/**
 * The part of the cinema list a row belongs to; getSectionName in go.CommonUtilsKt names them by
 * ordinal.
 */
public enum Section {
    FAVOURITE_SECTION,
    NEARBY_SECTION,
    RECOMMENDED_SECTION,
    SEARCH_SECTION,
    DEEPLINK_SECTION,
    NONE
}
