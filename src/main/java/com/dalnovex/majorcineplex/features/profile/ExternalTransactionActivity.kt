/*
 * Shows the member's ticket statuses from the ticketing service in a RecyclerView. onCreate sets
 * up the action bar and list, then calls initData, which requests the statuses through RestHelper
 * and passes the result to updateAdapter. updateAdapter refills the shared items list, installs a
 * new adapter and enables pull-to-refresh, which calls initData again. Back presses and the
 * post-payment close button both call backHome.
 */
package com.dalnovex.majorcineplex.features.profile

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ExternalTransactionAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.response.TicketsStatusResponse
import com.dalnovex.majorcineplex.model.response.TicketsStatusResult
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.Utils

import kotlinx.android.synthetic.main.activity_external_transaction.*

class ExternalTransactionActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_external_transaction
    }

    private val ticketingsService by lazy {
        ServiceFactory.makeService(TicketingsService::class.java, this)
    }

    private var items: ArrayList<TicketsStatusResult> = ArrayList()
    private lateinit var adapter: ExternalTransactionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateActionBarTitle(getString(R.string.my_profile_external_transaction_title))
        showActionBarRight(false)

        // When opened after a payment, the left button is hidden and the right image becomes a
        // close button that calls backHome; otherwise only the left back button shows.
        if (intent.getBooleanExtra("fromPayment", false)) {
            showActionBarRight(true)
            showActionBarLeft(false, false)
            findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setImageDrawable(Utils.getDrawable(this, R.drawable.ic_close))
            findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener { backHome() }
        } else {
            showActionBarLeft(true, false)
        }

        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.setHasFixedSize(true)
        initData()
    }

    override fun onBackPressed() {
        // After the default back handling, backHome also finishes the other tracked activities
        // above the first.
        super.onBackPressed()
        backHome()
    }

    private fun initData() {
        val request = ticketingsService?.ticketsStatus
        RestHelper.makeRequest(this, request, true) { mData: TicketsStatusResponse ->
            updateAdapter(mData.result)
        }
    }

    // The old adapter is notified right after clearing; a null or empty result leaves the list
    // empty and installs no new adapter or refresh listener.
    private fun updateAdapter(itemsList: ArrayList<TicketsStatusResult>?) {
        items.clear()
        rv_list.adapter?.notifyDataSetChanged()
        if (itemsList?.isNotEmpty() == true) {
            items.addAll(itemsList)
            adapter = ExternalTransactionAdapter(items)
            rv_list.adapter = adapter
            swipe_refresh_layout.setOnRefreshListener {
                initData()
                // The spinner is turned off immediately after initData is called.
                swipe_refresh_layout.isRefreshing = false
            }
        }
    }

    // Finishes every tracked activity above the first one in the stack.
    private fun backHome() {
        if (MajorApplication.instance?.activityList!!.size > 1) {
            // Counts down from the last index to 1, so index 0 survives; with 4 tracked
            // activities, indices 3, 2 and 1 are finished.
            for (i in MajorApplication.instance?.activityList?.size!! - 1 downTo  1) {
                MajorApplication.instance?.activityList?.get(i)?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MajorApplication.trackScreenView(this, "my_profile/payment_status")
    }
}
