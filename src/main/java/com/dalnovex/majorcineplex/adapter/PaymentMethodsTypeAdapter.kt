/*
 * Lists one row per distinct payment method type, built once from allPaymentMethodList, and picks
 * a credit card row or a generic row for each type. The init block fixes paymentTypeList, so later
 * changes to allPaymentMethodList can change what generic rows are bound with but not the number
 * or order of rows. Credit card rows get storedCardsList and the KOnline flag of the credit/debit
 * item. Other rows get their representative item plus every item of the same type.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PaymentMethodsSelectedListener
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodCreditCardItem
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.view.viewholder.PaymentMethodTypeCreditCardViewHolder
import com.dalnovex.majorcineplex.view.viewholder.PaymentMethodTypeOtherViewHolder

class PaymentMethodsTypeAdapter(val context: Context,
                                val listener: PaymentMethodsSelectedListener,
                                // all payment methods data
                                var allPaymentMethodList: ArrayList<PaymentBaseItem>)
                                : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the first item seen for each methodType, in the order of allPaymentMethodList. Its
     * size is the row count.
     */
    private var paymentTypeList: List<PaymentBaseItem>
    /**
     * View type for credit/debit rows. Every other row uses the base adapter's default type, 0.
     */
    private val creditCardViewType = 1
    /**
     * Handed to credit card holders when they are created, and again on bind when KOnline is off.
     */
    var storedCardsList: ArrayList<PaymentCardModel>? = arrayListOf()

    init {
        // keep the first item of each method type
        val set = HashSet<Any?>()
        val list = ArrayList<PaymentBaseItem>()
        allPaymentMethodList.forEach {
            // HashSet.add returns false for a type already seen. For example, types [A, B, A, C]
            // give rows A, B, C, and row A holds the first A item.
            if(set.add(it.methodType)) {
                list.add(it)
            }
        }
        paymentTypeList = list
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_payment_type, container, false)
        if(viewType == creditCardViewType) {
            // The flag defaults to true when there is no credit/debit item or when that item is
            // not a PaymentMethodCreditCardItem.
            val isUseKOnline = (paymentTypeList.firstOrNull{ it.methodType == PaymentMethodType.CREDIT_DEBIT.value } as? PaymentMethodCreditCardItem)?.isUseKOnline ?: true
           return PaymentMethodTypeCreditCardViewHolder(view, storedCardsList, isUseKOnline, listener)
        } else {
            return PaymentMethodTypeOtherViewHolder(view, listener)
        }
    }

    override fun getItemCount(): Int {
        return paymentTypeList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == creditCardViewType) {
            val isUseKOnline = (paymentTypeList.firstOrNull{ it.methodType == PaymentMethodType.CREDIT_DEBIT.value } as? PaymentMethodCreditCardItem)?.isUseKOnline ?: true
            // Stored cards are rebound only when KOnline is not used; otherwise the holder keeps
            // what it received at creation.
            if(!isUseKOnline) {
                (viewHolder as? PaymentMethodTypeCreditCardViewHolder)?.bindStoreCardList(storedCardsList)
            }
        } else {
            val methodType = paymentTypeList[position].methodType
            // Collects every item that shares this row's type, in list order, and passes them as a
            // new ArrayList.
            val itemList = allPaymentMethodList.filter { it.methodType == methodType }
            (viewHolder as? PaymentMethodTypeOtherViewHolder)?.bindData(paymentTypeList[position], ArrayList(itemList))
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The raw methodType is compared against the value of the credit/debit enum entry.
        if(paymentTypeList[position].methodType == PaymentMethodType.CREDIT_DEBIT.value) {
           return creditCardViewType
        }
        return super.getItemViewType(position)
    }


}
