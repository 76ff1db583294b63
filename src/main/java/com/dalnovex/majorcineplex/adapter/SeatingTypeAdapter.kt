/*
 * Shows seating types in a RecyclerView, using one of two row layouts depending on ticketType and
 * passing the same flag to each SeatingTypeViewHolder. Each bind gives the holder the shared
 * mGenCardType string, the item at that position and whether it is the final row.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.view.viewholder.SeatingTypeViewHolder

class SeatingTypeAdapter(private val context: Context
                         , var mGenCardType: String = ""
                         , var items: List<SeatingTypeModel>?
                         , val ticketType: Boolean) : RecyclerView.Adapter<SeatingTypeViewHolder>() {
   /**
    * This is overwritten on every bind, so it only holds the value for the row bound most
    * recently.
    */
   private var isLastItem = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatingTypeViewHolder {
        val view = LayoutInflater.from(context).inflate(if (ticketType) R.layout.item_seating_info_in_ticket_type else R.layout.item_seating_info, parent, false)
        return SeatingTypeViewHolder(view, ticketType)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SeatingTypeViewHolder, position: Int) {
        if (position < itemCount) {
            // With three items, only position 2 yields true.
            isLastItem = position == itemCount - 1
            holder.bindView(mGenCardType, items!![position], isLastItem)
        }
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: List<SeatingTypeModel>?) { items = value }
}
