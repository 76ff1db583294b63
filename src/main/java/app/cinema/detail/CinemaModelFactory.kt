package app.cinema.detail

import app.cinema.ui2.CinemaPhotoAdapter
import app.cinema.ui2.ReferenceDiffCallback
import app.cinema.ui2.StringDiffCallback
import app.cinema.ui2.SystemBannerAdapter

class CinemaModelFactory(val type: Int) : Function0<Any> {

    companion object {
        @JvmField
        val cinemaModelFactory = CinemaModelFactory(0)
        @JvmField
        val cinemaListFactory = CinemaModelFactory(1)
    }

    /**
     * Type 0 yields the photo adapter, and any other type, including 1, yields the system type
     * banner adapter. Each call builds a new adapter.
     */
    override operator fun invoke(): Any = when (type) {
        0 -> CinemaPhotoAdapter(StringDiffCallback.INSTANCE)
        else -> SystemBannerAdapter(ReferenceDiffCallback.INSTANCE)
    }
}
