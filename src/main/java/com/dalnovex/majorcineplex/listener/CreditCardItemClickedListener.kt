/*
 * Card row callback that separates select taps from delete taps; the item and position may be
 * null.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.response.PaymentCardModel

interface CreditCardItemClickedListener {
    fun onItemClick(item: PaymentCardModel?, position: Int?)
    fun onItemDeleteClick(item: PaymentCardModel?, position: Int?)
}
