package app.model;

/** The kind of a row in the cinema search list. */
public enum CinemaListItemType {
    TYPE_RECENT_HEADER,
    TYPE_RECENT_LIST,
    TYPE_SEARCH_RESULT_HEADER,
    TYPE_SEARCH_RESULT
}
