/*
 * Binds one show-time slot in the fast-buy time list, showing the time and switching between a
 * selected and an unselected look.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.ShowtimeModel

class FastBuyMovieTimeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val movieTime: TextView = view.findViewById<View>(R.id.tv_item_movie_time) as TextView
    private val imgSelected: AppCompatImageView = view.findViewById<View>(R.id.img_selected) as AppCompatImageView
    private var isSelected: Boolean? = false
    fun bindView(showtime: ShowtimeModel) {
        movieTime.text = showtime.getTime()
        // The flag is read from the model on every bind, so a recycled holder drops the previous
        // slot's look. A selected slot shows the tick, while an unselected one hides it with GONE.
        isSelected = showtime.isSelected
        if (isSelected!!) {
            movieTime.setBackgroundResource(R.drawable.bg_fast_buy_selected)
            imgSelected.visibility = View.VISIBLE
        } else {
            imgSelected.visibility = View.GONE
            movieTime.setBackgroundResource(R.drawable.selection_fast_buy_time_slot)
        }
    }
}
