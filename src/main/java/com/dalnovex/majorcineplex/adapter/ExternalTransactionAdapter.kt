/*
 * Lists ticket-status results one row per element, and each row is filled by
 * ExternalTransactionViewHolder.bindData. The list can be replaced through the items property or
 * setItems. Both only swap the reference, so the caller must notify the adapter before new rows
 * appear.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.TicketsStatusResult
import com.dalnovex.majorcineplex.view.viewholder.ExternalTransactionViewHolder

import java.util.ArrayList

class ExternalTransactionAdapter (var items: ArrayList<TicketsStatusResult>): RecyclerView.Adapter<ExternalTransactionViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalTransactionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_external_transaction,parent,false)
        return ExternalTransactionViewHolder(view)
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: ExternalTransactionViewHolder, position: Int) {
        val item = items[position]
       holder.bindData(item)

    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<TicketsStatusResult>) { items = value }
}
