/*
 * Namespace class holding one callback for schedule rows: a showtime slot tap carries the slot,
 * its cinema and session type, and an avatar tap carries only a position.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel

class CinemaMovieScheduleListener {

    interface OnClickCinemaMovieScheduleItem {
        fun onClickedShowtimeSlot(
            showTimePosition: Int,
            screenShowtime: ScreenShowtimeModel?,
            cinemaModel: CinemaModel?,
            showtimeSessionType: String,
            sectionTopic: String?
        )

        fun onClickedAvatar(position: Int)

    }
}
