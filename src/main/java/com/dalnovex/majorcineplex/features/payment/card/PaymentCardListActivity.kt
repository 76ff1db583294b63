/*
 * Shows the signed-in user's stored payment cards in a vertical list and lets them open or delete
 * a card. On creation it fetches the cards for Constant.cinemaID through the payments service, and
 * each successful response rebuilds the adapter from scratch. Tapping a card opens
 * AddCreditCardActivity for a result, and a RESULT_OK return triggers a fresh fetch. Deleting asks
 * for confirmation, sends the card id, then refetches on success. mStoredCardsList is the list
 * handed to the adapter and is replaced on every reload.
 */
package com.dalnovex.majorcineplex.features.payment.card

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.PaymentCardListAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.CreditCardItemClickedListener
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.model.response.DeleteCreditCardRequest
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.model.response.PaymentCardsListResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import io.reactivex.functions.Consumer

class PaymentCardListActivity : BaseActivity() {

    private lateinit var rvPaymentMethodList: RecyclerView

    /**
     * Built on first use, after the activity exists; calls on it use ?. so a null service passes a
     * null request on to RestHelper.
     */
    private val mPaymentsService by lazy { ServiceFactory.makeService(PaymentsService::class.java, this) }

    /**
     * Reassigned rather than refilled on each reload, so every new adapter gets its own list.
     */
    private var mStoredCardsList: ArrayList<PaymentCardModel> = arrayListOf()

    private val mItemClickedListener = object : CreditCardItemClickedListener {
        override fun onItemClick(item: PaymentCardModel?, position: Int?) {
            // Null when the item or its card number is null; otherwise the card number is
            // formatted into the string resource.
            val addNewCardTitle = item?.cardNumber?.let { String.format(getString(R.string.pgw_payment_store_card_descripion_text), it) }
            val intent = AddCreditCardActivity.addNewCard(this@PaymentCardListActivity, 0, addNewCardTitle, null)
            // The result is handled in onActivityResult, which reloads the list on RESULT_OK.
            startActivityForResult(intent, Constant.ADD_CREDIT_CARD_FOR_MY_PROFILE_REQUEST_CODE)
        }

        override fun onItemDeleteClick(item: PaymentCardModel?, position: Int?) {
            val warningMessage = String.format(getString(R.string.confirm_delete_credit_card_message), item?.cardNumber)
            DialogUtils.showMessageDialog(this@PaymentCardListActivity, warningMessage, object : DialogButtonClickListener {
                override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                    // The dialog is dismissed right after the request is started, whatever its
                    // outcome.
                    requestDeleteCard(item)
                    alertDialog.dismiss()
                }

                override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                }
            }, true, true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_card_list)
        rvPaymentMethodList = findViewById(R.id.rv_add_edit_payment_method)

        showActionBarCenter(false)
        updateActionBarTitle(getString(R.string.add_edit_payment_method_title))
        showActionBarLeft(true, false)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvPaymentMethodList.layoutManager = layoutManager

        // First load; later loads follow a RESULT_OK return and a successful delete.
        requestPaymentCardsList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any child activity returning RESULT_OK causes a
        // refetch.
        when (resultCode) {
            RESULT_OK -> requestPaymentCardsList()
        }

    }

    internal fun requestDeleteCard(toDeleteCard: PaymentCardModel?) {
        // A missing id is sent as an empty string; listed cards normally have an id because
        // reloadAdapter drops the rest.
        val id = toDeleteCard?.id ?: ""
        val body = RequestHelper.getRequestBodyInRaw(DeleteCreditCardRequest(id))
        val deleteCreditCardCallback = mPaymentsService?.deleteCreditsCard(mUserManager.mAuthorizationKey, body)

        RestHelper.makeRequest(this, deleteCreditCardCallback, true,
                Consumer { response ->
                    if (response.isSuccess(this)) {
                        // The list is refetched before the toast is shown; the toast names the
                        // card captured when delete was tapped.
                        requestPaymentCardsList()
                        val deletedSuccessMessage = String.format(getString(R.string.add_edit_payment_method_deleted_message), toDeleteCard?.cardNumber)
                        DialogUtils.showToastDialog(this@PaymentCardListActivity, deletedSuccessMessage)
                    }
                })
    }

    private fun requestPaymentCardsList() {

        // Cards are fetched with the user's authorization key and the cinema id from Constant.
        val getStoredCreditCallback = mPaymentsService?.getStoredCreditsList(mUserManager.mAuthorizationKey, Constant.cinemaID)

        RestHelper.makeRequest(this, getStoredCreditCallback, true,
                Consumer<PaymentCardsListResponse> { response ->
                    if (response.isSuccess(this)) {
                        val cardsList = response.result
                        // result may be null; reloadAdapter then shows an empty list.
                        reloadAdapter(cardsList)
                    }
                })

    }

    private fun reloadAdapter(cardsList: ArrayList<PaymentCardModel>?) {
        mStoredCardsList.clear()
        // Old rows are removed before the new adapter is attached.
        rvPaymentMethodList.removeAllViews()
        // Cards without an id cannot be deleted, so they are left out
        val list = cardsList?.filter { it.id != null }
        // Example: three cards with one null id give two rows; a null list gives zero rows.
        mStoredCardsList = ArrayList<PaymentCardModel>(list ?: emptyList())
        // A fresh adapter is set on every reload instead of notifying the old one.
        rvPaymentMethodList.adapter = PaymentCardListAdapter(mStoredCardsList, mItemClickedListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from AddCreditCardActivity, so the screen
        // view can be tracked more than once per visit.
        MajorApplication.trackScreenView(this, "my_profile/payment_method")
    }
}
