/*
 * Shows ticket promotions in a RecyclerView, each with an image and a name, and lets the user pick
 * at most one. The selection lives in indexSelected. The view holder's click handler updates it,
 * reports the new index and the item to the listener, then rebinds every row. onBindViewHolder
 * draws the selection marker from it. A promotion with no remaining seats is drawn in greyscale
 * with an out-of-quota label and never shows the marker, though it can still be clicked.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PromotionItemClickedListener
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel

import kotlinx.android.synthetic.main.list_item_promotion.view.*

class PromotionDetailsAdapter constructor(private val context: Context,
                                          var promotionItemsList: ArrayList<TicketPromotionModel>? = null,
                                          var itemClickedListener: PromotionItemClickedListener? = null) : RecyclerView.Adapter<PromotionDetailsAdapter.PromotionItemViewHolder>() {

    // Position of the chosen row, or -1 for none; only onClick changes it.
    var indexSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_promotion, parent, false)
        return PromotionItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return promotionItemsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PromotionItemViewHolder, position: Int) {
        val item = promotionItemsList?.get(position)
        item?.let {
            Glide.with(context)
                    .load(item.imageUrl)
                    .into(holder.itemView.acimv_promotion_item)

            // Views are recycled, so the selection marker is set from indexSelected on every bind.
            val markerVisibility = if (position == indexSelected) View.VISIBLE else View.GONE
            holder.itemView.crv_item_selected.visibility = markerVisibility
            holder.itemView.iv_selected_promotion.visibility = markerVisibility
            holder.itemView.actv_promotion_item.text = item.promotionName

            // Full saturation is set first because a recycled view may still carry the greyscale
            // filter from an earlier out-of-quota item.
            var matrix = ColorMatrix()
            matrix.setSaturation(1f)
            var filter = ColorMatrixColorFilter(matrix)
            holder.itemView.acimv_promotion_item.colorFilter = filter
            // No seats left: show the out-of-quota label and a greyscale image
            if (item.getRemainSeat() ?: 0 <= 0){
                holder.itemView.crv_item_selected.visibility = View.GONE
                holder.itemView.iv_selected_promotion.visibility = View.GONE
                holder.itemView.actv_promotion_item.text = context.getString(R.string.out_of_quota)
                matrix = ColorMatrix()
                matrix.setSaturation(0f)
                filter = ColorMatrixColorFilter(matrix)
                holder.itemView.acimv_promotion_item.colorFilter = filter
            }
        }
    }

    inner class PromotionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Clicking the selected item again clears the selection
            if (indexSelected != layoutPosition) {
                indexSelected = layoutPosition
            } else {
                indexSelected = -1

            }

            promotionItemsList?.get(layoutPosition)?.let {
                itemClickedListener?.onItemClick(indexSelected, it)
            }

            // The whole list is rebound so the previously selected row also loses its marker.
            notifyDataSetChanged()
        }
    }



    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemClickedListenerCall") fun setItemClickedListener(value: PromotionItemClickedListener?) { itemClickedListener = value }
    // JvmName gives these setters a distinct JVM name, so they do not clash with the
    // same-signature setters Kotlin generates for the public properties.
    @JvmName("setPromotionItemsListCall") fun setPromotionItemsList(value: ArrayList<TicketPromotionModel>?) { promotionItemsList = value }
}
