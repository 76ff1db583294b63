/*
 * Lists the member's inbox notifications and marks one as read when it is tapped. onResume tracks
 * the screen, resets the action bar and reloads the notifications, so the list is refreshed every
 * time the screen comes back. A successful load replaces both the adapter and the list field, and
 * the click handler later walks that list to set read flags. A click sends a read request, and on
 * code 200 it marks the matching items, refreshes the adapter and, if there is a redirect URL,
 * restarts at SplashActivity with that deep link.
 */
package com.dalnovex.majorcineplex.features.profile

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.SplashActivity
import com.dalnovex.majorcineplex.adapter.InboxAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.OnInboxAdapterItemClickListener
import com.dalnovex.majorcineplex.model.response.InboxNotification
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils

import kotlinx.android.synthetic.main.activity_inbox.*

class InboxActivity : BaseActivity(), OnInboxAdapterItemClickListener {

    private val mMembersService by lazy {
        ServiceFactory.makeService(MembersService::class.java, this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_inbox
    }

    private var adapter: InboxAdapter = InboxAdapter(this, this)
    private var list: List<InboxNotification>? = ArrayList()

    override fun onResume() {
        super.onResume()
        MajorApplication.trackScreenView(this, "my_profile/inbox")
        setupActionBar()
        loadNotification()
    }

    private fun setupActionBar() {
        showActionBarLeft(true, false)
        showActionBarRight(false)
        showActionBarCenter(false)
        updateActionBarTitle(getString(R.string.inbox))
    }

    private fun loadNotification() {
        val mIsLoggedIn = mUserManager?.mIsLoggedIn ?: false
        val memberId = mUserManager?.mMemberProfile?.memberId ?: 0
        val request = mMembersService?.notification

        RestHelper.makeRequest(this, request, true, {
            // This replaces the adapter built at construction, and the click handler notifies
            // whichever adapter was set most recently.
            adapter = InboxAdapter(this, this)
            list = it.result?.notification?.notification
            adapter.setUpList(list)
            rvMessage.layoutManager = LinearLayoutManager(this)
            rvMessage.adapter = adapter
        }, {

        }, {

        }, true)
    }

    override fun onItemClickListener(position: Int, inbox: InboxNotification) {

        val request = mMembersService?.readNotification(inbox.notification?.id)

        RestHelper.makeRequest(this, request, true, {

            // Any code other than 200 shows the server message and leaves every read flag
            // unchanged.
            if (it.code != 200) {
                DialogUtils.showMessageDialog(this, it.message)
            } else {
                list?.let {
                    for (item in it) {
                        // Items are matched by notification id, so every entry that shares the
                        // tapped id is flagged, not only the tapped object.
                        if (inbox.notification?.id == item.notification?.id) {
                            item.isRead = true
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                inbox.notification?.redirectUrl?.also {
                    val newIntent = Intent(this, SplashActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK discards the current stack before
                    // SplashActivity starts, and it receives the deep link and a current timestamp
                    // in the pushData bundle.
                    newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val bundle = Bundle()
                    bundle.putString("pushTimestamp", System.currentTimeMillis().toString())
                    bundle.putString("deepLink", it)
                    newIntent.putExtra("pushData", bundle)
                    startActivity(newIntent)
                }
            }
        }, {

        }, {

        }, true)

    }

}
