/*
 * Shows a fixed list of VotingModModel entries in a RecyclerView, one item_mod_detail row per
 * entry. Every view holder gets the same movie click listener, and binding passes the whole model
 * to the holder.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.VotingModModel
import com.dalnovex.majorcineplex.view.viewholder.VotingModViewHolder

class VotingModAdapter(
    private val items: List<VotingModModel>,
    val context: Context,
    val listener: MovieListener.OnClickMovieItem
) : RecyclerView.Adapter<VotingModViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VotingModViewHolder {
        // Inflated with the adapter's own context rather than the parent's, and not attached, as
        // RecyclerView requires.
        val view = LayoutInflater.from(context).inflate(R.layout.item_mod_detail, parent, false)
        return VotingModViewHolder(view, listener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VotingModViewHolder, position: Int) {
        // Rows are keyed only by position; the list is not copied, so changes to it appear only
        // after a new bind.
        holder.bindView(items[position])
    }

}
