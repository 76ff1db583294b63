/*
 * Shows cinemas for fast buy, one row per list element. Each row receives both the currently
 * selected cinema and its own model through setParentCinema, and every holder shares the same
 * click listener. Both list reads use !!, so a null list throws NullPointerException as soon as
 * the RecyclerView asks for the item count.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder
import com.dalnovex.majorcineplex.view.viewholder.FastBuyCinemaViewHolder

import java.util.ArrayList

class FastBuyCinemaAdapter(
        private var mSelectedCinema: CinemaModel?,
        private var mListItemsList: ArrayList<CinemaModel>?
        ,private val listener:ChildCinemaViewHolder.OnClickCinemaItem)
    : RecyclerView.Adapter<FastBuyCinemaViewHolder>() {

    /**
     * The second parameter is actually the view type; it is ignored because every row uses the
     * same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): FastBuyCinemaViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_fast_buy_cinema, viewGroup, false)
        return FastBuyCinemaViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: FastBuyCinemaViewHolder, position: Int) {
        val model = mListItemsList!![position]
        holder.setParentCinema(mSelectedCinema, model)
    }

    override fun getItemCount(): Int {
        return this.mListItemsList!!.size
    }
}
