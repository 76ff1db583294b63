/*
 * Draws one cinema row in the fast-buy list, with the cinema name and a remotely loaded icon, and
 * highlights the row when it is the selected cinema. setParentCinema takes the selected cinema and
 * this row's cinema. It sets the background colour, fixes the row width to the screen width, and
 * wires a tap to pass this row's cinema to the listener.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.utils.Utils

class FastBuyCinemaViewHolder(itemView: View, private val listener: ChildCinemaViewHolder.OnClickCinemaItem) : RecyclerView.ViewHolder(itemView) {

    private val cinemaName = itemView.findViewById<View>(R.id.txt_item_cinema_name) as TextView
    private val icon = itemView.findViewById<View>(R.id.img_item_child_cinema_icon) as ImageView
    fun setParentCinema(mSelectedCinema: CinemaModel?, cinema: CinemaModel) {

        cinemaName.text = cinema.name
        // Glide shows the nearest-location placeholder until the icon URL finishes loading.
        Glide.with(itemView.context)
                .load(cinema.iconUrl)
                .apply(RequestOptions().placeholder(R.drawable.ic_nearest_location))
                .into(icon)


        // Selection is matched by name only, so two cinemas with the same name would both be
        // highlighted.
        if (mSelectedCinema?.name == cinema.name) {
            itemView.setBackgroundColor(Utils.getColor(itemView.context, R.color.gold_alpha_02))
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.width = Utils.getScreenWidth()
            itemView.layoutParams = params

        } else {
            itemView.setBackgroundColor(Utils.getColor(itemView.context, R.color.white))
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.width = Utils.getScreenWidth()
            itemView.layoutParams = params
        }

        itemView.setOnClickListener {
            listener.onClickedItem(cinema)
        }
    }
}
