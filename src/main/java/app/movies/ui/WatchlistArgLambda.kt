/*
 * Kind 0 builds a WatchListAdapter with clickListener, or clickHandler when that is null, and the
 * view model's adapter config; other kinds return key_editable, false by default.
 */
package app.movies.ui

import app.model.role.WatchListAdapter
import com.dalnovex.majorcineplex.ui.movies.fragment.WatchlistFragment

class WatchlistArgLambda(
    private val fragment: WatchlistFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> WatchListAdapter(
            fragment.clickListener ?: fragment.clickHandler,
            fragment.viewModel.adapterConfig(),
        )
        else -> (fragment.arguments?.getBoolean("key_editable") ?: false)
    }
}
