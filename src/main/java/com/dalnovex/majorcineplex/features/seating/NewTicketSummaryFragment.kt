/*
 * Shows a seat booking's summary before payment. It reads the booking, seating plan, set-seat
 * result and an optional movie reward from the fragment arguments, then renders the movie,
 * showtime, screen and price details and runs the seat-hold countdown. It implements the View side
 * of NewTicketSummaryContract. onActivityCreated gives the presenter its promotion service and
 * asks it to build the seat list, check login and mCash, and optionally auto-apply a reward
 * promotion. The presenter then drives the screen through callbacks such as showSeatingList,
 * showMCashInfo, showPromotionDiscount, enablePayment and the showPaymentPage overloads.
 * mBookingObject is shared state that gathers customer info and promotion codes before it goes to
 * a payment activity, and every activity result is handed back to the presenter.
 */
package com.dalnovex.majorcineplex.features.seating

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ApplyPromotionAdapter
import com.dalnovex.majorcineplex.adapter.SeatingTypeAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseViewFragment
import com.dalnovex.majorcineplex.features.movie.payment.NewPaymentMethodsActivity
import com.dalnovex.majorcineplex.features.movie.promotion.NewPromotionListActivity
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotion
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney
import com.dalnovex.majorcineplex.utils.extensions.loadImageUrl
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadMovieThumbnail
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.koin.android.ext.android.inject

import view.CountdownChronometer

class NewTicketSummaryFragment : BaseViewFragment(), NewTicketSummaryContract.View {

    /**
     * The cast runs on first access, not at construction, so a base presenter of any other type
     * only fails with ClassCastException when the presenter is first used in onActivityCreated.
     */
    val presenter: NewTicketSummaryContract.Presenter by lazy { mPresenter as NewTicketSummaryContract.Presenter }
    val userManager: UserManager by inject()

    /**
     * Both services are built lazily from the fragment's context, so they must not be touched
     * before the fragment is attached. The tracking service is first read when the summaryview
     * event is sent, and the promotion service when it is handed to the presenter.
     */
    private val apiServiceRaw: PromotionService? by lazy { ServiceFactory.makeServiceRaw(PromotionService::class.java, context) }
    private val mMajorTrackingService: MajorTrackingService? by lazy { ServiceFactory.makeServiceRaw(MajorTrackingService::class.java, context) }

    /**
     * Parsed from JSON in initValue and then changed in place: updateCustomerInfo adds email,
     * phone and user session id, and the promotion and payment paths add the QR code list before
     * the object is passed into a payment intent.
     */
    var mBookingObject: BookingTicketModel? = null

    private var mSeatingPlanModel: SeatingPlanModel? = null
    /**
     * Starts as the argument value and is replaced whenever showPromotionDiscount delivers a
     * recalculated model; its summary.subtotal feeds the displayed totals and the values stored in
     * Constant.
     */
    private var mSetSeatModel: NewSetSeatModel? = null

    // Movie reward code.
    private var mMovieReward: MovieRewardModel? = null

    /**
     * Set to true only when a movie reward triggers auto-apply, and nothing in this class resets
     * it; while true, back presses ask the presenter to cancel the promotion instead of finishing
     * the activity.
     */
    private var isAutoApplyPromotion: Boolean = false

    override fun layoutId(): Int = R.layout.fragment_ticket_summary

