/*
 * Lists MCash entries for a transfer, passing each row its item, its position and the selected
 * position so the holder can mark the chosen one. Clicks go from the holder to the optional
 * listener.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.view.viewholder.MCashTransferViewHolder

class MCashTransferAdapter(var items: ArrayList<MCashResponseResult>, val listener: OnClickTicketListener?) : RecyclerView.Adapter<MCashTransferViewHolder>() {

    /**
     * -1 matches no row, so no entry is marked selected.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MCashTransferViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_transfer_from_to_m_cash, parent, false)
        return MCashTransferViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MCashTransferViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the list end, for example after items
        // was swapped for a shorter list.
        items.getOrNull(position)?.apply {
            holder.bindData(this, position, selectedPosition)
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<MCashResponseResult>) { items = value }
}
