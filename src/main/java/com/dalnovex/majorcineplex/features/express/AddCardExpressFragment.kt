/*
 * A fragment that only shows the add-credit-card layout and adds nothing to the base fragment's
 * activity-created step.
 */
package com.dalnovex.majorcineplex.features.express

import android.os.Bundle

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class AddCardExpressFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.fragment_add_credit_card

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
