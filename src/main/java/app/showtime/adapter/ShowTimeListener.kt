package app.showtime.adapter

import app.cinema.list.CinemaListModel

/** The showtime screen as its cinema rows see it: a tapped row expands or collapses. */
interface ShowTimeListener {
    fun onShowTimeSelected(model: CinemaListModel)
}
