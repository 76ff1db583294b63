/*
 * Shows a guest's stored tickets in a vertical list and, when one is tapped, asks the payment
 * service for that order's status before opening its confirmation screen. The list comes in
 * through newInstance or, after a restore, is read again from shared preferences. onCreateView
 * then builds the layout manager and adapter, and the adapter reports taps back through
 * onClickedItem. A paid response has its ticket filled with the cinema name and movie from local
 * Realm data, then TicketConfirmationFragment is added over the list in MyTicketActivity. Any
 * other status, or a failed request, shows an error dialog.
 */
package com.dalnovex.majorcineplex.features.myticket

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.GuestTicketAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.seat.TicketConfirmationFragment
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.request.InquiryPGWPaymentRequest
import com.dalnovex.majorcineplex.model.response.StatusPGWPaymentResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.functions.Consumer

class GuestTicketListFragment : BaseFragment(), OnClickTicketListener {

    companion object {
        /**
         * The list is kept in a field, not in the fragment arguments, so it lasts only as long as
         * this instance.
         */
        fun newInstance(mGuestTicket: ArrayList<GuestTicketItem>): GuestTicketListFragment {
            val newInstance = GuestTicketListFragment()
            newInstance.myGuestTicketList = mGuestTicket
            return newInstance
        }
    }

    override fun layoutId(): Int = R.layout.fragment_guest_ticket

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTextViewNoResult: TextView

    private var myGuestTicketList: ArrayList<GuestTicketItem> = arrayListOf()

    /**
     * Null when the host is not a MyTicketActivity, and then a paid ticket never opens its
     * confirmation screen.
     */
    internal val myTicketActivity by lazy { mActivity as? MyTicketActivity }

    /**
     * Items that are not a GuestTicketItem are ignored. orderId and cinemaId are forced non-null,
     * so a ticket missing either one throws before any request is sent.
     */
    override fun onClickedItem(item: Any) {
        val guestTicketItem = item as? GuestTicketItem
        if (guestTicketItem != null) {
            val mPaymentSdk = ServiceFactory.makeService(PaymentsService::class.java, this.activity as Context?)
            val requestBody = RequestHelper.getRequestBodyInRaw(
                    InquiryPGWPaymentRequest("",
                            guestTicketItem.orderId!!,
                            guestTicketItem.cinemaId!!,
                            "",
                            "",
                            ""))
            RestHelper.makeRequest(
                    this@GuestTicketListFragment.activity as? MyTicketActivity,
                    mPaymentSdk?.requestKBankStatePayment(
                            (this.activity as? BaseActivity)?.mUserManager?.mAuthorizationKey ?: "",
                            requestBody),
                    true,

                    Consumer<StatusPGWPaymentResponse> { response ->
                        if (!response.isSuccess(this.activity as? MyTicketActivity) || response.result?.transactionStatus?.toLowerCase() != "paid") {
                            // The status is lower-cased before the check, so "PAID" passes while a
                            // status such as "Pending" lands here and is shown as the dialog text.
                            DialogUtils.createDialogError(this.activity as? MyTicketActivity, response.result?.transactionStatus, null)
                        } else {
                            val ticket = response.result?.ticket
                            // A paid response without a ticket shows nothing.
                            if (ticket != null) {
                                // Match the operator code too when the ticket carries one
                                val cinema: CinemaModel? = if (!guestTicketItem.operatorCode.isNullOrEmpty()) {
                                    CinemaModel().queryFirst {
                                        equalTo("id", guestTicketItem.cinemaId)
                                                .and()
                                                .equalTo("operatorCode", guestTicketItem.operatorCode)
                                    }
                                } else {
                                    CinemaModel().queryFirst {
                                        equalTo("id", guestTicketItem.cinemaId)
                                    }
                                }

                                // The cinema's name is used first, then its alternate name, then
                                // the name saved with the guest ticket, so a cinema missing from
                                // local data still gets a name.
                                ticket.cinemaName = cinema?.name ?: cinema?.nameAlt
                                        ?: guestTicketItem.cinemaName

                                // Stays null when no local movie matches movieId.
                                ticket.movie = RealMovieModel().queryFirst {
                                    equalTo("id", guestTicketItem.movieId)
                                }

                                // The fragment's own arguments, or an empty Bundle if it has none,
                                // go to the confirmation screen with the ticket.
                                myTicketActivity?.addFragmentWithAnimation(
                                        R.id.fl_fragment_container,
                                        TicketConfirmationFragment.Companion.newInstance(
                                                arguments ?: Bundle(), ticket))
                            }
                        }
                    },

                    Consumer<ErrorEntity> { errorEntity ->
                        DialogUtils.createDialogError(this.activity as? MyTicketActivity, errorEntity.message, null)
                    },
                    Consumer {

                    },
                    true
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set here and again in onResume, so it comes back when the confirmation
        // screen above is removed.
        showActionBarLeft(true, false)
        mActivity?.updateActionBarTitle(getString(R.string.my_profile_my_tickets_title))
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.my_profile_my_tickets_title))
    }

    private lateinit var myGuestTicketAdapter: GuestTicketAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_ticket_list, container, false)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mTextViewNoResult = view.findViewById(R.id.tv_no_result)
        if (savedInstanceState != null) {
            // A restored fragment lost the list newInstance set, so it is read again, newest first.
            myGuestTicketList = ArrayList(SharedPreferenceHelper.getInstance(requireContext()).getGuestTicketList().sortedByDescending { it.orderDateTime })
        }
        // This must run after both lateinit views are found, because it uses both of them.
        updateMoviesViewingType()
        return view
    }

    fun updateMoviesViewingType() {
        mRecyclerView.setPadding(0, 0, 0, 0)
        val layoutManager = LinearLayoutManager(context)
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = layoutManager
        updateGuestMoviesListAdapter()
    }

    private fun updateGuestMoviesListAdapter() {
        myGuestTicketAdapter = GuestTicketAdapter(myGuestTicketList, this)
        // Child views left from an earlier adapter are cleared before the new adapter is attached.
        mRecyclerView.removeAllViews()
        mRecyclerView.adapter = myGuestTicketAdapter

        // An empty list shows the no-result text in place of any rows.
        if (myGuestTicketList.isEmpty()) {
            mTextViewNoResult.setText(R.string.my_ticket_no_collection)
            mTextViewNoResult.visibility = View.VISIBLE
        } else {
            mTextViewNoResult.visibility = View.GONE
        }
    }
}
