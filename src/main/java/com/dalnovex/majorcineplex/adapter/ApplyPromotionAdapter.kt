/*
 * Shows the promotions applied to a ticket as rows, each with the promotion name, its discount as
 * a negative amount and a close icon. The list and the callback are public fields the caller may
 * set at any time, and a null list shows zero rows. Tapping the close icon passes the row position
 * to OnTicketPromotionCallback. The adapter removes nothing itself, so the caller must change
 * displayPromotion and notify the adapter.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.DisplayPromotions
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotion

import kotlinx.android.synthetic.main.row_ticket_promotion_item.view.*

class ApplyPromotionAdapter(var displayPromotion: ArrayList<DisplayPromotions>? = null,
                            var onTicketPromotionCallback: OnTicketPromotionCallback? = null): RecyclerView.Adapter<ApplyPromotionAdapter.ApplyPromotionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyPromotionAdapter.ApplyPromotionViewHolder =
            ApplyPromotionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_ticket_promotion_item, parent, false))

    override fun getItemCount(): Int {
        return displayPromotion?.size ?: 0
    }

    override fun onBindViewHolder(holder: ApplyPromotionViewHolder, position: Int) {
        // getOrNull keeps a position beyond the current list from throwing, and such a row is left
        // as it was.
        val item = displayPromotion?.getOrNull(position)
        item?.let {
            with(holder.itemView) {
                tv_selected_promotion.text = it.name
                // The discount is divided by 100 before formatting, so a stored 15000 is shown as
                // 150.
                val discount = (it.discount?.div(100)).toString()
                val discountCurrency = holder.itemView.context.getString(R.string.thai_money_number, discount)
                tv_selected_promotion_price.text = "-${discountCurrency}"
                img_close_promotion.visibility = if (it.allowCancel == true) View.VISIBLE else View.GONE
            }
        }
    }

    inner class ApplyPromotionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {


        init {
            itemView.img_close_promotion.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            (this@ApplyPromotionAdapter.displayPromotion?.getOrNull(layoutPosition))?.let {
                this@ApplyPromotionAdapter.onTicketPromotionCallback?.onPromotionCancel(layoutPosition, null)
            }
        }
    }

    interface OnTicketPromotionCallback {
        fun onPromotionCancel(position: Int, usedTicketPromotion: UsedTicketPromotion?)
    }
}
