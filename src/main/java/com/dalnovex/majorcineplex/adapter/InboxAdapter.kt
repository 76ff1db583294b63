/*
 * Shows inbox notifications in a list, holding its own copy of the entries, which setUpList
 * replaces wholesale. The context and click listener are passed to each row holder, which does the
 * actual binding.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnInboxAdapterItemClickListener
import com.dalnovex.majorcineplex.model.response.InboxNotification
import com.dalnovex.majorcineplex.view.viewholder.InboxViewHolder

class InboxAdapter(var context: Context?, private val listener: OnInboxAdapterItemClickListener) : RecyclerView.Adapter<InboxViewHolder>() {
    /**
     * Created once and never reassigned; setUpList copies new entries into it.
     */
    private val itemList: ArrayList<InboxNotification>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.list_item_inbox, parent, false)
        return InboxViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val inboxItem = itemList?.get(position)!!

        holder.setInboxItem(position, inboxItem, context)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * Clearing first means the adapter then shows exactly the given entries, after which every row
     * is rebound.
     */
    fun setUpList(list: List<InboxNotification>?) {
        itemList?.clear()
        itemList?.addAll(list!!)

        notifyDataSetChanged()
    }
}
