/*
 * Builds the cinema search screen from ShowInfoProvider items, and each item's source enum picks
 * its row. The recent-search header uses LoginPromptViewHolder with only its root view and binds
 * nothing. Recent searches, the result header and the results are bound through data binding, and
 * recent-search and result holders receive the adapter so they can reach its callbacks.
 */
package app.ui.cinema

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IncludeBaseBinding
import app.home.adapter.LoginPromptViewHolder
import com.dalnovex.majorcineplex.R
import app.model.ShowInfoProvider
import app.model.CinemaRecentSearch
import app.model.CinemaSearchResult
import app.model.CinemaSearchResultHeader
import androidx.recyclerview.widget.DiffUtil
import signin.SignInParams

/**
 * Shows recent cinema searches and cinema search results, each list with its header.
 */
class CinemaSearchAdapter(
    val onBookmarkClick: (SignInParams, Boolean) -> Unit,
    val onResultClick: ((CinemaSearchResult) -> Unit)?,
    val onRecentClick: (CinemaRecentSearch) -> Unit
) : ListAdapter<ShowInfoProvider, RecyclerView.ViewHolder>(CinemaItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<ShowInfoProvider>) {
    /**
     * Adds 1 so the first enum constant, ordinal 0, becomes type 1, and ordinals 0 to 3 map to
     * types 1 to 4. A source with ordinal 4 or more makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int) = getItem(position).source.ordinal + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CinemaActionHolder -> holder.binding.run { viewModel = getItem(position) as CinemaRecentSearch; invalidateAll() }
            is CinemaTitleHolder -> holder.binding.run { mViewModel = getItem(position) as CinemaSearchResultHeader; invalidateAll() }
            is CinemaPosterHolder -> holder.binding.run { imageState = getItem(position) as CinemaSearchResult; invalidateAll() }
            else -> Unit
        }
    }

    /**
     * Bindings are inflated with a null parent, so the inflater does not apply the XML root's
     * layout params. The RecyclerView's LayoutManager supplies defaults instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> LoginPromptViewHolder(
            DataBindingUtil.inflate<IncludeBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_cinema_recent_search_header, null, false).root
        )
        2 -> CinemaActionHolder(
            this,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cinema_recent_search, null, false)
        )
        3 -> CinemaTitleHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cinema_search_result_header, null, false)
        )
        4 -> CinemaPosterHolder(
            this,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cinema_search_result, null, false)
        )
        else -> throw Exception("View type $viewType")
    }
}
