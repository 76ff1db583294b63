/*
 * Lists payment cards in a RecyclerView. A model flagged isAddedType becomes view type 1 and is
 * inflated as the add-card row, tagged ADD_NEW_ITEM_TAG. Every other model becomes type 0, a card
 * row with a null tag. Both kinds use the same holder class and listener, so the tag is what tells
 * them apart.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.CreditCardItemClickedListener
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.view.viewholder.PaymentCardListViewHolder

class PaymentCardListAdapter
(private var itemsList: ArrayList<PaymentCardModel>?,
 private var itemClickedListener: CreditCardItemClickedListener?)
    : RecyclerView.Adapter<PaymentCardListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardListViewHolder {

        val context = parent.context

        // viewType comes from getItemViewType, so 1 here means the model at that position had
        // isAddedType set.
        val view = if (viewType == 1) {
            LayoutInflater.from(context).inflate(R.layout.payment_card_list_add_card_item_view, parent, false).apply {
                tag = "ADD_NEW_ITEM_TAG"
            }
        } else {
            LayoutInflater.from(context).inflate(R.layout.payment_card_list_card_item_view, parent, false).apply {
                tag = null
            }
        }
        return PaymentCardListViewHolder(view, itemClickedListener)
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return itemsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PaymentCardListViewHolder, position: Int) {
        // This is only called for positions below itemCount, which is above zero only when
        // itemsList is non-null.
        holder.loadInfo(itemsList?.get(position), position)
    }

    override fun getItemViewType(position: Int): Int {
        // The !! is reached only when position < itemCount. That needs a non-null list, since a
        // null list gives a count of 0. Positions at or past the count fall back to type 0.
        return if (position < itemCount) {
            if (itemsList!![position].isAddedType) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }
}
