/*
 * Lists the showtime slots for one screen, with every row using the same time-slot layout. The
 * cinema, screen, session type and two display flags are fixed for the adapter. They are passed
 * into each bind along with that row's showtime. The section topic and click listener go to the
 * holder once, when it is created.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.view.viewholder.MovieTimeViewHolder

class ScreenShowtimeAdapter(private val isShowPersonNum: Boolean = false,private val isShortItem: Boolean = false,private val cinePos: CinemaModel?,private val posMovie: ScreenShowtimeModel?,private val items: ArrayList<ShowtimeModel>?, private val listener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem?,
    private val showtimeSessionType: String = "",
    private val sectionTopic: String?) : RecyclerView.Adapter<MovieTimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieTimeViewHolder {
        return MovieTimeViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movie_cinema_time_slot, parent, false), sectionTopic, listener)
    }

    /**
     * A null list yields no rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: MovieTimeViewHolder, position: Int) {
        items?.let {
            if (position < it.size) {
                holder.bindView(isShowPersonNum,isShortItem, it[position], posMovie, cinePos, showtimeSessionType)
            }
        }
    }
}
