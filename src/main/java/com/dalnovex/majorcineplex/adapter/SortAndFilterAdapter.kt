/*
 * Renders sort and filter options from a non-null ArrayList, so the row count is simply its size.
 * Each row inflates sort_and_fiter_item_layout with the parent's context and gets the shared
 * OnClickTicketListener. Binding passes the holder both the item and its position.
 */
package com.dalnovex.majorcineplex.adapter

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.SortAndFilterItemViewModel
import com.dalnovex.majorcineplex.view.viewholder.SortAndFilterViewHolder

import java.util.ArrayList

class SortAndFilterAdapter(private var dataList: ArrayList<SortAndFilterItemViewModel>, private val listener: OnClickTicketListener) : RecyclerView.Adapter<SortAndFilterViewHolder>() {
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortAndFilterViewHolder {

        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent, since the RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.sort_and_fiter_item_layout, parent, false)

        return SortAndFilterViewHolder(v, listener)
    }

    override fun getItemCount(): Int {
        return this.dataList.size
    }

    override fun onBindViewHolder(holder: SortAndFilterViewHolder, position: Int) {
        val item = this.dataList[position]

        holder.bindView(item, position)
    }
}
