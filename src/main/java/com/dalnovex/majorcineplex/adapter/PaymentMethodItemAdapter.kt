/*
 * Shows a flat list of payment items in a RecyclerView. Each row is inflated from the payment
 * method item layout and wrapped in a PaymentMethodItemViewHolder, which receives the click
 * listener. The adapter reads itemsList directly on every count and bind, so callers that replace
 * or change the list must notify the adapter themselves.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.view.viewholder.PaymentMethodItemViewHolder

class PaymentMethodItemAdapter(val context: Context?, var itemsList: ArrayList<PaymentBaseItem>, var itemClickedListener: PaymentItemClickedListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed only so the row gets its layout params; with attach set to false,
        // the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_payment_method, viewGroup, false).apply {
            val container = findViewById<RelativeLayout?>(R.id.rl_container)
            // The start margin is cleared only when the container's params are grid layout params;
            // other params types, or a missing container, are left untouched.
            container?.layoutParams.apply {
                (this as? GridLayoutManager.LayoutParams)?.apply {
                   setMarginStart(0)
                }
            }
        }

        // The listener is passed by value when the holder is created, so a listener set later
        // reaches only holders created after that.
        return PaymentMethodItemViewHolder(view, itemClickedListener)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * A holder of another type makes this bind do nothing, and an item that is not a
     * PaymentMethodItem reaches the holder as null.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as? PaymentMethodItemViewHolder)?.loadPaymentItem(itemsList[position] as? PaymentMethodItem)
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemClickedListenerCall") fun setItemClickedListener(value: PaymentItemClickedListener?) { itemClickedListener = value }
}
