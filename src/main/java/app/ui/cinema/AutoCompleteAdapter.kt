package app.ui.cinema

/**
 * An adapter whose suggestions [AutoCompleteFilter] filters: the text of each item, the query last
 * filtered by, all items, and the items shown.
 */
interface AutoCompleteAdapter<T> {
    val textFormatter: (T) -> String
    var query: String
    val data: List<T>
    val filteredItems: MutableList<T>

    fun notifyDataSetChanged()
}
