package com.dalnovex.majorcineplex.utils

import android.content.Intent
import android.net.Uri

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.response.LineCreatePaymentResponse
import com.dalnovex.majorcineplex.utils.extensions.checkInstallLinePay

import io.reactivex.functions.Consumer

class LinePayCreatePaymentConsumer(private val activity: BaseActivity?, private val success: (orderId: String?) -> Unit, private val error: (message: String?) -> Unit) : Consumer<LineCreatePaymentResponse> {
    override fun accept(t: LineCreatePaymentResponse) {
        if (t.isSuccess(activity, false)) {
            activity?.finishCountDown()
            // success runs before any app is opened, so the order id is already reported if a
            // later launch throws.
            success.invoke(t.result?.orderId)
            if (activity != null && activity.checkInstallLinePay()) {
                val webpage = Uri.parse(t.result?.paymentUrl)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                activity.startActivity(intent)
            } else {
                // Line is not installed: open its store page instead
                val link = "jp.naver.line.android"
                try {
                    val webpage = Uri.parse("market://details?id=$link")
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    activity?.startActivity(intent)
                } catch (e: Exception) {
                    error.invoke("Please install \"Line\" or you give me other better message for this")
                }
            }
        } else {
            error.invoke(t.message)
        }
    }
}
