/*
 * Returns a new CinemaListAdapter for the stored listener on every call; every kind gives the same
 * adapter type.
 */
package app.cinema.ui

import listeners.CinemaListener
import app.ui.cinema.CinemaListAdapter

class CinemaAdapterProvider(
    private val listener: CinemaListener,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> CinemaListAdapter(listener)
        else -> CinemaListAdapter(listener)
    }
}
