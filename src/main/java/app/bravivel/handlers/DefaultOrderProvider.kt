package app.bravivel.handlers

import seattypes.SeatTypeAdapter

/**
 * The seat type sheet's adapter factory (SeatTypeFragment's lazy adapter): each call returns a new
 * SeatTypeAdapter.
 */
object DefaultOrderProvider : () -> SeatTypeAdapter {
    override fun invoke(): SeatTypeAdapter {
        return SeatTypeAdapter()
    }
}
