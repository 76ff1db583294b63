/*
 * Shows reward models in a RecyclerView. Every holder shares one click listener and is created
 * with its close control visible. Each row is filled from the model at its position.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.MyRewardItemClickedListener
import com.dalnovex.majorcineplex.model.response.MyRewardModel
import com.dalnovex.majorcineplex.view.viewholder.MyRewardItemViewHolder

class MyRewardAdapter(var items: ArrayList<MyRewardModel>, var listenr: MyRewardItemClickedListener) : RecyclerView.Adapter<MyRewardItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRewardItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_reward, parent, false)
        return MyRewardItemViewHolder(view, listenr).apply {
            // This is set once, when the holder is created, so it stays true for every row the
            // holder is later recycled into.
            visibleClose = true
        }
    }

    /**
     * The count is read from items on each call. After items is replaced through setItems, the
     * caller must notify the adapter before the list redraws.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row is loaded with the same fixed arguments 0 and true, so rows differ only by their
     * model.
     */
    override fun onBindViewHolder(holder: MyRewardItemViewHolder, position: Int) {
        (items[position]).apply { holder.loadRewardItem(0, this,true) }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemsCall") fun setItems(value: ArrayList<MyRewardModel>) { items = value }
}
