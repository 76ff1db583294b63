/*
 * Lists friend profiles from the adapter's own itemList. setUpList replaces those rows and redraws
 * them all, and each holder is built with the shared click listener and filled with its position,
 * model and context.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnFriendAdapterItemClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.view.viewholder.FriendViewHolder

class FriendAdapter(
        var context: Context?,
        private val listener: OnFriendAdapterItemClickListener
) : RecyclerView.Adapter<FriendViewHolder>() {
    private val itemList = ArrayList<MemberProfileModel>()

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int)
            : FriendViewHolder {
        // The adapter's own nullable context is used here, not parent.context.
        val friendsItem: View = LayoutInflater.from(context)
                .inflate(R.layout.friend_item_view, parent, false)
        return FriendViewHolder(itemView = friendsItem, listener = listener)
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val contentData = itemList[position]
        holder.setFriendItem(position = position,
                model = contentData, context = context)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setUpList(list: ArrayList<MemberProfileModel>?) {
        // Because the old rows are cleared first, a null list throws at !! after they are gone,
        // and notifyDataSetChanged is not reached.
        itemList.clear()
        itemList.addAll(list!!)
        notifyDataSetChanged()
    }

}
