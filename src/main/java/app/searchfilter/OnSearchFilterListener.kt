package app.searchfilter

/** The screen a cinema search field (SearchFilterWidget) reports to. */
interface OnSearchFilterListener {
    /** The search text changed (empty when cleared). */
    fun onSearchQueryChanged(query: String)

    /** The filter was dismissed: the list is rebuilt without it. */
    fun resetFilter()
}
