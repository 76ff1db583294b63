/*
 * Passes each ErrorEntity's message to DialogUtils.createDialogError for the given, possibly null,
 * activity, with null as the last argument.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

class PGW123InquiryErrorConsumer(private val activity: BaseActivity?) : Consumer<ErrorEntity> {
    override fun accept(t: ErrorEntity) {
        DialogUtils.createDialogError(activity, t.message, null)
    }
}
