/*
 * Adapter for reward items whose layout depends on type: 1 uses the tab layout, and any other
 * value uses the standard list item. Each bind hands the holder the type, the item and the shared
 * isShowAllItem flag. notifyRewardList changes that flag and rebinds every row.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.RewardItemClickedListener
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.view.viewholder.RewardItemViewHolder

class RewardsListAdapter constructor(
    private val type: Int,
    private val rewardItemsList: List<RewardModel>?,
    private val itemClickedListener: RewardItemClickedListener?
) :
    RecyclerView.Adapter<RewardItemViewHolder>() {

    /**
     * Starts true; only notifyRewardList changes it.
     */
    private var isShowAllItem = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItemViewHolder {
        val layoutId =
            if (type == 1) R.layout.tab_reward_list_item else R.layout.list_item_reward
        return RewardItemViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
            itemClickedListener
        )
    }

    override fun getItemCount(): Int {
        return rewardItemsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RewardItemViewHolder, position: Int) {
        if (position < itemCount)
            holder.loadRewardItem(type, rewardItemsList?.get(position), isShowAllItem)
    }

    fun notifyRewardList(isShowAllItem: Boolean) {
        this.isShowAllItem = isShowAllItem
        notifyDataSetChanged()
    }

    /**
     * The ID is the position itself, so an item's ID changes whenever the item moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong();
    }
}
