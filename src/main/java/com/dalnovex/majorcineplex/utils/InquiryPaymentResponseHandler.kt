/*
 * Acts on an InquiryPGWPaymentResponse only when isSuccess passes and the result's
 * transactionStatus, lowercased, equals "paid". In that case it either hands the result, card
 * item, token and success consumer to PaymentUtils.requestStoredCreditCard, or calls the success
 * consumer directly. Every other case, including a null result, does nothing.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.PaymentCreditDebitItem
import com.dalnovex.majorcineplex.model.response.InquiryPGWPaymentResponse

import io.reactivex.functions.Consumer

import java.util.Locale

internal class InquiryPaymentResponseHandler<T>(
    private val activity: BaseActivity,
    private val shouldStoreCard: Boolean,
    private val creditCardItem: PaymentCreditDebitItem?,
    private val successConsumer: Consumer<Unit>?,
    private val cardToken: String?
) : Consumer<InquiryPGWPaymentResponse> {

    override fun accept(inquiryPGWPaymentResponse: InquiryPGWPaymentResponse) {
        if (inquiryPGWPaymentResponse.isSuccess(activity)) {
            inquiryPGWPaymentResponse.result?.let {
                val status = it.transactionStatus?.lowercase(Locale.getDefault())
                // A null status makes equals return false, so a missing status is treated like an
                // unpaid one, while "PAID" matches after lowercasing.
                if (status.equals("paid")) {
                    if (shouldStoreCard) {
                        PaymentUtils.requestStoredCreditCard(
                            activity,
                            creditCardItem,
                            inquiryPGWPaymentResponse.result,
                            successConsumer,
                            cardToken
                        )
                    } else {
                        successConsumer?.accept(Unit)
                    }
                }
            }
        }
    }

}
