/*
 * Shows watch-list movies in a RecyclerView, using one row layout and handing each holder the
 * shared click listener. setData replaces the contents in place and refreshes the whole list, and
 * movieType goes to every row on bind so holders can vary their display.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnWatchListClickListener
import com.dalnovex.majorcineplex.model.response.WatchListModel
import com.dalnovex.majorcineplex.view.viewholder.WatchListMovieViewHolder

class WatchListAdapter(
        val listener: OnWatchListClickListener? = null,
        var items: ArrayList<WatchListModel>? = ArrayList(),
        var movieType: Int = 0
) : RecyclerView.Adapter<WatchListMovieViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchListMovieViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_interested_movie, parent, false)
        return WatchListMovieViewHolder(listener, view)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Clears and then copies, so passing the adapter's own list object leaves it empty; a null
     * data argument empties the list.
     */
    fun setData(data: ArrayList<WatchListModel>?, movieType: Int = 0) {
        this.movieType = movieType
        items?.clear()
        if (data != null) {
            items?.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WatchListMovieViewHolder, position: Int) {
        // The get on a null list is never reached because getItemCount returns 0 then.
        holder.bindView(items?.get(position), position, movieType)
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<WatchListModel>?) { items = value }
}
