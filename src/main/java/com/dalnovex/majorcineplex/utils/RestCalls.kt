@file:JvmName("RestCalls")

package com.dalnovex.majorcineplex.utils

import android.content.Context
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.response.InquiryPGWPaymentResponse
import com.dalnovex.majorcineplex.model.response.MPGWPaymentResponseModel
import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * The payment gateway's inquiry as the payment calls make it: their consumer takes the inquired payment (the
 * reply's result; an empty one when the reply has none).
 */
fun RestHelper.Companion.makeRequest(context: Context?, request: Single<InquiryPGWPaymentResponse>?, shouldUpdateUI: Boolean,
                                     responseConsumer: Consumer<MPGWPaymentResponseModel>, errorConsumer: Consumer<ErrorEntity>?,
                                     noNetWorkConsumer: Consumer<Unit>?, showProgress: Boolean, messageLoading: String) =
    RestHelper.makeRequest(context, request, shouldUpdateUI,
        Consumer<InquiryPGWPaymentResponse> { responseConsumer.accept(it.result ?: MPGWPaymentResponseModel()) },
        errorConsumer, noNetWorkConsumer, showProgress, messageLoading)
