/*
 * Lets a user move MCash from one card to another. newInstance sets the card list and the sending
 * card, and onViewCreated then picks the receiving card, fills the "from" and "to" rows, wires the
 * amount field and sets up the action bar. A TextWatcher on the amount field turns the confirm
 * button on or off. Confirm builds a TransferMCashRequest and posts it through RestHelper. On code
 * 200 the screen closes and a toast appears; any other code shows the server's message.
 */
package com.dalnovex.majorcineplex.features.mcash.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.request.TransferMCashRequest
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.model.response.TransferMcashResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class TransferMCashFragment : BaseFragment() {

    private lateinit var ll_money: LinearLayout
    private lateinit var tvCurrency: AppCompatTextView
    private lateinit var tvConfirm: AppCompatTextView
    private lateinit var etChangeMoney: AppCompatEditText
    private lateinit var flTransferTo: FrameLayout
    private lateinit var flTransferFrom: FrameLayout
    /**
     * Full card list, used only by initData to pick a receiving card that differs from the sender.
     */
    var mCashCardList: ArrayList<MCashResponseResult>? = null
    /**
     * Receiving card; null when the list has no card other than the sender, and then
     * callTransferAPI returns without sending.
     */
    var mCashCardReceive: MCashResponseResult? = null
    var mCashCardSend: MCashResponseResult? = null
    /**
     * Built on first use from the attached activity, so it must not be read before the fragment is
     * attached.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, activity!!)
    }

    companion object {
        /**
         * Fields are assigned straight on the new instance, and initData reads them later in
         * onViewCreated.
         */
        fun newInstance(
            mcashResults: ArrayList<MCashResponseResult>?,
            mCashCardSend: MCashResponseResult?
        ): TransferMCashFragment {
            val signUpFragment = TransferMCashFragment()
            signUpFragment.mCashCardSend = mCashCardSend
            signUpFragment.mCashCardList = mcashResults
            return signUpFragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_transfer_mcash

    /**
     * initData must run before initView, because initView renders mCashCardReceive into the "to"
     * row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        setUpActionBar()
    }

    private fun initData() {
        // For example, list [A, B, C] with sender B gives [A, C], so A becomes the receiver; a
        // list holding only B leaves the receiver null.
        val allReceive = mCashCardList?.filterNot { it.strCardNo == mCashCardSend?.strCardNo }
        if (!allReceive.isNullOrEmpty()) {
            mCashCardReceive = allReceive.first()
        }
    }

    private fun initView() {
        flTransferFrom = view!!.findViewById(R.id.fl_transfer_m_cash_from)
        flTransferTo = view!!.findViewById(R.id.fl_transfer_m_cash_to)
        etChangeMoney = view!!.findViewById(R.id.et_recharge_money)
        tvCurrency = view!!.findViewById(R.id.tv_thai_currency)
        ll_money = view!!.findViewById(R.id.ll_money)
        // getDimension returns pixels, so the size is applied in PX units to avoid scaling it a
        // second time.
        tvCurrency.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context!!.resources.getDimension(R.dimen._11sdp)
        )
        addViewToAvailableLayout(true, mCashCardSend)
        addViewToAvailableLayout(false, mCashCardReceive)
        tvConfirm = view!!.findViewById(R.id.tv_transfer_m_cash_confirm)
        // Starts disabled; only the amount watcher turns it on.
        tvConfirm.isEnabled = false

        tvConfirm.setOnClickListener {
            // An amount of 0 moves focus back to the field instead of sending.
            if (etChangeMoney.text.toString().toInt() == 0) {
                etChangeMoney.requestFocus()
                return@setOnClickListener
            }

            // The same card on both sides never produces a request.
            if (mCashCardSend?.strCardNo == mCashCardReceive?.strCardNo) {
                return@setOnClickListener
            }

            callTransferAPI()
        }

        // Tapping anywhere in the money row focuses the field and opens the keyboard after a short
        // delay.
        ll_money.setOnClickListener {
            etChangeMoney.requestFocus()
            showKeyboardWithDelay(getMActivity(), etChangeMoney)
        }

        etChangeMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //disable confirm if card no is same
                if (mCashCardSend?.strCardNo == mCashCardReceive?.strCardNo) {
                    tvConfirm.isEnabled = false
                    return
                }
                if (s?.isEmpty() == true) {
                    etChangeMoney.setText("0")
                    tvConfirm.isEnabled = false
                    return
                }
                // Elvis binds tighter than <, so this reads (balance compared with amount, or 0) <
                // 0. With balance 500, an amount of 600 gives a negative result and resets the
                // field to "0", while 500 gives 0 and passes. A null card or balance also gives 0
                // and passes.
                if (s != null && mCashCardSend?.strBalance?.compareTo(s.toString().toInt()) ?: 0 < 0) {
                    etChangeMoney.setText("0")
                    tvConfirm.isEnabled = false
                    return
                }
                // Reached only with different cards, a non-empty amount and a balance at least as
                // large as the amount.
                tvConfirm.isEnabled = true
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Runs on the field's handler after the delay, focusing the field and asking the input method
     * to show the keyboard; any exception, including one from a null activity or field at !!, is
     * printed and the keyboard simply does not appear.
     */
    class KeyboardShowRunnable(
        private val c: Activity?,
        private val et: EditText?
    ) : Runnable {
        override fun run() {
            try {
                et!!.requestFocus()
                val inputMethodManager = c!!.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager
                inputMethodManager.showSoftInput(et, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Waits 300 ms after posting so the field can take focus before the keyboard is requested.
     */
    fun showKeyboardWithDelay(c: Activity?, et: EditText?) {
        try {
            et!!.postDelayed(KeyboardShowRunnable(c, et), 300)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("InflateParams")
    private fun addViewToAvailableLayout(
        isTransferFrom: Boolean,
        mCashModel: MCashResponseResult?
    ) {
        val inflater = LayoutInflater.from(context)
        val availableLayout = if (isTransferFrom) flTransferFrom else flTransferTo
        // With attachToRoot true, inflate returns the parent frame itself, so rootView and the
        // click listener below belong to the frame, not the inflated item.
        val rootView = inflater.inflate(
            R.layout.item_transfer_from_to_m_cash,
            availableLayout,
            true
        )
        val tvCardNumberName: AppCompatTextView = rootView
            .findViewById(R.id.tv_transfer_m_cash_card_name)
        val tvCardNumber: AppCompatTextView = rootView
            .findViewById(R.id.tv_transfer_m_cash_card_number)
        val tvPoint: AppCompatTextView = rootView
            .findViewById(R.id.tv_transfer_m_cash_point)
        // Called at once with the card model to fill the three views; the same object is handed to
        // the click listener for the receiving row.
        val setCardCallback = CardViewBinder(
            this,
            tvCardNumberName,
            tvCardNumber,
            tvPoint
        )
        setCardCallback(mCashModel)
        // shared holder so the click listener can keep track of its dialog
        val bottomSheetDialog = Ref.ObjectRef<AlertDialog?>()
        bottomSheetDialog.element = null

        // Only the receiving row is clickable; the sending row stays fixed.
        if (!isTransferFrom) {
            rootView.setOnClickListener(
                TransferFromToClickListener(
                    this,
                    isTransferFrom,
                    bottomSheetDialog,
                    setCardCallback
                )
            )
            return
        }
        // The sending row loses its compound drawables and gets 40 px of right padding.
        tvPoint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tvPoint.setPadding(
            0,
            0,
            40,
            0
        )
    }

    override fun onDestroyView() {
        // Hides the keyboard while the activity is still reachable, before the view is torn down.
        getMActivity()?.hideSoftKeyboard()
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    private fun callTransferAPI() {
        // Both card numbers are required; a missing one returns before any request is built.
        val sourceCardNo = mCashCardSend?.strCardNo ?: return
        val destinationCardNo = mCashCardReceive?.strCardNo ?: return
        // The amount is read again at send time, after the watcher has checked it.
        val balanceDeducted = etChangeMoney.text.toString().toInt()

        val postParam = TransferMCashRequest(sourceCardNo, destinationCardNo, balanceDeducted)
        val jsonObject = RequestHelper.getRequestBodyInRaw(obj = postParam)
        RestHelper.makeRequest(
            activity!!,
            mMembersService?.transferMcash(jsonObject),
            true,
            Consumer<TransferMcashResponse> {
                // On success the keyboard is hidden and the screen popped first, then the toast is
                // shown on the same activity.
                if (it.code == 200) {
                    Utils.hideSoftKeyboard(getMActivity()!!)
                    getMActivity()?.onBackPressed()
                    DialogUtils.showToastDialog(
                        getMActivity() ?: throw TypeCastException(
                            "null cannot be cast to non-null type android.content.Context"
                        ), getMActivity()?.getString(R.string.my_reward_transferred)
                    )
                } else {
                    // Any code other than 200 shows the server's message and leaves the screen
                    // open.
                    DialogUtils.showMessageDialog(activity!!, it.message)

                }
            })
    }

    /**
     * Shows the title, hides the left button and turns the right button into a close icon that
     * goes back.
     */
    private fun setUpActionBar() {
        val title = getString(R.string.transfer_mcash_title)
        setTitle(title = title)
        showActionBarRight(true)
        showActionBarLeft(false, false)
        getMActivity()?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.also {
            it.setImageDrawable(
                Utils.getDrawable(
                    activity,
                    R.drawable.ic_close
                )
            )
        }
        getMActivity()?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener { getMActivity()?.onBackPressed() }
    }
}
