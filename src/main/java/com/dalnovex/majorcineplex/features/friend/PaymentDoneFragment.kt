/*
 * Shows the registration-complete screen. Its next button records an analytics event and moves the
 * flow on to the favorite-cinema selector, handing that fragment a close-search listener.
 */
package com.dalnovex.majorcineplex.features.friend

import android.os.Bundle
import android.view.View

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.listener.SearchListener

class PaymentDoneFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set only through newInstance, so a fragment rebuilt any other way starts with null here.
     */
    private var mListener: SearchListener.OnCloseSearching? = null

    companion object {
        fun newInstance(listener: SearchListener.OnCloseSearching): PaymentDoneFragment {
            val fragment = PaymentDoneFragment()
            fragment.setListener(listener)
            return fragment
        }
    }

    private fun setListener(listener: SearchListener.OnCloseSearching) {
        mListener = listener
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.registration))
        showActionBarLeft(false, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wired here because the inflated view exists by this point in the lifecycle.
        view!!.findViewById<View>(R.id.tv_done_next)
            .setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_done_next) {
            // The activity is used as a fallback listener; if neither the field nor the activity
            // fits, the click does nothing.
            val listener = mListener ?: activity as? SearchListener.OnCloseSearching ?: return
            MajorApplication.trackEvent("register_done_click")
            gotoNextFragment(SelectFavoriteCinemaFragment.newInstance(listener), true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_payment_done
    }
}
