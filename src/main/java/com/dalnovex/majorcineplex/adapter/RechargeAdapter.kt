/*
 * Lists recharge amounts and remembers the last tapped row so that row's flag can be reset when
 * another row is tapped. A tap first restores the previous row through deSelected. It then sets
 * the tapped item's selected flag to false, redraws that row and passes its money value to the
 * listener.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.RechargeListener
import com.dalnovex.majorcineplex.model.RechargeModel
import com.dalnovex.majorcineplex.view.viewholder.RechargeViewHolder

class RechargeAdapter(private val items: List<RechargeModel>?,listener: RechargeListener.OnClickRechargeSelected) : RecyclerView.Adapter<RechargeViewHolder>() {

    /**
     * Index of the last tapped row, or -1 when none is recorded.
     */
    private var selectedPosition = -1
    val listener: RechargeListener.OnClickRechargeSelected

    init {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recharge, parent, false)
        return RechargeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        if (position < itemCount) {
            var items = items ?: throw NullPointerException()
            var isSelected = items[position].selected
            var movie = items[position]
            holder.bindView(movie)

            // The click handler is replaced on each bind and captures the position given at bind
            // time.
            holder.llRechargeMoney.setOnClickListener {
                deSelected()
                isSelected = !isSelected
                movie.selected = false
                notifyItemChanged(position)
                listener.onClickRechargeSelected(movie.money)
                selectedPosition = position
            }
        }
    }

    fun deSelected() {
        if (selectedPosition != -1) {
            var items = this.items ?: throw NullPointerException()

            // The previous row is reset, and selectedPosition cleared, only when its flag is still
            // false.
            if (!items[selectedPosition].selected) {
                items[selectedPosition].selected = true
                notifyItemChanged(selectedPosition)
                selectedPosition = -1
            }
        }
    }
}
