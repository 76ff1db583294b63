/*
 * Lists express showtime slots from a non-null list. Each holder gets the shared listener when it
 * is created, and the row's item and position when it is bound.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.features.express.MainExpressListener
import com.dalnovex.majorcineplex.model.response.ShowtimeExpressModel
import com.dalnovex.majorcineplex.view.viewholder.MovieTimeExpressViewHolder

class ScreenShowtimeExpressAdapter( private val items: ArrayList<ShowtimeExpressModel>, private val listener: MainExpressListener) : RecyclerView.Adapter<MovieTimeExpressViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieTimeExpressViewHolder {
        return MovieTimeExpressViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movie_cinema_time_slot_express, parent, false), listener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MovieTimeExpressViewHolder, position: Int) {
        if (position < items.size) {
            // The guard skips binding when the position is past the end of the list; the holder
            // then keeps whatever it showed before.
            holder.bindView(items[position], position)
        }
    }
}