    /**
     * Order matters: initValue must run first because the tracking body, every init step and the
     * presenter calls read the fields it fills. The countdown is started before the presenter is
     * called, so the time-out hook exists before any presenter work.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initValue()
        // The event is tagged "summaryview" with status "showing"; any missing booking, movie,
        // cinema or member value is sent as null rather than skipped.
        val requestBody: RequestBody = RequestHelper.getRequestBodyInRaw(MajorTrackingModel(
                "summaryview",
                mBookingObject?.movieId,
                mBookingObject?.getMUserSessionId(),
                "showing",
                "",
                mBookingObject?.mMovieModel?.genres,
                mBookingObject?.mMovieModel?.name,
                mBookingObject?.mMovieModel?.nameAlt,
                mBookingObject?.mMovieModel?.thumbnail,
                mActivity?.mUserManager?.mMemberId,
                mBookingObject?.cinemaId,
                mBookingObject?.mCinemaModel?.name,
                mBookingObject?.mCinemaModel?.nameAlt))
        // Fire-and-forget: the consumer ignores the response body, so the tracking result never
        // affects the screen.
        RestHelper.makeRequest(context, mMajorTrackingService?.trackingEvent(requestBody), false,
                Consumer<ResponseBody> { })
        initTitle()
        initMovieWatchingInfo()
        initPromotion()
        initBottomInfo()

        handleLeftCountDown()

        // Set promotion service.
        presenter.setApiServiceRaw(apiServiceRaw)
        // Manage seating list.
        presenter.manageSeatingList(mBookingObject, mSetSeatModel)
        // Check user login
        presenter.checkUserLogin()
        // Check request mCash information
        presenter.checkRequestMCashInfo()

        // Movie reward auto apply promotion.
        mMovieReward?.let {
            // Missing cinema, session or Vista session ids are sent to autoApplyPromotion as empty
            // strings.
            val cinemaId = mBookingObject?.cinemaId ?: ""
            val sessionId = mSeatingPlanModel?.sessionId ?: ""
            val vistaSessionId = mSeatingPlanModel?.vistaSessionId ?: ""
            // Set before the call so a back press during or after auto-apply routes through the
            // promotion cancel path.
            isAutoApplyPromotion = true
            presenter.autoApplyPromotion(cinemaId, sessionId, vistaSessionId, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including those from the promotion list (PROMOTION_METHOD_REQUEST_CODE)
        // and the payment screens (NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE), is handled by the
        // presenter rather than here.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first display; the cast assumes the fragment is
        // attached to an activity.
        MajorApplication.trackScreenView(activity as Activity, "movies/customer_info")
    }

    /**
     * Each argument is optional: a missing key leaves its field null and the matching UI sections
     * stay unfilled. The booking travels as a Gson JSON string, while the seating plan and
     * set-seat models are Parcelables.
     */
    private fun initValue() {
        arguments?.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY")?.let {
            mBookingObject = Gson().fromJson(it, BookingTicketModel::class.java)
        }

        arguments?.getParcelable<SeatingPlanModel>("seating_plan")?.let {
            mSeatingPlanModel = it
        }
        arguments?.getParcelable<NewSetSeatModel>("set_seat")?.let {
            mSetSeatModel = it
        }

        mMovieReward = arguments?.getParcelable("MOVIE_REWARD_BUNDLE_KEY")

