/*
 * Binds one cinema row in an expandable list and sends its taps to the OnClickCinemaItem listener.
 * Tapping the name reports the cinema. Tapping the favorite icon flips a local flag and reports
 * the new value. That flag starts from cinema.isFavorite on each bind and lives only in the click
 * closure, so it is never written back to the model here. An optional margin given at construction
 * sets the row's bottom margin.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.utils.IconUtils

import expandablerecyclerview.viewholders.ChildViewHolder

class ChildCinemaViewHolder(
        itemView: View,
        private val listener: OnClickCinemaItem,
        margin: Int? = null
) : ChildViewHolder(itemView) {

    private val actvCinemaName: TextView = itemView.findViewById<TextView>(R.id.txt_item_child_cinema_name)
    private val acimvFavorite: ImageView =
            itemView.findViewById<ImageView>(R.id.img_item_child_cinema_favorite)
    private val container: LinearLayout =
            itemView.findViewById<LinearLayout>(R.id.ll_item_child_cinema_container)
    /**
     * Null keeps the layout's own margins. The value is fixed per holder and applied again on
     * every bind.
     */
    private val margin = margin

    fun setChildCinema(cinema: CinemaModel,icon:String?) {
        var isClickFavorite = cinema.isFavorite
        actvCinemaName.text = cinema.name
        changedResourceStartButton(isClickFavorite)
        actvCinemaName.setOnClickListener { listener.onClickedItem(cinema) }

        acimvFavorite.setOnClickListener {
            // The flag flips even when the icon is not redrawn, so the listener gets the toggled
            // value whether or not the user is logged in or the context is a BaseActivity.
            isClickFavorite = !isClickFavorite
            // The icon only changes for logged-in users
            if (itemView.context is BaseActivity) {
                if ((itemView.context as BaseActivity).mIsLoggedIn) {
                    changedResourceStartButton(isClickFavorite)
                }
            }
            listener.onClickedFavorite(cinema, isClickFavorite)
        }

        if (this.margin != null) {
            val params: RecyclerView.LayoutParams =
                    this.container.layoutParams as RecyclerView.LayoutParams
            // All four margins are overwritten, so any left, top or right margin from the layout
            // becomes zero.
            params.setMargins(0, 0, 0, this.margin)
            this.container.layoutParams = params
        }

    }

    /**
     * Used both at bind time and on each toggle, so the icon always matches the flag it was last
     * given.
     */
    private fun changedResourceStartButton(isClickFavorite: Boolean) {
        IconUtils.setFavoriteIcon(acimvFavorite, isClickFavorite)
    }

    /**
     * onClickedParentItem is never called from this holder.
     */
    interface OnClickCinemaItem {
        fun onClickedItem(cinema: CinemaModel)
        fun onClickedFavorite(cinema: CinemaModel, isFavorite: Boolean)
        fun onClickedParentItem(cinema: CinemaExpandModel)
    }

}
