/*
 * Shows showtimes as tappable slots and keeps one selection as they are tapped. Each slot's time
 * view sends taps to setSelect, which clears the earlier pick through deSelected, toggles the
 * tapped ShowtimeModel, refreshes the changed rows and tells the listener. The selection is stored
 * both in the shared models' isSelected flags and in selectedPosition, so the models passed in are
 * changed.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.FastBuyShowTimeItemClicked
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.view.viewholder.FastBuyMovieTimeViewHolder

class FastBuyMovieTimeAdapter(private val items: List<ShowtimeModel>, private val listener: FastBuyShowTimeItemClicked) : RecyclerView.Adapter<FastBuyMovieTimeViewHolder>() {

    /**
     * Index of the last tapped slot, or -1 before any tap.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastBuyMovieTimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fast_buy_time_slot, parent, false)
        return FastBuyMovieTimeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FastBuyMovieTimeViewHolder, position: Int) {
        holder.bindView(items[position])

        holder.movieTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setSelect(position)
            }
        })
    }

    fun setSelect(position: Int) {
        val showTimeModel = items[position]
        // This is read before deSelected runs, so tapping the selected slot clears it there, and
        // !true then keeps it cleared.
        val checked = showTimeModel.isSelected

        this.deSelected()
        showTimeModel.isSelected = !checked
        notifyItemChanged(position)
        listener.onShowTimeClick(position, showTimeModel)
        // This is set even when the tap cleared the slot; the next deSelected call then finds that
        // model unselected and does nothing.
        selectedPosition = position
    }

    private fun deSelected() {
        if (selectedPosition == -1) {
            return
        }

        if (items[selectedPosition].isSelected) {
            items[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            selectedPosition = -1
        }
    }


}
