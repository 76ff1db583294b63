package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.PaymentBaseItem

/**
 * All three arguments are nullable; implementers must check each one.
 */
interface PaymentItemClickedListener {
    fun onItemClick(
        tag: String?,
        paymentBaseItem: PaymentBaseItem?,
        position: Int?
    )
    { paymentBaseItem?.let { onItemClicked(it) } }

    /** The form the old payment methods screen implements: the item only (a null item is not passed on). */
    fun onItemClicked(item: PaymentBaseItem) {}
}
