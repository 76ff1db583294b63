package app.cinema.detail

import app.cinema.ui.CinemaListAdapter
import app.cinema.ui.CinemaSectionAdapter
import app.cinema.ui.CinemaTypeDiffCallback2
import app.cinema.ui.HomeItemDiffCallback

class CinemaModelFactory(val type: Int) : Function0<Any> {

    companion object {
        val cinemaModelFactory = CinemaModelFactory(0)
        val cinemaListFactory = CinemaModelFactory(1)
    }

    /**
     * Type 0 yields a CinemaListAdapter, and any other type, including 1, yields a
     * CinemaSectionAdapter. Each call builds a new adapter.
     */
    override operator fun invoke(): Any = when (type) {

        0 -> CinemaListAdapter(CinemaTypeDiffCallback2)

        else -> CinemaSectionAdapter(HomeItemDiffCallback)
    }
}
