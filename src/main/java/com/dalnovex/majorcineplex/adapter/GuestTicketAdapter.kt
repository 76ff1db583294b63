/*
 * Renders guest tickets as one item_my_ticket_list row per entry, and each holder is built with
 * the shared ticket listener. Binding passes the item, its index and whether the row is the last
 * one.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.view.viewholder.GuestTicketViewHolder

import java.util.ArrayList

class GuestTicketAdapter(
        var items: ArrayList<GuestTicketItem>,
        var listener: OnClickTicketListener
) : RecyclerView.Adapter<GuestTicketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestTicketViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_ticket_list, parent, false)
        return GuestTicketViewHolder(view = view, listener = listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GuestTicketViewHolder, position: Int) {
        // itemCount - 1 is the last index, so with 5 tickets only position 4 gets isLastItem true.
        holder.bindView(item = items[position],
                position = position, isLastItem = position == itemCount - 1)
    }



    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<GuestTicketItem>) { items = value }
}
