/*
 * Supplies a fresh, empty WatchlistAdapter each time it is invoked.
 */
package app.ui.movielist

import app.binding.util.WatchlistAdapter

object BuilderFactory:()->WatchlistAdapter{
    override fun invoke()=WatchlistAdapter(mutableListOf(),"")

}
