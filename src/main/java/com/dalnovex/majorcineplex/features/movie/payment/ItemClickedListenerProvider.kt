/*
 * Reacts to taps in the payment-method lists by reading and changing fields on the host
 * PaymentMethodsActivity: the current selection, the booking's contact details and the bottom
 * selection bar. A tap either adds a card, toggles or moves the selection, or starts KPlusActivity
 * for a result. After any tap other than the add tap, both lists are refreshed and the bottom
 * label and Continue button are updated.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodName
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.utils.Constant

/**
 * Acts as a factory function, so each call to invoke returns a new Listener bound to the same host
 * activity.
 */
internal class ItemClickedListenerProvider(private val hostActivity: PaymentMethodsActivity) : () -> ItemClickedListenerProvider.Listener {

    override fun invoke(): Listener = Listener()

    inner class Listener : PaymentItemClickedListener {
        override fun onItemClick(tag: String?, paymentBaseItem: PaymentBaseItem?, position: Int?) {
            // The add-new tap only opens card entry; it skips the selection, amount and refresh
            // steps below.
            if (tag == "ADD_NEW_ITEM_TAG") {
                hostActivity.addNewCreditCard()
            } else {
                // Starts as the booking's total and may be null when there is no booking model.
                var amountToPay = hostActivity.bookingTicketModel?.totalAmount
                // Fills in the email and phone only when they are empty, so values the booking
                // already holds are kept.
                if (hostActivity.mIsLoggedIn) {
                    hostActivity.bookingTicketModel?.let {
                        if (it.mUserEmail.isNullOrEmpty()) {
                            it.mUserEmail = hostActivity.mUserManager.mEmail
                        }
                        if (it.mUserPhone.isNullOrEmpty()) {
                            it.mUserPhone = hostActivity.mUserManager.mMemberProfile?.phone
                        }
                    }
                }

                // For seat online payments whose total differs from Constant.compareTotal, that
                // value is charged instead; e.g. a total of 300 with compareTotal 250 charges 250.
                // The booking model is only dereferenced once the payment type matches.
                if ((hostActivity.paymentType == "PAY_SEAT_ONLINE_PAYMENT") && (Constant.compareTotal != hostActivity.bookingTicketModel!!.totalAmount)) {
                    amountToPay = Constant.compareTotal
                }

                // 545 is the request code for the K PLUS payment result
                if (hostActivity.mSelectedPaymentItem != null) {
                    // Tapping the item that is already selected clears it and hides the bottom
                    // bar.
                    if (hostActivity.mSelectedPaymentItem == paymentBaseItem) {
                        hostActivity.mSelectedPaymentItem!!.isSelected = false
                        hostActivity.llBottomSelectionArea.visibility = View.GONE
                        hostActivity.mSelectedPaymentItem = null
                    } else if (paymentBaseItem is PaymentMethodItem && paymentBaseItem.title?.equals(PaymentMethodName.BANK_KASIKORN_PLUS.value)!!) {

                        // Opening K PLUS here leaves the current selection unchanged.
                        hostActivity.startActivityForResult(KPlusActivity
                            .getStartIntent(hostActivity,
                                hostActivity.paymentDescription,
                                hostActivity.bookingTicketModel,
                                hostActivity.userSessionId,
                                hostActivity.bookingTicketModel!!.mUserEmail,
                                hostActivity.bookingTicketModel!!.mUserPhone,
                                amountToPay,
                                hostActivity.image),
                            545)
                    } else {
                        // Clears the old item's flag before switching, so only one item is marked
                        // selected.
                        hostActivity.mSelectedPaymentItem!!.isSelected = false
                        hostActivity.mSelectedPaymentItem = paymentBaseItem
                        hostActivity.mSelectedPaymentItem!!.isSelected = true
                        hostActivity.llBottomSelectionArea.visibility = View.VISIBLE
                    }
                } else {
                    if (paymentBaseItem is PaymentMethodItem) {
                        // With nothing selected yet, an online-banking method with no agent code
                        // opens K PLUS at once instead of being selected.
                        if (paymentBaseItem.methodType == PaymentMethodType.ONLINE_BANKING.value
                            && paymentBaseItem.agentCode.isNullOrEmpty()) {
                            hostActivity.startActivityForResult(KPlusActivity
                                .getStartIntent(hostActivity,
                                    hostActivity.paymentDescription,
                                    hostActivity.bookingTicketModel,
                                    hostActivity.userSessionId,
                                    hostActivity.bookingTicketModel!!.mUserEmail,
                                    hostActivity.bookingTicketModel!!.mUserPhone,
                                    amountToPay,
                                    hostActivity.image),
                                545)
                        } else {
                            hostActivity.mSelectedPaymentItem = paymentBaseItem
                            hostActivity.mSelectedPaymentItem!!.isSelected = true
                            hostActivity.llBottomSelectionArea.visibility = View.VISIBLE
                        }
                    } else if (paymentBaseItem is PaymentCardModel) {
                        hostActivity.mSelectedPaymentItem = paymentBaseItem
                        hostActivity.mSelectedPaymentItem!!.isSelected = true
                        hostActivity.llBottomSelectionArea.visibility = View.VISIBLE
                    }
                }
                // Both adapters are refreshed so that the changed isSelected flags are redrawn.
                hostActivity.mPaymentCreditDebitAdapter?.notifyDataSetChanged()
                hostActivity.rclvPaymentOtherMethods.adapter?.notifyDataSetChanged()
                // The label shows the card number for a card, the title for a method, and
                // otherwise an empty string.
                val text = if (paymentBaseItem is PaymentCardModel) {
                    paymentBaseItem.cardNumber
                } else {
                    if (paymentBaseItem is PaymentMethodItem)
                        paymentBaseItem.title
                    else
                        ""
                }
                hostActivity.actvSelectedText.text = String.format(hostActivity.getString(R.string.layout_bottom_selected_text), text)
                // This runs after every non-add tap, including one that clears the selection.
                hostActivity.acbtnContinue.isEnabled = true

            }
        }
    }
}
