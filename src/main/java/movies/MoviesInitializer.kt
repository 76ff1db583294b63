package movies

import app.model.role.FilterAdapter
import com.dalnovex.majorcineplex.ui.movies.fragment.MoviesFragment

/**
 * The movies tab's lazily read values, by [kind]: 0 the filter chip adapter, 1 whether the
 * arguments ask for a tab (a deep link), 2 that tab's index.
 */
class MoviesInitializer(private val fragment: MoviesFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> FilterAdapter(fragment)
        1 -> fragment.arguments?.getBoolean("arg_tab_deeplink") ?: false
        else -> fragment.arguments?.getInt("arg_tab_pos") ?: 0
    }
}
