/*
 * Lists challenge items in a RecyclerView, creating each ChallengeViewHolder with the shared click
 * listener and binding each item with its position. setData copies new items into the held list
 * and refreshes every row, while setItems only replaces the list reference and triggers no
 * refresh.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.ChallengeItemClickedListener
import com.dalnovex.majorcineplex.model.ChallengeItem
import com.dalnovex.majorcineplex.view.viewholder.ChallengeViewHolder

class ChallengeAdapter(var items: ArrayList<ChallengeItem>,
                       var listener: ChallengeItemClickedListener) : RecyclerView.Adapter<ChallengeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_contact, parent, false)
        return ChallengeViewHolder(view, listener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        holder.bindData(items[position], position)
    }

    fun setData(items: ArrayList<ChallengeItem>) {
        // When the caller passes the very list this adapter holds, clearing it would also empty
        // the source, so the copy is skipped and only the refresh runs.
        if (this.items !== items) {
            this.items.clear()
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<ChallengeItem>) { items = value }
}
