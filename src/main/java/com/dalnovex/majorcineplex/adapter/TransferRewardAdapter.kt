/*
 * Shows member profiles in a RecyclerView with item_contact rows, handing each
 * TransferFriendViewHolder the click listener. It works on the constructor's list in place:
 * selectOnlyOneFriend marks a single friend and setData swaps the contents, and each then redraws
 * all rows.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnFriendAdapterItemClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.view.viewholder.TransferFriendViewHolder

class TransferRewardAdapter(val items: ArrayList<MemberProfileModel>, var listener: OnFriendAdapterItemClickListener) : RecyclerView.Adapter<TransferFriendViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferFriendViewHolder {
        return TransferFriendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false), listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TransferFriendViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    /**
     * Only profiles with the given userName stay selected, and only if selectedFriend.isSelected
     * is true; passing an unselected friend clears every selection.
     */
    fun selectOnlyOneFriend(selectedFriend: MemberProfileModel) {
        items.forEach {
            it.isSelected = (it.userName == selectedFriend.userName) && selectedFriend.isSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Copies into the existing list, so the list passed to the constructor changes too.
     */
    fun setData(newData: ArrayList<MemberProfileModel>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }
}
