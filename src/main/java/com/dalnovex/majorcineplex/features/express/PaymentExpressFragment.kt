/*
 * Shows the order total in Thai currency and a payment button whose clickability and colour follow
 * the total and membership state. The starting total comes from the argument Bundle, while
 * newInstance sets the hide and clickable flags as plain fields on the instance. onActivityCreated
 * fills the views, wires the button to onCallpayment and then calls onChangeCost on the listener,
 * so setListener has to run before then for those callbacks to fire.
 */
package com.dalnovex.majorcineplex.features.express

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class PaymentExpressFragment : BaseFragment() {

    private var total = 0
    private var isHidePayment = false
    private var isClickablePayment = false
    private var listener: MainExpressListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    companion object {
        fun newInstance(total: Int, hidePayment: Boolean, clickablePayment: Boolean): PaymentExpressFragment {
            val fragment = PaymentExpressFragment()
            fragment.isHidePayment = hidePayment
            fragment.isClickablePayment = clickablePayment
            val args = Bundle()
            args.putInt("TOTAL", total)
            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {
        arguments?.let {
            // A missing TOTAL key reads as 0.
            total = it.getInt("TOTAL")
        }
    }

    fun setListener(listener: MainExpressListener) {
        this.listener = listener
    }

    /**
     * Payment is enabled only for a positive total with member data; a total of 150 with
     * hasMemberData true enables it, while a total of 0 or missing member data disables it.
     */
    fun setTotalCost(total: Int,hasMemberData:Boolean) {
        val view = view!!.findViewById<TextView>(R.id.tv_total)
        view?.text = total.toString() + " " + getString(R.string.thai_money)
        if (total > 0 && hasMemberData) {
            setClickListener(true)
        } else {
            setClickListener(false)
        }
    }

    /**
     * Clickability and text colour change together, yellow when enabled and gray when disabled,
     * and the view must already exist.
     */
    fun setClickListener(isclickable: Boolean) {
        if (isclickable) {
            view!!.findViewById<TextView>(R.id.tv_payment)?.isClickable = true
            view!!.findViewById<TextView>(R.id.tv_payment)?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.yellow_181))
        } else {
            view!!.findViewById<TextView>(R.id.tv_payment)?.isClickable = false
            view!!.findViewById<TextView>(R.id.tv_payment)?.setTextColor(resources.getColor(R.color.gray_205))
        }
    }

    fun setHidePayment(isHide: Boolean) {
        view!!.findViewById<TextView>(R.id.tv_payment).visibility = if (isHide) View.GONE else View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<TextView>(R.id.tv_total).text = total.toString() + " " + getString(R.string.thai_money)

        view!!.findViewById<TextView>(R.id.tv_payment).setOnClickListener {
            listener?.onCallpayment()
        }
        setClickListener(isClickablePayment)
        listener?.onChangeCost()
    }

    override fun layoutId() = R.layout.fragment_payment_express
}
