/*
 * Signals successConsumer only for a response that passes isSuccess and whose transaction status
 * is paid.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.response.InquiryPGWPaymentResponse

import io.reactivex.functions.Consumer

class PGW123InquiryPaidConsumer(private val activity: BaseActivity?, private val successConsumer: Consumer<Unit>?) : Consumer<InquiryPGWPaymentResponse> {
    override fun accept(t: InquiryPGWPaymentResponse) {
        if (t.isSuccess(activity)) {
            // The status is lowercased first, so "PAID" also matches. A null result, another
            // status or a null successConsumer does nothing.
            if (t.result?.transactionStatus?.toLowerCase() == "paid") {
                successConsumer?.accept(Unit)
            }
        }
    }
}
