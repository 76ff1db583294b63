/*
 * Binds one row of a stored payment card list and reports its clicks to a
 * CreditCardItemClickedListener. A row view tagged "ADD_NEW_ITEM_TAG" is the add-new entry: the
 * constructor skips the card views and makes the whole row fire onItemClick(null, null). Every
 * other row looks up its icon, number, owner and delete views once in init. loadInfo then fills
 * those views for a card and wires the delete button to onItemDeleteClick with that card and
 * position.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.CreditCardItemClickedListener
import com.dalnovex.majorcineplex.model.response.PaymentCardModel

class PaymentCardListViewHolder(itemView: View, var itemClickedListener: CreditCardItemClickedListener?)
    : RecyclerView.ViewHolder(itemView) {

    private lateinit var acimvCreditDebitType: ImageView
    private lateinit var actvCreditDebitNumber: TextView
    private lateinit var actvCreditDebitOwnerName: TextView
    private val mContext: Context? = itemView.context
    /**
     * Assigned only for card rows, like the other lateinit views; reading it on an add-new holder
     * throws UninitializedPropertyAccessException.
     */
    lateinit var acbtnDelete: TextView
    init {
        if (itemView.tag != "ADD_NEW_ITEM_TAG") {
            acimvCreditDebitType = itemView.findViewById(R.id.acimv_credit_debit_type)
            actvCreditDebitNumber = itemView.findViewById(R.id.actv_credit_debit_number)
            actvCreditDebitOwnerName = itemView.findViewById(R.id.actv_credit_debit_owner_name)
            acbtnDelete = itemView.findViewById(R.id.acbtn_card_payment_delete)

        } else {
            itemView.setOnClickListener {
                itemClickedListener?.onItemClick(null, null)
            }
        }
    }

    fun loadInfo(creditDebit: PaymentCardModel?, position: Int?) {

        // The tag check keeps the unassigned lateinit views from being touched. A null card leaves
        // the row's previous content and delete listener in place.
        if (mContext != null && itemView.tag != "ADD_NEW_ITEM_TAG" && creditDebit != null) {
            Glide.with(mContext).load(creditDebit?.cardType?.iconUrl).into(acimvCreditDebitType)
            actvCreditDebitNumber.text = creditDebit?.cardNumber
            actvCreditDebitOwnerName.text = creditDebit?.ownerName
            acbtnDelete?.setOnClickListener {
                itemClickedListener?.onItemDeleteClick(creditDebit, position)
            }
        }

    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setItemClickedListenerCall") fun setItemClickedListener(value: CreditCardItemClickedListener?) { itemClickedListener = value }
}
