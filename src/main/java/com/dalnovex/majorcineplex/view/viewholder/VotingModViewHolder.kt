/*
 * Binds one cinema showing: the icon, cinema name, theatre, day, hour and a nested grid of
 * showtimes. Every bind builds a new GridLayoutManager and a new ModMovieAdapter from the model's
 * listTime. It passes the MovieListener.OnClickMovieItem to that adapter, so taps in the inner
 * grid reach the same listener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ModMovieAdapter
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.VotingModModel

class VotingModViewHolder(val view: View, val listener: MovieListener.OnClickMovieItem) : RecyclerView.ViewHolder(view) {

    private val imgCinemaIcon: AppCompatImageView = view.findViewById(R.id.img_mod_child_cinema_icon)
    private val tvCinemaName: TextView = view.findViewById(R.id.tv_mod_cinema_name)
    private val tvTheatre: TextView = view.findViewById(R.id.tv_mod_cinema_theatre)
    private val tvShowingDay: TextView = view.findViewById(R.id.tv_item_movie_showing_day)
    private val tvShowingHour: TextView = view.findViewById(R.id.tv_item_movie_time)
    private val recyclerView: RecyclerView = view.findViewById(R.id.rv_mood_list_time)

    fun bindView(movie: VotingModModel) {

        imgCinemaIcon.setBackgroundResource(movie.icon)
        tvCinemaName.text = movie.cinemaName
        tvTheatre.text = movie.cinemaTheatre
        tvShowingDay.text = movie.showingDay
        tvShowingHour.text = movie.showingHour

        // The grid has four columns per row, so nine times lay out as rows of 4, 4 and 1.
        recyclerView.layoutManager = GridLayoutManager(view.context, 4)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.isDrawingCacheEnabled = true

        recyclerView.adapter = ModMovieAdapter(movie.listTime, view.context, listener)
        // Halts any scroll still running on the inner list after its adapter has been replaced.
        recyclerView.stopScroll()
    }
}
