/*
 * Shows a notice screen whose image, message and title depend on a payment type code passed in the
 * arguments. newInstance stores the code under "type", and onActivityCreated reads it back.
 * initValue picks the resources, then initViews binds them. Tapping next asks the host activity to
 * show payment loading.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import kotlinx.android.synthetic.main.fragment_kplus_notice.view.*

class WaitingPaymentFragment : BaseFragment() {

    // lateinit: set only in initValue, so initViews must run after it or reading it throws.
    private lateinit var detailMessage: String
    private var imageNotice: Drawable? = null
    private var paymentMethodTypeCodeStr: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_kplus_notice
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        paymentMethodTypeCodeStr = arguments?.getString("type")
        initValue()
        initViews()
    }

    private fun initValue() {
        // Only AIR_PAY chooses the AirPay resources. Any other code, or a missing one, falls
        // through to the K PLUS notice.
        if (paymentMethodTypeCodeStr == PaymentMethodTypeCode.AIR_PAY.value) {
            imageNotice = ContextCompat.getDrawable(context!!, R.drawable.airpay_notice)
            detailMessage = getString(R.string.airpay_notice)
            setTitle(getString(R.string.air_pay_title), false)
        } else {
            imageNotice = ContextCompat.getDrawable(context!!, R.drawable.kplus_notice)
            detailMessage = getString(R.string.kplus_notice)
            setTitle(getString(R.string.kasikorn_plus))
        }
    }

    private fun initViews() {
        // The safe cast means the tap does nothing when the host is not a TicketPaymentActivity.
        view!!.tv_next.setOnClickListener {
            (mActivity as? TicketPaymentActivity)?.showPaymentLoading()
        }

        view!!.iv_notice.setImageDrawable(imageNotice)
        view!!.tv_content.text = detailMessage
        view!!.content_container?.setBackground(ContextCompat.getDrawable(mActivity!!, R.color.transparent))
    }


    companion object {
        fun newInstance(
            paymentMethodTypeCode: PaymentMethodTypeCode?
        ): WaitingPaymentFragment {
            val fragment = WaitingPaymentFragment()

            val bundle = Bundle().apply {
                // A null type code stores null, which later selects the K PLUS branch.
                putString("type", paymentMethodTypeCode?.value)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
