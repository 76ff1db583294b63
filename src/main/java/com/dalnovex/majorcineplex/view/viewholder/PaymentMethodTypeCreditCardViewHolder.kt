/*
 * Hosts a header and a horizontal nested RecyclerView of stored cards. The constructor sets the
 * header text and layout manager, then fills the list once. bindStoreCardList can be called again
 * to swap in a new list, building a fresh PaymentCreditDebitAdapter each time. The listener
 * reaches that adapter cast to PaymentItemClickedListener, so it must implement both interfaces or
 * the cast throws ClassCastException.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.PaymentCreditDebitAdapter
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.listener.PaymentMethodsSelectedListener
import com.dalnovex.majorcineplex.model.response.PaymentCardModel

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView must be non-null: the !! in the superclass call throws NullPointerException before
 * init runs.
 */
class PaymentMethodTypeCreditCardViewHolder(
        override val containerView: View?,
        storedCardsList: ArrayList<PaymentCardModel>?,
        val isUseKOnline: Boolean,
        val listener: PaymentMethodsSelectedListener
) : RecyclerView.ViewHolder(containerView!!), LayoutContainer {

    init {
        val layoutManager = LinearLayoutManager(containerView?.context, LinearLayoutManager.HORIZONTAL, false)
        containerView?.findViewById<RecyclerView>(R.id.rv_item_payment)?.layoutManager = layoutManager

        bindStoreCardList(storedCardsList)

        val actvHeader = containerView?.findViewById<AppCompatTextView>(R.id.actv_payment_method_item_header)
        actvHeader?.text = containerView?.context?.getString(R.string.payment_credit_debit_button_text)
    }

    fun bindStoreCardList(storedCardsList: ArrayList<PaymentCardModel>?) {
        val adapter = PaymentCreditDebitAdapter(storedCardsList, listener as PaymentItemClickedListener, isUseKOnline)
        containerView?.findViewById<RecyclerView>(R.id.rv_item_payment)?.adapter = adapter
    }
}
