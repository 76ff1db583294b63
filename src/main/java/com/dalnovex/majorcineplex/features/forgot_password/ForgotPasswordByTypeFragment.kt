/*
 * Lets the user choose email or mobile as the reset channel. Each of the two rows forwards its
 * click to the listener's forgotByEmail or forgotByPhone, and clicks do nothing while no listener
 * is set.
 */
package com.dalnovex.majorcineplex.features.forgot_password

import android.os.Bundle
import android.widget.LinearLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class ForgotPasswordByTypeFragment : BaseFragment() {

    var listener: MainForgotPassword? = null

    override fun layoutId(): Int {
        return R.layout.fragment_forgot_password_by_type
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<LinearLayout>(R.id.ll_reset_type_email)?.setOnClickListener {
            listener?.forgotByEmail()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_reset_type_mobile)?.setOnClickListener {
            listener?.forgotByPhone()
        }
    }

    companion object {

        fun newInstance(): ForgotPasswordByTypeFragment {
            return ForgotPasswordByTypeFragment()
        }
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setListenerCall") fun setListener(value: MainForgotPassword?) { listener = value }
}
