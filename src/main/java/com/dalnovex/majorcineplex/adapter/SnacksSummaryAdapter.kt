/*
 * Lists snack items in a summary layout, creating each SnackSummaryViewHolder from
 * item_snack_summary and binding it to the item at its position. No click listener is involved,
 * and a null list counts as zero rows.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.view.viewholder.SnackSummaryViewHolder

class SnacksSummaryAdapter(private val items: List<SnackItem>?,
                           val context: Context) : RecyclerView.Adapter<SnackSummaryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnackSummaryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_snack_summary, parent, false)
        return SnackSummaryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SnackSummaryViewHolder, position: Int) {
        // Because itemCount is 0 for a null list, the !! below is only reached when a list is
        // present.
        if (position < itemCount) {
            holder.bindView(items!![position])
        }
    }

}
