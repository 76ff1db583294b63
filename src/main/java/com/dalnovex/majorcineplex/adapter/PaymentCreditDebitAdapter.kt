/*
 * Lists payment cards in a RecyclerView. Models flagged isAddedType become an add row tagged
 * ADD_NEW_ITEM_TAG, and other models become card rows with a null tag. isUseKOnline chooses which
 * of two add-row layouts is inflated and is also passed to every holder. The last position is
 * never bound with loadInfo, so it shows only what its layout inflates.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.view.viewholder.PaymentCreditDebitViewHolder

class PaymentCreditDebitAdapter
(private var itemsList: ArrayList<PaymentCardModel>?,
 private var itemClickedListener: PaymentItemClickedListener?,
 private var isUseKOnline: Boolean = false) : RecyclerView.Adapter<PaymentCreditDebitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCreditDebitViewHolder {
        val context = parent.context

        val view = if (viewType == 1) {
            // Both add layouts carry the same tag, so the add row is recognised the same way
            // whichever layout is used.
            if (isUseKOnline) {
                LayoutInflater.from(context).inflate(R.layout.list_item_payment_credit_debit_kasikorn, parent, false).apply {
                    tag = "ADD_NEW_ITEM_TAG"
                }
            }else{
                LayoutInflater.from(context).inflate(R.layout.list_item_payment_credit_debit_add, parent, false).apply {
                    tag = "ADD_NEW_ITEM_TAG"
                }
            }

        } else {
            LayoutInflater.from(context).inflate(R.layout.list_item_payment_credit_debit, parent, false).apply {
                tag = null
            }
        }
        // The holder also receives isUseKOnline, so its behaviour can follow the same choice as
        // the layout.
        return PaymentCreditDebitViewHolder(view, itemClickedListener, isUseKOnline)
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return itemsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PaymentCreditDebitViewHolder, position: Int) {
        // The last row is skipped. With 4 items, positions 0 to 2 call loadInfo, while position 3
        // keeps its unbound layout.
        if (position < itemCount - 1)
            holder.loadInfo(itemsList?.get(position), position)
    }

    override fun getItemViewType(position: Int): Int {
        // The !! is reached only when position < itemCount, and a null list gives a count of 0.
        // Positions at or past the count fall back to type 0, the card layout.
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
