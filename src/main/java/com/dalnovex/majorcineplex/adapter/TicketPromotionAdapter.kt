/*
 * Lists the promotions already applied to a ticket. Each row shows the promotion name, its value
 * in whole baht, and a close icon that is hidden when the promotion cannot be cancelled. A tap on
 * the close icon reports the row's position and promotion to the callback. The adapter does not
 * remove the row itself.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotion

class TicketPromotionAdapter(var promotionList   : ArrayList<UsedTicketPromotion>? = null
                             , var onTicketPromotionCallback: OnTicketPromotionCallback? = null) : RecyclerView.Adapter<TicketPromotionAdapter.PromotionViewHolder>() {

    interface OnTicketPromotionCallback{
        fun onPromotionCancel(position: Int, usedTicketPromotion: UsedTicketPromotion?)
    }

    inner class PromotionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.findViewById<AppCompatImageView>(R.id.img_close_promotion).setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // layoutPosition is read at click time. getOrNull skips the callback if that position
            // is no longer in the list.
            val position  = layoutPosition
            promotionList?.getOrNull(position)?.let {
                onTicketPromotionCallback?.onPromotionCancel(position, it)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_ticket_promotion_item, parent, false)
        return PromotionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return promotionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        promotionList?.getOrNull(position)?.let { promotion ->

            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_selected_promotion).text = promotion.result?.promotionName

            val changeValueCents = promotion.result?.changeValueCents
            // Integer division drops the satang. For example, 12550 cents shows as 125, and a
            // missing value shows as 0.
            val amountPromotion = (changeValueCents?:0)/100
            val textValue = holder.itemView.context.getString(R.string.thai_money_number, amountPromotion.toString())
            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_selected_promotion_price).text = textValue

            // A null isCanCancel counts as cancellable, so the close icon stays visible.
            holder.itemView.findViewById<AppCompatImageView>(R.id.img_close_promotion).visibility =
                    if(promotion.result?.isCanCancel ?: true) View.VISIBLE else View.GONE

        }
    }

}
