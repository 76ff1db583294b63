/*
 * Shows snack items in a RecyclerView, inflating list_item_snack for each row. Every
 * SnackViewHolder receives the same click listener that was passed to the constructor, and binding
 * hands it the item at its position. A null list shows as zero rows.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.SnackItemClickedListener
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.view.viewholder.SnackViewHolder

class SnacksAdapter(private val items: List<SnackItem>?,
                    val context: Context?,
                    val itemClickedListener: SnackItemClickedListener) : RecyclerView.Adapter<SnackViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnackViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_snack, parent, false)
        return SnackViewHolder(view, itemClickedListener)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SnackViewHolder, position: Int) {
        // itemCount is 0 for a null list, so the !! below is only reached when a list is present.
        if (position < itemCount) {
            holder.bindView(items!![position])
        }
    }

}
