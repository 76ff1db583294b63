/*
 * Binds one tile of a stored-card strip where a row view tagged "ADD_NEW_ITEM_TAG" is the add-new
 * tile and every other row shows a card. The constructor decides the mode once: card rows look up
 * their views, while the add-new row sets them to null and gets a fixed click handler. Each click
 * first goes to the generic PaymentItemClickedListener.onItemClick. Only when that listener also
 * implements PaymentMethodsSelectedListener does it then go on to a more specific callback.
 * loadInfo is called on each bind to fill a card tile and rewire its click to the current card and
 * position.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.listener.PaymentMethodsSelectedListener
import com.dalnovex.majorcineplex.model.response.PaymentCardModel

class PaymentCreditDebitViewHolder(itemView: View,
                                   var itemClickedListener: PaymentItemClickedListener?,
                                   var isUseKOnline: Boolean = true)
    : RecyclerView.ViewHolder(itemView) {

    private val acimvCreditDebitType: ImageView?
    private val actvCreditDebitNumber: TextView?
    private val actvCreditDebitOwnerName: TextView?
    private val flItemSelected: RelativeLayout?
    private val mContext: Context? = itemView.context

    init {
        if (itemView.tag != "ADD_NEW_ITEM_TAG") {
            acimvCreditDebitType = itemView.findViewById(R.id.acimv_credit_debit_type)
            actvCreditDebitNumber = itemView.findViewById(R.id.actv_credit_debit_number)
            actvCreditDebitOwnerName = itemView.findViewById(R.id.actv_credit_debit_owner_name)
            flItemSelected = itemView.findViewById(R.id.crv_item_selected)
        } else {
            // Null here so the vals are definitely assigned on both branches; every later use goes
            // through ?. or let.
            acimvCreditDebitType = null
            actvCreditDebitNumber = null
            actvCreditDebitOwnerName = null
            flItemSelected = null

            itemView.setOnClickListener {
                itemClickedListener?.onItemClick("ADD_NEW_ITEM_TAG", null, null)

                if (itemClickedListener is PaymentMethodsSelectedListener) {
                    // isUseKOnline is read at click time, so a change after construction still
                    // decides between onOpenKbankCreditCard and the generic onNewCreditCard flow.
                    if (isUseKOnline) {
                        (itemClickedListener as PaymentMethodsSelectedListener).onOpenKbankCreditCard()
                    } else {
                        (itemClickedListener as PaymentMethodsSelectedListener).onNewCreditCard()
                    }
                }

            }
        }
    }

    fun loadInfo(creditDebit: PaymentCardModel?, position: Int?) {

        flItemSelected?.setBackgroundResource(R.drawable.background_item_selection_rectangle)
        if (mContext != null && itemView.tag != "ADD_NEW_ITEM_TAG" && creditDebit != null) {
            acimvCreditDebitType?.let {
                Glide.with(mContext).load(creditDebit?.cardType?.iconUrl).into(acimvCreditDebitType)
            }
            actvCreditDebitNumber?.let {
                it.text = creditDebit?.cardNumber
            }

            actvCreditDebitOwnerName?.let {
                actvCreditDebitOwnerName.text = creditDebit?.ownerName
            }

            flItemSelected?.visibility = if (creditDebit.isSelected) View.VISIBLE else View.GONE

            // Set on every bind so a recycled holder reports the card and position it shows now,
            // not those from its earlier bind.
            itemView.setOnClickListener {
                itemClickedListener?.onItemClick(null, creditDebit, position)

                if (itemClickedListener is PaymentMethodsSelectedListener) {
                    (itemClickedListener as PaymentMethodsSelectedListener).onMemberCreditCard(creditDebit)
                }
            }
        }
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemClickedListenerCall") fun setItemClickedListener(value: PaymentItemClickedListener?) { itemClickedListener = value }
}
