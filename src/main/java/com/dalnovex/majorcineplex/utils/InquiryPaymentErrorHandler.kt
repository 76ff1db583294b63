/*
 * Reports an inquiry failure by passing the ErrorEntity's message to DialogUtils.createDialogError
 * on the held activity, with null as the third argument.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

internal class InquiryPaymentErrorHandler<T> (private val activity: BaseActivity): Consumer<ErrorEntity> {
    override fun accept(t: ErrorEntity) {
        DialogUtils.createDialogError(activity, t.message, null)
    }

}
