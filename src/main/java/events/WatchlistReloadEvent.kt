package events

/** Inputs of the session (watchlist) view model, app.ui.movielist.SessionViewModel. */
sealed class WatchlistReloadEvent {
    /** Reloads the details of the selected movies. */
    object Reload : WatchlistReloadEvent()

    /** Loads the movie list with the bookmarks and the stored promotions. */
    object Schedule : WatchlistReloadEvent()

    /** Toggles the bookmark of the movie [movieId]. */
    class Favourite(@JvmField val movieId: String?) : WatchlistReloadEvent()
}
