/*
 * Binds a mixed list of Realm objects for a ticket's seating detail, where only SeatsInTicketModel
 * entries are drawn. getItemViewType marks each row as a seat row (0) or another purchase (1).
 * Every row gets the same layout, but onBindViewHolder fills only seat rows and leaves the others
 * as inflated.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.SeatsInTicketModel
import com.dalnovex.majorcineplex.view.viewholder.SeatingTicketDetailViewHolder

import io.realm.RealmObject

class SeatingTicketDetailAdapter(items: List<RealmObject>) : RecyclerView.Adapter<SeatingTicketDetailViewHolder>() {

    /**
     * Public and reassignable; a new list is drawn only after the caller notifies the adapter.
     */
    var items = items
    private var SEAT_TYPE = 0
    private val OTHER_PURCHASE = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatingTicketDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_seating_info_in_ticket_type, parent, false)
        return SeatingTicketDetailViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (items[position] is SeatsInTicketModel) {
            return SEAT_TYPE
        }

        return OTHER_PURCHASE
    }

    override fun onBindViewHolder(holder: SeatingTicketDetailViewHolder, position: Int) {
        if (getItemViewType(position) == SEAT_TYPE) {
            holder.bindView(items[position] as SeatsInTicketModel)
        }
    }
}
