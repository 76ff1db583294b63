package app.filter

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel

/**
 * kind 0 builds the ad banner row; any other value builds the corporate ad row.
 */
class ItemFactory(val kind: Int) : Function0<MovieListModel> {
    operator override fun invoke(): MovieListModel = when (kind) {
        0 -> MovieListModel.Adblock()
        else -> MovieListModel.CorporateAd()
    }

    companion object {
        @JvmField
        val adapterFactory = ItemFactory(0)
        @JvmField
        val itemFactory = ItemFactory(1)
    }
}
