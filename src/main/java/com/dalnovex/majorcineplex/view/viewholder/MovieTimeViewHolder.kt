/*
 * Renders one showtime slot in a RecyclerView row: bindView writes the time text, picks a text
 * colour and background from the isOld, isCurrent and isActive flags of the matching entry in the
 * movie's showtimes list, and can shrink the row to a fixed size. Tapping a slot that is not in
 * the past reports the adapter position, movie, cinema, session type and section topic to the
 * listener given at construction.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel

class MovieTimeViewHolder(
    val view: View,
    private val sectionTopic: String?,
    private val listener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem?
) : RecyclerView.ViewHolder(view) {
    private val movieTime: TextView = view.findViewById(R.id.tv_item_movie_time)
    private val llItemView: LinearLayout = view.findViewById(R.id.ll_root_time_slot)

    fun bindView(
        isShowPersonNum: Boolean = false, isShortItemView: Boolean = false, showtime: ShowtimeModel,
        posMovie: ScreenShowtimeModel?, cinePos: CinemaModel?,
        showtimeSessionType: String = ""
    ) {
        // Falls back to the spotlight time when getTime returns null.
        movieTime.text = showtime.getTime() ?: showtime.getSpotLightTime()
        val pMovieTime = adapterPosition
        var textColor = Color.WHITE
        var timeSlotBg = R.drawable.bg_time_slot_selected
        if (posMovie != null) {
            val showtimesList = posMovie.showtimesList
            if (showtimesList != null) {
                // The showtimes list is indexed by this holder's adapter position, so it must hold
                // one entry per row, in the same order as the rows.
                val showtimeIns = showtimesList[pMovieTime]

                // Only the exact combination old, not current and not active counts as a past
                // slot; a null entry fails every flag test and lands in the default case below.
                if (showtimeIns?.isOld == true
                    && showtimeIns.isCurrent == false && showtimeIns.isActive == false
                ) {
                    // Showed Time Slot
                    movieTime.setOnClickListener(null)
                    textColor = ContextCompat.getColor(view.context, R.color.gray_77)
                    timeSlotBg = R.drawable.bg_old_time_slot
                } else {
                    // For example isOld false, isCurrent true and isActive false give black text
                    // on bg_time_slot_selected, while false, false and true give white text on
                    // bg_time_slot_unselected.
                    if (showtimeIns?.isOld == false
                        && showtimeIns.isCurrent == true && showtimeIns.isActive == false
                    ) {
                        // Current Time Slot
                        textColor = Color.BLACK
                        timeSlotBg = R.drawable.bg_time_slot_selected
                    } else if (showtimeIns?.isOld == false
                        && showtimeIns.isCurrent == false && showtimeIns.isActive == true
                    ) {
                        // Available Time Slot
                        textColor = Color.WHITE
                        timeSlotBg = R.drawable.bg_time_slot_unselected
                    } else {
                        // Default Time Slot
                        textColor = Color.WHITE
                        timeSlotBg = R.drawable.selection_time_slot
                    }
                    movieTime.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {

                            if (posMovie != null && cinePos != null) {
                                // adapterPosition is read when the tap happens, not taken from
                                // pMovieTime, so it gives the row's position at that moment.
                                listener?.onClickedShowtimeSlot(
                                    adapterPosition,
                                    posMovie, cinePos, showtimeSessionType, sectionTopic
                                )
                            }
                        }

                    })
                }
            }
        }
        // When posMovie or its showtimes list is null, the starting white text and selected
        // background are applied.
        movieTime.setTextColor(textColor)
        movieTime.setBackgroundResource(timeSlotBg)
        if (isShortItemView) {
            val layoutParams = llItemView.layoutParams
            // Falls back to a size of 0 if the context or its resources are null.
            layoutParams.width = view.context?.resources?.getDimensionPixelSize(R.dimen._63sdp) ?: 0
            layoutParams.height =
                view.context?.resources?.getDimensionPixelSize(R.dimen._34sdp) ?: 0
            llItemView.layoutParams = layoutParams
        }
    }

}
