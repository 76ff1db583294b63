/*
 * Binds one payment method row: the icon, title and selection marker come from a
 * PaymentMethodItem, and a click is routed to the listener. Each click reports the item through
 * onItemClick. If the listener is also a PaymentMethodsSelectedListener and the item's methodType
 * equals the ONLINE_BANKING or E_WALLET value, the click then picks a follow-up callback by
 * methodTypeCode.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.listener.PaymentMethodsSelectedListener
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode

class PaymentMethodItemViewHolder(itemView: View, private var itemClickedListener: PaymentItemClickedListener? = null)
    : RecyclerView.ViewHolder(itemView) {

    private val climvMethodIcon: ImageView = itemView.findViewById<ImageView>(R.id.climv_payment_method_item)
    private val actvMethodName: TextView = itemView.findViewById<TextView>(R.id.actv_payment_method_item)
    private val crvSelected: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.crv_item_selected)
    private val mContext: Context? = itemView.context

    fun loadPaymentItem(paymentItem: PaymentMethodItem?) {

        // A null item leaves the row's views and its previous click listener unchanged.
        if (paymentItem != null) {
            // With no drawable id the icon keeps whatever image it last showed, including one from
            // an earlier bind of a recycled holder.
            if (paymentItem.iconDrawableId != null) {
                climvMethodIcon.setImageResource(paymentItem.iconDrawableId!!)
            }

            actvMethodName.text = paymentItem.title
            crvSelected.visibility = if (paymentItem.isSelected) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                itemClickedListener?.onItemClick(null, paymentItem, null)

                if (itemClickedListener is PaymentMethodsSelectedListener) {
                    // Items of any other method type get only the onItemClick report here.
                    if (paymentItem.methodType == PaymentMethodType.ONLINE_BANKING.value ||
                            paymentItem.methodType == PaymentMethodType.E_WALLET.value) {
                        // K_PLUS and TRUE_MONEY each open their own mobile-number entry. Every
                        // other online banking or e-wallet code goes to onSelectOnlinePayment with
                        // the item.
                        if (paymentItem.methodTypeCode == PaymentMethodTypeCode.K_PLUS) {
                            (itemClickedListener as PaymentMethodsSelectedListener).onInputMobileNumberPayment()
                        } else if (paymentItem.methodTypeCode == PaymentMethodTypeCode.TRUE_MONEY) {
                            (itemClickedListener as PaymentMethodsSelectedListener).onInputMobileNumberTrueMoneyPayment()
                        } else {
                            (itemClickedListener as PaymentMethodsSelectedListener).onSelectOnlinePayment(paymentItem)
                        }
                    }
                }
            }
        }
    }
}
