/*
 * Reports a failed credit payment by showing the ErrorEntity's message through
 * DialogUtils.showToastDialog on the held activity.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity

import io.reactivex.functions.Consumer

internal class PayByCreditErrorHandler<T>(private val activity: BaseActivity)
    : Consumer<ErrorEntity> {
    override fun accept(t: ErrorEntity) {
        DialogUtils.showToastDialog(activity, t.message)
    }
}
