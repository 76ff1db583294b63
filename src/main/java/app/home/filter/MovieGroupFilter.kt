/*
 * A predicate that keeps only home items with view type 1001, shared through one instance.
 */
package app.home.filter

import app.packagelist.HomeListItem

class MovieGroupFilter : (HomeListItem) -> Boolean {

    override operator fun invoke(item: HomeListItem) = item.viewType == 1001

    companion object {
        val movieGroupFilter = MovieGroupFilter()
    }
}