        // Resets the shared total to 0 so that no value from an earlier booking survives;
        // initBottomPaymentInfo later overwrites it with this booking's subtotal.
        Constant.setTotalMcashWithPromotion(0)
    }

    /**
     * Fills the blurred header and title only when the booking has a movie model, but always wires
     * the close button.
     */
    private fun initTitle() {
        mBookingObject?.mMovieModel?.let { bookingMovieModel ->
            view?.apply {
                findViewById<ImageView>(R.id.iv_bg_movie)?.let { imageView ->
                    imageView.loadMovieBlurBackground(this@NewTicketSummaryFragment.context, bookingMovieModel.thumbnail ?: "")
                }
                findViewById<TextView>(R.id.tv_movie_name)?.let { textView ->
                    textView.text = bookingMovieModel.name ?: ""
                }
            }
        }
        view?.apply {
            findViewById<ImageView>(R.id.img_close)?.let { imageView ->
                imageView.setOnClickListener {
                    // The close button shares the back-press logic, so it also cancels an
                    // auto-applied promotion instead of closing.
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Each block runs only when its sub-model exists; a missing showtime or screen model leaves
     * those views with their layout defaults.
     */
    private fun initMovieWatchingInfo() {
        mBookingObject?.apply {
            mMovieModel?.let { bookingMovieModel ->
                view?.apply {
                    findViewById<AppCompatImageView>(R.id.acimv_seating_plan_movie_avatar)?.let { appCompatImageView ->
                        appCompatImageView.loadMovieThumbnail(this@NewTicketSummaryFragment.context, bookingMovieModel.thumbnail)
                    }
                    findViewById<TextView>(R.id.actv_seating_plan_movie_name)?.let { textView ->
                        textView.text = bookingMovieModel.name
                    }
                }
            }
            mShowtimeModel?.let { bookingShowtimeModel ->

                view?.apply {
                    findViewById<AppCompatTextView>(R.id.actv_seating_plain_movie_show_time)?.let { appCompatTextView ->
                        appCompatTextView.text = SimpleDateFormat("dd MMMM yyyy").format(bookingShowtimeModel.date)
                    }
                    findViewById<TextView>(R.id.actv_seating_plain_movie_time)?.let { textView ->
                        textView.text = bookingShowtimeModel.time
                    }
                }
            }
            mScreenModel?.let { bookingScreenModel ->
                view?.apply {
                    findViewById<TextView>(R.id.actv_seating_plan_language)?.let { textView ->
                        textView.text = bookingScreenModel.language
                    }
                    findViewById<TextView>(R.id.actv_seating_plan_movie_type_language)?.let { textView ->
                        textView.text = bookingScreenModel.screenName
                    }

                    // The screen logo view is made visible only when a logo URL exists; otherwise
                    // it keeps its layout visibility.
                    bookingScreenModel.screenLogo?.let { logoUrl ->
                        findViewById<ImageView>(R.id.iv_cinema_icon)?.let { imageView ->
                            imageView.loadImageUrl(imageView.context, logoUrl)
                            imageView.visibility = View.VISIBLE
                        }
                    }
                }
            }

            mScreenModel?.systemType?.logoUrl?.let { logoUrl ->
                view?.findViewById<ImageView>(R.id.iv_cinema_type_icon)?.let { imageView ->
                    imageView.loadImageUrl(imageView.context, logoUrl)
                    imageView.visibility = View.VISIBLE
                }
            }

            view?.apply {
                findViewById<TextView>(R.id.actv_seating_plan_cinema_address)?.let { textView ->
                    textView.text = Constant.cinemaName
                }
                findViewById<LinearLayout>(R.id.ll_seating_plan_cinema_icon_container)?.let { linearLayout ->
                    linearLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isAutoApplyPromotion) {
            presenter.onPromotionCancel(mSeatingPlanModel?.vistaSessionId)
        } else {
            activity?.finish()
        }
    }

    /**
     * Empty messages are dropped, so the presenter can pass "" to mean no error without producing
     * a blank dialog.
     */
    override fun showPopup(message: String) {
        if (message.isNotEmpty()) {
            DialogUtils.createDialogError(mActivity, message = message)
        }
    }

    /**
     * Does nothing when the fragment has no context. Each call builds a new adapter from the given
     * list and member type, and nested scrolling is off so the list scrolls inside the parent.
     */
    override fun showSeatingList(seatingTypeList: List<SeatingTypeModel>, memberType: String) {
        context?.let {
            val layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            view?.findViewById<RecyclerView>(R.id.recycler_view_seats)?.let { recyclerView ->
                recyclerView.layoutManager = layoutManager
            }
            val adapter = SeatingTypeAdapter(it, memberType, seatingTypeList, true)
            view!!.findViewById<RecyclerView>(R.id.recycler_view_seats).adapter = adapter
            view!!.findViewById<RecyclerView>(R.id.recycler_view_seats).isNestedScrollingEnabled = false
        }
    }

    private fun initPromotion() {
        context?.let { context ->
            view?.findViewById<LinearLayout>(R.id.ll_use_promotion)?.let { linearLayout ->
                linearLayout.setOnClickListener {
                    // The number of promotion codes already applied is capped at the number of
                    // selected seats. With 2 seats and 2 codes, the full-use dialog is shown; with
                    // 1 code, the flow continues to the member check.
                    val usedQuantityPromotion: Int = mBookingObject?.mPromotionQRCode?.size
                            ?: 0
                    val limitUsePromotion: Int = mBookingObject?.mSelectedSeatingList?.size ?: 0
                    // Check limit quantity promotion.
                    if (usedQuantityPromotion >= limitUsePromotion) {
                        // Show dialog that full use promotion.
                        AlertDialog.Builder(context)
                                .setTitle(getString(R.string.notice_title))
                                .setMessage(getString(R.string.notice_full_use_promotion))
                                .setPositiveButton(getString(android.R.string.ok), null)
                                .setOnDismissListener { _ -> }
                                .create()
                                .show()
                    } else if (mActivity?.mIsLoggedIn == true && mActivity?.mUserManager?.isMGenMember == true) {
                        // Show the M Gen member notice before opening the promotion page.
                        DialogUtils.showMessageDialog(mActivity
                                , getString(R.string.notice_mgen_use_promotion)
                                , object : DialogButtonClickListener {
                            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                                showPromotionPage()
                            }

                            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {

                            }
                        }, true, true)
                    } else {
                        showPromotionPage()
                    }
                }
            }
        }
    }

    /**
     * Skips launching when the host activity is finishing or destroyed, since starting an activity
     * for result would then have no live screen to return to.
     */
    fun showPromotionPage() {
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        val cinemaId : String? = mBookingObject?.cinemaId
        // Both session ids come from the seating plan, not the booking; if either model is
        // missing, null values are passed to the intent.
        val userSessionId : String? = mSeatingPlanModel?.getUserSessionId()
        val sessionId : String? = mSeatingPlanModel?.getSessionId()
        val movieId : String?  = mBookingObject?.movieId

        val intent = NewPromotionListActivity.newIntent(activity,
                cinemaId,
                userSessionId,
                sessionId,
                movieId,
                mSeatingPlanModel?.vistaSessionId)

        // The chosen promotion comes back through onActivityResult and is handled by the
        // presenter.
        startActivityForResult(intent, Constant.PROMOTION_METHOD_REQUEST_CODE)
    }


    /**
     * TIME_COUNT_DOWN_IN_SECOND is a shared static holding an end time on the elapsedRealtime
     * millisecond clock. It is set only when it is 0 or below, so a countdown already started
     * elsewhere keeps its deadline. For example, if it is 0 and elapsedRealtime is 1,000,000, the
     * base becomes 1,000,000 + COUNT_DOWN_MINUTES.
     */
    private fun handleLeftCountDown() {
        if (BaseActivity.TIME_COUNT_DOWN_IN_SECOND <= 0) {
            BaseActivity.TIME_COUNT_DOWN_IN_SECOND = SystemClock.elapsedRealtime() + Constant.COUNT_DOWN_MINUTES
        }
        view!!.findViewById<CountdownChronometer>(R.id.left_chronometer).base = BaseActivity.TIME_COUNT_DOWN_IN_SECOND
        view!!.findViewById<CountdownChronometer>(R.id.left_chronometer).start()
        view!!.findViewById<CountdownChronometer>(R.id.left_chronometer).setOnStopListener(object : CountdownChronometer.OnStopListener {
            override fun onTimeStop() {
                // Expiry of the hold is left entirely to the presenter.
                presenter.onSeatingTimeOut()
            }
        })
    }

    /**
     * Shows the guest input panel. The fields are prefilled before the watcher is attached, so
     * setText does not trigger validation; the explicit validateCustomerInfo call then checks the
     * prefilled values once.
     */
    override fun showInputCustomerInfo(email: String?, phone: String?) {
        view!!.findViewById<LinearLayout>(R.id.ll_bottom_login_summary).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.ll_bottom_no_login_summary).visibility = View.VISIBLE

        view?.findViewById<AppCompatEditText>(R.id.ed_ticket_summary_email)?.setText(email)
        view?.findViewById<AppCompatEditText>(R.id.ed_ticket_summary_contact_number)?.setText(phone)

        view?.findViewById<AppCompatEditText>(R.id.ed_ticket_summary_email)?.addTextChangedListener(customerInfoWatcher)
        view?.findViewById<AppCompatEditText>(R.id.ed_ticket_summary_contact_number)?.addTextChangedListener(customerInfoWatcher)

        presenter.validateCustomerInfo(email, phone)
    }

    /**
     * For logged-in users the panel is swapped back and the given values go straight into the
     * booking object.
     */
    override fun hideInputCustomerInfo(email: String?, phone: String?) {
        view!!.findViewById<LinearLayout>(R.id.ll_bottom_login_summary).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.ll_bottom_no_login_summary).visibility = View.GONE

        updateCustomerInfo(email, phone)
    }

    /**
     * Payment is switched on and off through clickability and text colour; these calls need
     * mActivity to be non-null for the colour lookup.
     */
    override fun enablePayment() {
        view?.findViewById<TextView>(R.id.tv_payment)?.isClickable = true
        view?.findViewById<TextView>(R.id.tv_payment)?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.yellow_181))
    }

    override fun disablePayment() {
        view?.findViewById<TextView>(R.id.tv_payment)?.isClickable = false
        view?.findViewById<TextView>(R.id.tv_payment)?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.gray_205))
    }

    override fun enableGetFreeTicket() {
        view?.findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.isEnabled = true
        view?.findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.alpha = 1f
    }

    override fun disableGetFreeTicket() {
        view?.findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.isEnabled = false
        view?.findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.alpha = 0.5f
    }

    /**
     * The free-ticket button is always shown but is enabled only for logged-in users. The normal
     * payment content and the logged-in bottom bar are hidden so the button replaces them.
     */
    override fun showGetFreeTicket() {
        if (mActivity?.mUserManager?.mIsLoggedIn == true) {
            enableGetFreeTicket()
        } else {
            disableGetFreeTicket()
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.content_payment)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.ll_bottom_login_summary)?.visibility = View.GONE

        view?.findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.apply {
            this.setOnClickListener{
                presenter.onClickGetTicket()
            }
        }
    }

    /**
     * Also copies the seating plan's user session id into the booking, so later payment intents
     * carry it together with the contact details.
     */
    override fun updateCustomerInfo(email: String?, phone: String?) {
        mBookingObject?.setMUserEmail(email)
        mBookingObject?.setMUserPhone(phone)
        mBookingObject?.setMUserSessionId(mSeatingPlanModel?.getUserSessionId())
    }

    override fun updatePromotionInfo(promotionCodes: ArrayList<String>) {
        mBookingObject?.setMPromotionQRCode(promotionCodes)
    }

    /**
     * A null resource id clears the error; otherwise the string resource is shown under the email
     * field.
     */
    override fun showEmailTextVerifyMessage(resMessage: Int?) {
        view!!.findViewById<TextInputLayout>(R.id.tl_email).error = resMessage?.let { getString(it) }
    }

    override fun showPhoneTextVerifyMessage(resMessage: Int?) {
        view!!.findViewById<TextInputLayout>(R.id.tl_mobile).error = resMessage?.let { getString(it) }
    }

    /**
     * On every keystroke in either field, both current values are read again and passed to the
     * presenter, which decides both the payment state and the field error messages.
     */
    private val customerInfoWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            val email = view?.findViewById<AppCompatEditText>(R.id.ed_ticket_summary_email)?.text.toString()
            val contactNumber = view?.findViewById<AppCompatEditText>(R.id.ed_ticket_summary_contact_number)?.text.toString()
            presenter.validateCustomerInfo(email, contactNumber)
            presenter.checkTextVerifyMessage(email, contactNumber)
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * setOnClickListener makes the view clickable, so any presenter call to disablePayment has to
     * come after this setup to take effect; onActivityCreated keeps that order.
     */
    private fun initBottomInfo() {
        view!!.findViewById<TextView>(R.id.tv_payment).let { textView ->
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        view!!.findViewById<TextView>(R.id.tv_payment).let {
            it.setOnClickListener {
                presenter.onClickPayment()
            }
        }

        initBottomPaymentInfo()
    }

    /**
     * Shows the subtotal from the current set-seat model in two views and stores it in Constant,
     * using 0 when there is no summary. It is called again after a promotion so both the display
     * and the stored total follow the new model.
     */
    private fun initBottomPaymentInfo() {
        // Ticket
        view?.findViewById<TextView>(R.id.tv_total)?.let { textView ->
            textView.text = getString(R.string.thai_money_number, mSetSeatModel?.summary?.subtotal.moneyInBath())
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_money_total)?.let { appCompatTextView ->
            appCompatTextView.text = mSetSeatModel?.summary?.subtotal.moneyInBath()
        }

        var subTotalPrice: Int = mSetSeatModel?.summary?.subtotal ?: 0
        Constant.setTotalMcashWithPromotion(subTotalPrice)
    }

    /**
     * Returns early while the activity is finishing or destroyed, because the presenter's mCash
     * lookup can finish after the screen is gone.
     */
    override fun showMCashInfo(userBalance: Int, mCashNoCard: String?) {

        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        val text = getString(R.string.thai_money_number, "" + userBalance.commaInMoney())
        view?.findViewById<AppCompatTextView>(R.id.tv_balance_total)?.let {
            it.text = StringUtils.getSmallCurrency(activity, text)
        }

        // Show that the balance is not enough for the total amount.
        if (userBalance < mBookingObject?.totalAmount.centsToBath()) {
            view!!.findViewById<LinearLayout>(R.id.ll_balance_money_not_enough).visibility = View.VISIBLE
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_title_payment)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_balance_money)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_balance_money)?.background = Utils.getDrawable(context, R.color.black_trans_40)
        view?.findViewById<LinearLayout>(R.id.ll_balance_money_info)?.let {
            it.setOnClickListener {
                // The click passes the balance, card number and current booking as they are at
                // click time, so later edits to the booking are included.
                presenter.requestMCashPayment(userBalance, mCashNoCard, mBookingObject)
            }
        }
    }

    /**
     * Also hides the logged-in bottom bar along with the mCash section.
     */
    override fun hideMCashInfo() {
        view?.findViewById<AppCompatTextView>(R.id.tv_title_payment)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.ll_balance_money)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.ll_bottom_login_summary)?.visibility = View.GONE
    }

    /**
     * Pays the booking by mCash: the promotion codes are stored first, so the booking passed in
     * the intent carries them. A missing user session id becomes "", and nothing happens when
     * there is no booking.
     */
    override fun showPaymentPage(mCashNoCard: String?, promotionCodes: ArrayList<String>) {
        mBookingObject?.let {
            it.setMPromotionQRCode(promotionCodes)

            val paymentMethodItem = PaymentMethodItem(
                    type = PaymentMethodTypeCode.MCASH)

            val intent = TicketPaymentActivity.ticketCreatePaymentIntent(
                    mActivity,
                    it,
                    mSeatingPlanModel?.getUserSessionId() ?: "",
                    paymentMethodItem,
                    mCashNoCard,
                    "PAY_SEAT_ONLINE_PAYMENT"
            )

            startActivityForResult(intent, Constant.NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE)
        }
    }

    /**
     * Replaces the set-seat model, then gives the list a fresh layout manager and adapter built
     * from the new promotions. Cancelling any row sends only the Vista session id, so the row
     * position and promotion are not used. The totals are recomputed last from the replaced model.
     */
    override fun showPromotionDiscount(newSetSeatModel: NewSetSeatModel?) {
        this.mSetSeatModel = newSetSeatModel

        view?.findViewById<RecyclerView>(R.id.rvTicketPromotion)?.adapter?.notifyDataSetChanged()
        view?.findViewById<RecyclerView>(R.id.rvTicketPromotion)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.rvTicketPromotion)?.layoutManager =
                LinearLayoutManager(activity)
        view?.findViewById<RecyclerView>(R.id.rvTicketPromotion)?.isNestedScrollingEnabled = false


        view?.findViewById<RecyclerView>(R.id.rvTicketPromotion)?.adapter =
                ApplyPromotionAdapter(
                        newSetSeatModel?.promotions,
                        object : ApplyPromotionAdapter.OnTicketPromotionCallback {
                            override fun onPromotionCancel(position: Int, usedTicketPromotion: UsedTicketPromotion?) {
                                presenter.onPromotionCancel(mSeatingPlanModel?.vistaSessionId)
                            }
                        })


        initBottomPaymentInfo()
    }

    /**
     * The result is set before finish so the caller receives it.
     */
    override fun close(resultCode: Int, intent: Intent?) {
        activity?.setResult(resultCode, intent)
        activity?.finish()
    }

    /**
     * Before opening the general payment-method screen, stores the current subtotal and cinema id
     * in Constant and the promotion codes in the booking; a missing cinema id is stored as "".
     */
    override fun showPaymentPage(isUseProBank: Boolean, promotionCodes: ArrayList<String>) {
        var subTotalPrice: Int = mSetSeatModel?.summary?.subtotal ?: 0
        Constant.setCompareTotal(subTotalPrice)

        val cinemaId = mBookingObject?.cinemaId ?: ""
        Constant.setCinemaID(cinemaId)

        mBookingObject?.setMPromotionQRCode(promotionCodes)

        val intent = NewPaymentMethodsActivity.payTicketIntent(
                activity,
                "Ticket(s)",
                mBookingObject,
                mSeatingPlanModel?.getUserSessionId(),
                isUseProBank)

        startActivityForResult(intent, Constant.NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE)
    }

    /**
     * Uses the VOUCHER_0_BATH payment type with no mCash card number; the result returns under the
     * same request code as the other payment flows.
     */
    override fun showGetTicketPage() {
        mBookingObject?.let {
            val paymentMethodItem = PaymentMethodItem(
                    type = PaymentMethodTypeCode.VOUCHER_0_BATH)

            val intent = TicketPaymentActivity.ticketCreatePaymentIntent(
                    mActivity,
                    it,
                    mSeatingPlanModel?.getUserSessionId() ?: "",
                    paymentMethodItem,
                    null,
                    "PAY_SEAT_ONLINE_PAYMENT"
            )

            startActivityForResult(intent, Constant.NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE)
        }
    }

    companion object {
        /**
         * Returns a fragment with no arguments; a caller must set arguments before it is attached,
         * or initValue leaves every model null.
         */
        fun newInstance(): NewTicketSummaryFragment {
            return NewTicketSummaryFragment()
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMBookingObjectCall") fun getMBookingObject(): BookingTicketModel? = mBookingObject
}
