/*
 * Lists MGen history entries, one row per item, binding each with its position. The showMPointMode
 * flag is handed to each holder when it is created, not when it is bound.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MGenHistoryModel
import com.dalnovex.majorcineplex.view.viewholder.MGenHistoryViewHolder

class MGenHistoryAdapter(
    var items: ArrayList<MGenHistoryModel>,
    var showMPointMode: Boolean
) : RecyclerView.Adapter<MGenHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MGenHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mgen_history, parent, false)
        // A holder keeps the showMPointMode value it gets here, so changing the flag later affects
        // only holders created afterwards.
        return MGenHistoryViewHolder(view, showMPointMode)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MGenHistoryViewHolder, position: Int) {
        // items is read at bind time, so a list passed to setItems shows up in rows bound after
        // the swap.
        holder.bindData(items[position], position)
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<MGenHistoryModel>) { items = value }
}
