/*
 * Shows a payment notice screen whose "next" button acts according to a flag passed in by
 * newInstance and read back in onActivityCreated before the views are wired. With the flag set,
 * the click only asks a host TicketPaymentActivity to show its payment loading. Without it, the
 * click asks the payment gateway for the order's status, using the order id held by a host
 * KPlusActivity. A "paid" answer is packed into a JSON result before the host finishes with
 * RESULT_OK; any other answer shows an error dialog. On every resume the countdown timer is hidden
 * and stopped.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.widget.FrameLayout
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.request.InquiryPGWPaymentRequest
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import io.reactivex.functions.Consumer
import view.CountdownChronometer

class KPlusNoticeFragment : BaseFragment() {
    /**
     * Stays false until onActivityCreated copies it from the arguments, so the old flow runs if no
     * arguments were set.
     */
    private var isPaymentV2 = false
    
    companion object {
        fun newInstance(isPaymentV2: Boolean): KPlusNoticeFragment {
            val fragment = KPlusNoticeFragment()
            val bundle = Bundle()
            // The key must match the one read in onActivityCreated, or the flag silently reads as
            // false.
            bundle.putBoolean("PAYMENT_NEW_FLOW", isPaymentV2)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    override fun layoutId(): Int {
        return R.layout.fragment_kplus_notice
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            isPaymentV2 = it.getBoolean("PAYMENT_NEW_FLOW")
        }
        initViews()
    }

    fun initViews() {
        setTitle(resources.getString(R.string.kasikorn_plus))
        view.findViewById<AppCompatTextView>(R.id.tv_next).setOnClickListener {
            if (isPaymentV2) {
                // If the host is not a TicketPaymentActivity, the safe call makes the click do
                // nothing.
                var activity: TicketPaymentActivity? = mActivity as? TicketPaymentActivity
                activity?.showPaymentLoading()
            } else {
                // Old flow: ask the KBank payment gateway for the order status
                var service = ServiceFactory.makeService(PaymentsService::class.java, activity)
                // Falls back to an empty order id when the host is not a KPlusActivity; the
                // request is still sent.
                var orderId = (activity as? KPlusActivity)?.orderId ?: ""
                // Only the order id and cinema id are filled; every other field is an empty
                // string.
                var request = InquiryPGWPaymentRequest("", orderId, Constant.getCinemaID(), "", "", "")
                // The authorization key comes from the host BaseActivity's user manager, or is an
                // empty string if there is none. The third consumer is empty.
                RestHelper.makeRequest(
                    activity as? KPlusActivity,
                    service?.requestKBankStatePayment((activity?.takeIf { activity is BaseActivity }?.let { activity as? BaseActivity })?.mUserManager?.mAuthorizationKey ?: "", RequestHelper.getRequestBodyInRaw(request)),
                    true,
                    Consumer {
                        // Both checks must pass. A status of "PAID" counts because it is
                        // lower-cased first, while "pending" or a null status (null.equals gives
                        // false) falls through to the error dialog.
                        when (it.isSuccess((activity?.takeIf { activity is KPlusActivity }?.let { activity as? KPlusActivity }))
                                && it.result?.transactionStatus?.toLowerCase().equals("paid")) {

                            true -> {
                                // Reached only for a paid order, so RESULT_OK is never set for
                                // other statuses.
                                finishWithOkResult(it.result?.ticket)
                            }
                            else -> {
                                DialogUtils.createDialogError(
                                    (activity?.takeIf { activity is KPlusActivity }?.let { activity as? KPlusActivity }),
                                    it.result?.transactionStatus,
                                    null
                                )
                            }
                        }
                    },
                    Consumer {
                        // Transport and parsing failures show the throwable's message instead of a
                        // status.
                        DialogUtils.createDialogError(
                            (activity?.takeIf { activity is KPlusActivity }?.let { activity as? KPlusActivity }),
                            it.message,
                            null
                        )
                    },
                    Consumer {
                    },
                    true
                )
            }
        }

        view.findViewById<FrameLayout>(R.id.content_container)?.let {
            // The new flow uses a transparent background and the old flow uses the primary colour;
            // mActivity!! throws if the fragment is detached.
            it?.background = ContextCompat.getDrawable(mActivity!!,if(isPaymentV2) R.color.transparent else R.color.colorPrimary)
        }
    }

    private fun finishWithOkResult(ticket: MyTicketModel?) {
        // A null ticket yields no model, so the result then carries only ORDER_ID.
        var completeSeatsBookingModel = ticket?.let {
            CompleteSeatsBookingModel(
                pmtFromClient = (ticket.paid),
                historyId = (ticket.historyId),
                vistaBookingId = (ticket.vistaBookingId),
                vistaBookingNumber = (ticket.vistaBookingNumber),
                vistaTransID = (ticket.vistaTransNumber),
                membershipYN = "",
                friendGoWithList = ArrayList(ticket.friendGoWithList ?: emptyList()))
        }
        val intent = Intent()
        intent.putExtra("ORDER_ID", (activity as? KPlusActivity)?.orderId ?: "")
        completeSeatsBookingModel?.let {
            // Serialised with Gson, so the reader must parse this key's value as JSON.
            intent.putExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT",
                    Gson().toJson(it))
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        showLeftTimerLayout(false)
        // Stopping the chronometer alongside hiding its layout keeps the countdown from running
        // unseen while this screen is shown.
        mActivity?.findViewById<CountdownChronometer?>(R.id.left_chronometer)?.stop()
    }
}
