/*
 * Holds the my-ticket screens in one container. On first creation a logged-in user gets
 * MyTicketFragment, and a guest gets GuestTicketListFragment with the stored guest tickets, newest
 * first. Pressing back over TicketConfirmationFragment brings back the action bar, the title and
 * the normal window before the default back handling runs.
 */
package com.dalnovex.majorcineplex.features.myticket

import android.os.Bundle
import android.view.WindowManager
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.seat.TicketConfirmationFragment
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper

class MyTicketActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(savedInstanceState != null){
            // The fragment manager restores the fragments it already holds.
        }else if(mUserManager.mIsLoggedIn){
            addFragment(R.id.fl_fragment_container, MyTicketFragment(), false)
        }else{
            val guestTicketList = SharedPreferenceHelper.getInstance(this).getGuestTicketList().sortedByDescending {
                it.orderDateTime
            }
            addFragment(R.id.fl_fragment_container, GuestTicketListFragment.newInstance(ArrayList(guestTicketList)), false)
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // last() throws if no fragment is attached. Only the top fragment decides whether the
        // screen is restored.
        val f = fm.fragments.last()
        if(f is TicketConfirmationFragment) {
            showActionBarLeft(true, false)
            updateActionBarTitle(getString(R.string.my_profile_my_tickets_title))
            // The fullscreen flag and the hidden action bar are undone here because the list
            // screen beneath needs both.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            mActionBar?.show()
        }
        super.onBackPressed()
    }
}
