package app.watchlist

import androidx.databinding.BaseObservable

/**
 * What the watchlist screen shows besides its rows: the movies picked (hearts filled in heart mode,
 * ticks in selection mode), whether it is in selection mode, and its loading and empty flags.
 */
class WatchlistAdapter(
    @JvmField val items: MutableList<Any?> = mutableListOf(),
    @JvmField var selectionTitle: String = "",
) : BaseObservable() {
    /** The ids of the movies picked. */
    @JvmField
    val productIds = ArrayList<String>()

    /** Whether a tap ticks a movie (selection mode) instead of opening it. */
    @JvmField
    var selectionMode = false

    /** Whether a watchlist toggle is running. */
    @JvmField
    var loading = false

    @JvmField
    var emptyVisible = false

    /** Whether a tap ticks a movie (the selection mode flag as the screens name it). */
    var isSelectionMode: Boolean
        get() = selectionMode
        set(value) { selectionMode = value }

    /** The ids of the movies picked, as the screens name them. */
    val selectedIds: ArrayList<String> get() = productIds

    /** The picked movies changed: the title and the bindings follow. */
    fun onSelectionChanged() = rebuild()

    /** Recomputes the title from the picked movies and tells the bindings. */
    fun rebuild() {
        selectionTitle = productIds.size.toString()
        notifyChange()
    }
}
