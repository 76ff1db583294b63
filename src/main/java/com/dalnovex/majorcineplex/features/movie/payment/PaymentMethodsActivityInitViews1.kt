/*
 * Handles a tap on the payment button. It looks at the item the activity has selected and starts
 * the matching payment request: a stored card through PGWPaymentNew, an e-wallet through LinePay,
 * or online banking through PGW123Payment. The request callbacks write back into shared activity
 * state. They clear isPaymentWaitng, store the order id, and then either finish with a
 * PaymentInfoComplete, start an MCash recharge, or show an error dialog.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.util.Log
import android.view.View

import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.PaymentUtils

import io.reactivex.functions.Consumer

import kotlin.Unit

internal class PaymentMethodsActivityInitViews1(val activity: PaymentMethodsActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // isPaymentWaitng stays true until a request callback clears it, so taps made while a
        // request is pending are ignored.
        if (!activity.isPaymentWaitng) {
            // call this one for multiple event click on payment button
            activity.isPaymentWaitng = true

            when (activity.mSelectedPaymentItem) {
                is PaymentCardModel -> {
                    val paymentCardModel = activity.mSelectedPaymentItem as PaymentCardModel
                    // Charges the stored card by its storeUniqueId. The three trailing callbacks
                    // are success, error message and order id, in that order.
                    PaymentUtils.PGWPaymentNew.requestPayByCredit(activity,
                            Constant.cinemaID,
                            activity.paymentDescription,
                            activity.mAmountToPayInCents,
                            activity.bookingTicketModel,
                            null,
                            paymentCardModel.storeUniqueId,
                            false,
                            Consumer<Unit> {
                                activity.isPaymentWaitng = false

                                // When an MCash card number is set, the card charge funds an MCash
                                // recharge of the same amount in cents, and this screen is not
                                // finished here.
                                if (activity.mcashCardNumber != null) {
                                    val mcashCardNumber = activity.mcashCardNumber
                                    activity.callRechargeMCashComplete(mcashCardNumber!!,
                                            activity.mAmountToPayInCents)
                                } else {
                                    // Without a card number, the success callback only clears the
                                    // waiting flag and the screen stays open.
                                    if (paymentCardModel.cardNumber != null) {
                                        // The result carries the "2C2P" tag and whatever order id
                                        // the third callback last stored.
                                        activity.finishWithOkResult(PaymentInfoComplete(
                                                paymentCardModel.cardNumber,
                                                null,
                                                "2C2P",
                                                paymentRef = activity.orderId))
                                    }
                                }
                            },
                            Consumer<String> {
                                // Clearing the flag re-enables the button, so the user can retry
                                // after dismissing the error dialog.
                                activity.isPaymentWaitng = false

                                DialogUtils.createDialogError(activity,
                                        it,
                                        null)
                            },
                            Consumer<String> {
                                Log.d("logging_test_order_id", "orderId====>$it")
                                // The success callbacks read activity.orderId, so they carry the
                                // value last stored here.
                                activity.orderId = it
                            })
                }

                is PaymentMethodItem -> {
                    val paymentItem = activity.mSelectedPaymentItem as PaymentMethodItem
                    val methodType = paymentItem.methodType
                    // methodType is compared with each enum's value. Any other type matches no
                    // branch, so no request is sent and isPaymentWaitng stays true.
                    when (methodType) {
                        (PaymentMethodType.E_WALLET).value -> {
                            PaymentUtils.LinePay.requestCreatePayment(activity,
                                Constant.cinemaID,
                                activity.paymentDescription,
                                activity.mAmountToPayInCents,
                                activity.bookingTicketModel,
                                {
                                    // For LinePay this callback receives the order id and releases
                                    // the button, but it does not finish the activity.
                                    activity.isPaymentWaitng = false
                                    activity.orderId = it
                                },
                                {
                                    activity.isPaymentWaitng = false
                                    // On failure the content fragment is removed before the error
                                    // dialog is shown.
                                    activity.removeContentFragment()
                                    DialogUtils.createDialogError(activity,
                                            it,
                                            null)
                                })
                        }
                        (PaymentMethodType.ONLINE_BANKING).value -> {
                            // The signed-in user's email is preferred and the booking's email is
                            // the fallback. If both are missing, orEmpty passes an empty string.
                            val email = if (activity.mUserManager.mEmail.isNullOrEmpty()) {
                                activity.bookingTicketModel?.mUserEmail
                            } else {
                                activity.mUserManager.mEmail
                            }

                            // agentCode!! throws a NullPointerException if the selected item has
                            // no agent code, before any request is made.
                            PaymentUtils.PGW123Payment.requestPayByOnlineBanking(
                                activity,
                                Constant.cinemaID,
                                activity.paymentDescription,
                                activity.bookingTicketModel,
                                activity.mAmountToPayInCents,
                                paymentItem.agentCode!!,
                                email.orEmpty(), Consumer {
                                    activity.isPaymentWaitng = false
                                    // The result is tagged "123", and orderId goes in positionally
                                    // as the fourth argument, the slot the card branch names
                                    // paymentRef.
                                    activity.finishWithOkResult(PaymentInfoComplete(
                                        null,
                                        null,
                                        "123",
                                        activity.orderId))
                                }, Consumer {
                                    activity.isPaymentWaitng = false
                                    DialogUtils.createDialogError(activity,
                                        it,
                                        null)
                                }, Consumer {
                                    activity.orderId = it
                                }
                            )
                        }

                    }
                }
            }
        }
    }

}
