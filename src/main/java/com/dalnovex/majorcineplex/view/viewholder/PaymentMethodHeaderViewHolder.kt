/*
 * Holds a header row's text view, found once at construction; setHeader writes its text, using an
 * empty string for null so a recycled row drops its old title.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.dalnovex.majorcineplex.R

class PaymentMethodHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val actvPaymentMethodItemHeader: TextView = itemView.findViewById<TextView>(R.id.actv_payment_method_item_header)

    fun setHeader(header: String?) {
        actvPaymentMethodItemHeader.text = header ?: ""
    }

}
