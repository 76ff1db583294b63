/*
 * Binds one group of payment methods. The group's methodType becomes the header text, and the
 * group's items fill a nested three-column grid RecyclerView. The listener passed to the
 * constructor is handed down to PaymentMethodItemAdapter, so item taps reach it. Each call to
 * bindData builds a new layout manager and a new adapter.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.PaymentMethodItemAdapter
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.listener.PaymentMethodsSelectedListener
import com.dalnovex.majorcineplex.model.PaymentBaseItem

import java.util.ArrayList

import kotlinx.android.extensions.LayoutContainer

class PaymentMethodTypeOtherViewHolder(
    override val containerView: View?, val listener: PaymentMethodsSelectedListener
) : RecyclerView.ViewHolder(containerView!!), LayoutContainer {

    fun bindData(
        paymentMethodType: PaymentBaseItem,
        paymentMethodList: ArrayList<PaymentBaseItem>
    ) {
        // The grid has three columns, so a group of seven methods lays out in three rows of 3, 3
        // and 1.
        val layoutManager = GridLayoutManager(containerView?.context, 3)
        containerView!!.findViewById<RecyclerView>(R.id.rv_item_payment)?.layoutManager = layoutManager
        // The selection listener must also implement PaymentItemClickedListener, because it is
        // cast to that type here and the cast throws at bind time otherwise.
        val adapter = PaymentMethodItemAdapter(
            containerView?.context,
            paymentMethodList,
            listener as PaymentItemClickedListener
        )
        containerView!!.findViewById<RecyclerView>(R.id.rv_item_payment)?.adapter = adapter
        containerView!!.findViewById<AppCompatTextView>(R.id.actv_payment_method_item_header)?.text =
            paymentMethodType.methodType
    }
}
