/*
 * Gives view-type-2 items a single span unless they are cover-featured movies, which, like every
 * other view type, take the full gridType.spanCount row; with 3 columns a plain movie gets 1 and
 * the others 3.
 */
package app.movies.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie

class MovieSpanSizeLookup(
    private val fragment: BrowseMovieFragment,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.adapter.getItemViewType(position) == 2) {
            val item = fragment.adapter.currentList[position]
            if ((item as Movie).isCoverFeatured) fragment.getListViewModel().gridType.spanCount else 1
        } else {
            fragment.getListViewModel().gridType.spanCount
        }
    }
}
