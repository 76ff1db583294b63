/*
 * Payment screen callback with one method per payment route. It extends
 * PaymentItemClickedListener, whose default onItemClick forwards only non-null items to
 * onItemClicked.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.response.PaymentCardModel

interface PaymentMethodsSelectedListener : PaymentItemClickedListener {

    fun onMemberCreditCard(creditDebit: PaymentCardModel?)

    fun onNewCreditCard()

    fun onSelectOnlinePayment(paymentBaseItem: PaymentMethodItem)

    fun onOpenAppPayment()

    fun onInputMobileNumberPayment()

    fun onInputMobileNumberTrueMoneyPayment()

    fun onOpenKbankCreditCard()

}
