/*
 * Filters an AutoCompleteAdapter's data for the dropdown and hands the matches back to it.
 * performFiltering, run by Android's Filter on a worker thread, stores the trimmed query on the
 * adapter and tests each item's textFormatter output against it. publishResults then replaces the
 * adapter's filteredItems and notifies it.
 */
package app.ui.cinema

import android.widget.Filter

/**
 * Keeps the adapter's items whose formatted text contains the query, ignoring case.
 */
class AutoCompleteFilter<T>(val adapter: AutoCompleteAdapter<T>): Filter() {
    override fun convertResultToString(resultValue: Any?): CharSequence =
        (resultValue as? T)?.run(adapter.textFormatter).orEmpty()

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val owner = adapter
        return if (constraint != null) {
            // Trimmed before matching, so " Mega " matches "Mega Bangna". The query is also kept
            // on the adapter.
            owner.query = constraint.toString().trim()
            val list = owner.data.filter { it.run(owner.textFormatter).contains(owner.query, true) }
            FilterResults().apply {
                values = list
                count = list.size
            }
        } else {
            // A null constraint clears the query and yields no items.
            owner.query = ""
            FilterResults().apply {
                values = emptyList<Any>()
                count = 0
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        val owner = adapter
        // Zero matches empty the list rather than leave the previous matches showing.
        if (results != null && results.count > 0) {
            owner.filteredItems.apply {
                clear()
                addAll(results.values as List<T>)
            }
            owner.notifyDataSetChanged()
        } else {
            owner.filteredItems.clear()
            owner.notifyDataSetChanged()
        }
    }
}
