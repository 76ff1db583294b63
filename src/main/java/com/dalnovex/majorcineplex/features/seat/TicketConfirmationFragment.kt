/*
 * Builds the ticket confirmation summary shown after a seat booking is paid or when a saved ticket
 * is reopened. The companion's newInstance calls put the booking result into the argument bundle
 * and set fields. onActivityCreated reads the bundle back and calls initView. initView fills the
 * movie, cinema, showtime, seat, price, tax and QR views and picks the points text. It then
 * switches between the reservation, M-Gen and regular layouts and finishes with any notice popup,
 * the banner slider and an analytics purchase event. Booking details also come from mBookingObject
 * and bookingTicketModelExtenal, which are not declared in this class.
 */
package com.dalnovex.majorcineplex.features.seat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.View
import android.view.WindowManager

import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.zxing.BarcodeFormat
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.response.AdsBannerType
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.FriendGoWith
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatsInTicketModel
import com.dalnovex.majorcineplex.model.response.StatusPaymentsModel
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.QrCodeUtils
import com.dalnovex.majorcineplex.utils.RoundImageHelper
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadMovieThumbnail
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath
import com.dalnovex.majorcineplex.utils.extensions.setWindowBrightness
import com.vicpin.krealmextensions.queryFirst

import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlinx.android.synthetic.main.fragment_new_ticket_confirm_summary.view.*

import view.CountdownChronometer

class TicketConfirmationFragment : BaseSeatingFragment() {

    private var mFriendsGoWithList: ArrayList<FriendGoWith>? = null
    private var mVistaBookingNumber: String? = null
    private var mOrderID: String? = null
    /**
     * Booking result read from the "BOOKING_TICKET_OBJECT_BUNDLE_KEY" argument. When it is null or
     * has no seat list, initView takes the points from bookingTicketModelExtenal and the price
     * from seatSelectedInModel.
     */
    private var completeSeatsBookingModel: CompleteSeatsBookingModel? = null
    /**
     * Selects the reservation layout in initView; it starts false and is not assigned in this
     * class.
     */
    private var isReservation: Boolean = false
    /**
     * Seat text from the "seating_plan" argument; it takes precedence over mBookingObject's
     * selectedSeatsText.
     */
    private var seatSelected: String? = null
    /**
     * Seats of a reopened ticket, set only by the MyTicketModel newInstance. They are used for the
     * price only when the booking result carries no seat list.
     */
    private var seatSelectedInModel: RealmList<SeatsInTicketModel>? = null

    /**
     * Each resume tracks the "thankyou" screen, sets brightness to 1f, stops the activity's
     * left_chronometer, hides the action bar and adds the fullscreen flag.
     */
    override fun onResume() {
        super.onResume()

        MajorApplication.trackScreenView(activity as Activity, "thankyou")
        mActivity?.setWindowBrightness(1f)
        mActivity?.findViewById<CountdownChronometer>(R.id.left_chronometer)?.stop()
        mActivity?.mActionBar?.hide()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onPause() {
        super.onPause()

        // Passes -1f, pairing with the 1f set in onResume, so the brightness change is tied to the
        // resumed state.
        mActivity?.setWindowBrightness(-1f)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before initView, which reads completeSeatsBookingModel and seatSelected; with
        // no arguments both stay null.
        arguments?.let {
            completeSeatsBookingModel = it.getParcelable("BOOKING_TICKET_OBJECT_BUNDLE_KEY")
            it.getString("seating_plan")?.also { seat ->
                seatSelected = seat
            }
        }

        initView()
    }

    @SuppressLint("SimpleDateFormat")
    private fun initView() {
        val showtime = mBookingObject?.mShowtimeModel
        val cinema = mBookingObject?.mCinemaModel
        // Looks up the stored cinema row matching both the id and the operatorCode of the
        // booking's cinema. If no row matches, the cinema name shows empty.
        val cinemaDetail = CinemaModel().queryFirst { equalTo("id", cinema?.id).and().equalTo("operatorCode", cinema?.operatorCode)}
        val movie = mBookingObject?.mMovieModel
        // Parses the showtime as "yyyy-MM-dd'T'HH:mm:ss", using an empty string when the time is
        // missing. A null result leaves the date and time views unchanged.
        var dateStr: Date? = FormatUtils.toDate(showtime?.mTime ?: "", "yyyy-MM-dd'T'HH:mm:ss", false)
        val imageUrl = movie?.thumbnail ?: ""
        requireView().acimv_bg_blur.loadMovieBlurBackground(activity, imageUrl)

        requireView().acimv_seating_plan_movie_avatar.loadMovieThumbnail(activity, imageUrl)
        requireView().actv_seating_plan_movie_name.text = movie?.name ?: ""
        requireView().tv_language.text = showtime?.languages
        requireView().tv_rating.text = movie?.rating ?: ""
        requireView().tv_cinema_name.text = cinemaDetail?.name ?: ""
        // Uses the argument seat text first, then the booking's selectedSeatsText, then empty.
        requireView().tv_seat_selected.text = seatSelected ?: mBookingObject?.selectedSeatsText ?: ""

        dateStr?.let {
            requireView().tv_showtime_date.text = SimpleDateFormat("dd MMM yyyy").format(dateStr)
            requireView().tv_showtime_time.text = SimpleDateFormat("HH:mm").format(dateStr)
        }

        val screenName = mBookingObject?.mScreenModel?.screenName
        screenName?.let {
            requireView().tv_theatre_name.text = getString(R.string.space_comma, it)
        }

        // Converts each seat price with centsToBath before adding, so any rounding in that
        // conversion applies per seat. If neither seat list is present, the price shows 0.
        var tempPrice = 0
        if (completeSeatsBookingModel?.seats != null) {
            completeSeatsBookingModel?.seats?.forEach {
                tempPrice += it?.price.centsToBath()
            }
        } else {
            seatSelectedInModel?.forEach {
                tempPrice += it?.price?.toInt().centsToBath()
            }
        }

        requireView().tv_price.text = getString(R.string.price_format, tempPrice.toString())

        // Writes the same transaction number into the tax invoice view of all three layouts,
        // because the visible layout is only chosen further down.
        completeSeatsBookingModel?.vistaTransNumber?.let {
            requireView().tv_tax_inv.text = getString(R.string.tax_inv_format, it)
            requireView().tv_tax_inv_mgen.text = getString(R.string.tax_inv_format, it)
            requireView().tv_tax_inv_reservation.text = getString(R.string.tax_inv_format, it)
        }

        cinema?.cinemaTaxId?.let {
            requireView().tv_tax_id.text = getString(R.string.tax_id_format, it)
            requireView().tv_tax_id_mgen.text = getString(R.string.tax_id_format, it)
            requireView().tv_tax_id_reservation.text = getString(R.string.tax_id_format, it)
        }

        completeSeatsBookingModel?.vistaBookingNumber?.let {
            // Encodes the booking number as a 300 by 300 QR bitmap. If encoding returns null, the
            // number text is still shown but the image stays unset.
            val bitmapQr = QrCodeUtils.encodeAsBitmap(it, BarcodeFormat.QR_CODE, 300, 300)
            requireView().tv_qr_number.text = it

            bitmapQr?.let {
                requireView().img_qr.setImageBitmap(
                    RoundImageHelper.getRoundedCornerBitmap(
                        it,
                        0
                    )
                )
            }
        }

        // With a seat list and a "set_seat" argument, a positive or null subtotal derives points
        // from the seats, while a zero or negative subtotal shows 0.0. A seat list without
        // "set_seat" also derives points from the seats. Without a seat list, the plusPoint of
        // bookingTicketModelExtenal is shown.
        if (completeSeatsBookingModel != null
            && completeSeatsBookingModel?.seats != null
        ) {
            val seatResponse =
                arguments?.getParcelable<NewSetSeatModel>("set_seat")
            if (null != seatResponse) {
                val subtotal = seatResponse.summary?.subtotal
                if (subtotal != null) {
                    if (subtotal > 0) {
                        Log.d("POINTSS", "Pay By X1")
                        completeSeatsBookingModel?.seats?.let {
                            displayPoint(
                                it
                            )
                        }
                    } else {
                        displayZeroPoint()
                    }
                } else {
                    Log.d("POINTSS", "Pay By X2")
                    completeSeatsBookingModel?.seats?.let {
                        displayPoint(
                            it
                        )
                    }
                }
            } else {
                Log.d("POINTSS", "Pay By MCASH with promotion")
                completeSeatsBookingModel?.seats?.let {
                    displayPoint(
                        it
                    )
                }
            }
        } else { // My Profile
            Log.d("POINTSS", "My Profile")
            displayPoint(bookingTicketModelExtenal)
        }

        // The "IMAX" match is case-sensitive, and a null screen name takes the grey branch.
        // context!! throws if the fragment is detached.
        val systemType = screenName?.contains("IMAX")
        if (systemType == true) {
            requireView().tv_theatre_name.setTextColor(ContextCompat.getColor(context!!, R.color.sky_dark))
        } else {
            requireView().tv_theatre_name.setTextColor(ContextCompat.getColor(context!!, R.color.grey_trans_80))
        }

        // Close returns RESULT_OK to the activity's caller and finishes the whole activity, not
        // just this fragment.
        requireView().tv_close.paintFlags = requireView().tv_close.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().tv_close.setOnClickListener {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        requireView().tv_cancel_reservation.paintFlags = requireView().tv_cancel_reservation.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().tv_cancel_reservation.setOnClickListener {

        }

        requireView().btn_pay_now_reservation.setOnClickListener {

        }

        // Check is reservation
        if (isReservation) {
            // The reservation check comes first, so a reservation hides both point blocks even for
            // an M-Gen member. Otherwise ll_reservation is hidden and only one of ll_mgen or
            // ll_non_mgen stays visible.
            requireView().btn_pay_now_reservation.visibility = View.VISIBLE
            requireView().ll_non_mgen.visibility = View.GONE
            requireView().ll_mgen.visibility = View.GONE
            requireView().tv_tax_id.visibility = View.GONE
            requireView().tv_tax_inv.visibility = View.GONE
            requireView().img_qr.visibility = View.GONE
            requireView().tv_qr_number.visibility = View.GONE
        }
        // Check if is mGen member
        else if (isMGenMember()) {
            requireView().ll_non_mgen.visibility = View.GONE
            requireView().ll_reservation.visibility = View.GONE
            requireView().tv_tax_id.visibility = View.GONE
            requireView().tv_tax_inv.visibility = View.GONE
        } else {
            requireView().ll_mgen.visibility = View.GONE
            requireView().ll_reservation.visibility = View.GONE
        }

        // The popup appears only when the notice is enabled and the activity is present. The
        // language "en" picks msgEn, any other value picks msgTh, and a null message becomes an
        // empty string.
        completeSeatsBookingModel?.noticePopup?.let {
            if (it.enable && mActivity != null) {
                val currentLanguage = SharedPreferenceHelper.getInstance(mActivity!!).getCurrentLang()
                val msg = (if ("en" == currentLanguage) it.msgEn else it.msgTh) ?: ""
                showPopup(msg, it.externalLink)
            }
        }

        manageBanner()

        val dateValue = mBookingObject?.mShowtimeModel?.date?.let {
            SimpleDateFormat("dd MMMM yyyy").format(it)
        }
        // Every !! here throws if mBookingObject, its ticket types, seatsCostAmount or totalAmount
        // is null. The discount argument is the absolute difference of seatsCostAmount and
        // totalAmount; for example, 500 and 440 give 60.
        MajorApplication.trackPurchaseStep(
            mBookingObject?.movieId ?: "",
            mBookingObject?.mMovieModel?.name ?: "",
            mBookingObject?.mCinemaModel?.city ?: "",
            mBookingObject?.mMovieModel?.genres ?: "",
            mBookingObject?.mMovieModel?.directors ?: "",
            mBookingObject?.mCinemaModel?.name ?: "",
            mBookingObject?.let { it.totalAmount.moneyInBath() }!!.toDouble(),
            mBookingObject?.mTicketTypes?.size!!.toLong(),
            (Math.abs(mBookingObject?.seatsCostAmount!! - mBookingObject?.totalAmount!!)).toLong(),
            mBookingObject?.mMovieModel?.duration ?: "",
            dateValue ?: "",
            mBookingObject?.mShowtimeModel?.time ?: "",
            mBookingObject?.mMovieModel?.actors ?: "",
            mBookingObject?.mScreenModel?.language ?: "",
            mBookingObject?.mScreenModel?.systemType?.background ?: "",
            completeSeatsBookingModel?.vistaTransNumber ?: "",
            0.0,
            0.0,
            0.0,
            ""
        )
    }

    /**
     * Sums the raw prices, converts once with centsToBath and takes 2% as points with one decimal.
     * For example, if the conversion yields 240, the points are 4.8 and both views get "4.8". A
     * null seat or price throws through !!, and String.format follows the default locale's decimal
     * separator.
     */
    private fun displayPoint(list: List<StatusPaymentsModel.Seat?>) {
        var tempPrice = 0
        list.forEach {
            tempPrice += it!!.price!!
        }
        val totalPoint = tempPrice.centsToBath() * 0.02
        val plusCash = String.format("%.1f", totalPoint)
        requireView().tv_mgen_point.text =
            getString(R.string.plus_mgen_point, plusCash)
        requireView().tv_point.text =
            getString(R.string.before_mgen, plusCash)

    }

    /**
     * Shows plusPoint as it is; the loop only logs ticket type prices and does not change the
     * text.
     */
    private fun displayPoint(bookingTicketModel: BookingTicketModel?) {
        var plusCash: String = String.format(
            "%.1f",bookingTicketModel?.plusPoint
        )
        bookingTicketModel?.mTicketTypes?.forEach {
            Log.d("POINTSS", "loop priceInCents ${it.priceInCents}")
        }

        requireView().tv_mgen_point.text =
            getString(R.string.plus_mgen_point, plusCash)

        requireView().tv_point.text =
            getString(R.string.before_mgen, plusCash)
    }
    /**
     * Writes 0.0 into both point views; used when the "set_seat" subtotal is zero or less.
     */
    private fun displayZeroPoint() {
        val plusCash = String.format("%.1f", 0.0)
        requireView().tv_mgen_point.text =
            getString(R.string.plus_mgen_point, plusCash)

        requireView().tv_point.text =
            getString(R.string.before_mgen, plusCash)
    }

    /**
     * The second button label is empty when there is no link. The positive callback opens the
     * browser only for a non-empty link, and the negative callback does nothing.
     */
    private fun showPopup(msg: String, externalLink: String? = "") {
        DialogUtils.showMessageMessageTwoButton(mActivity, msg, object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                if (!externalLink.isNullOrEmpty()) {
                    Utils.openBrowser(activity as Context, externalLink!!)
                }
            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {

            }
        }, getString(R.string.close_action), if (!externalLink.isNullOrEmpty()) getString(R.string.open_web_action) else "", false)
    }

    /**
     * Slides are built only from banners with a non-empty imageBanner. shownBanners applies the
     * same filter in the same order, so a clicked slide position maps back to its own banner. A
     * missing or empty list hides the slider.
     */
    private fun manageBanner() {
        val response = mActivity?.mSharedPreference?.bannerList
        if (response != null && response.isNotEmpty()) {
            val imageList = ArrayList<SlideModel>() // Create image list
            val shownBanners = response.filter { !it.imageBanner.isNullOrEmpty() }
            for (ads in response) {
                if (!ads.imageBanner.isNullOrEmpty()) {
                    imageList.add(SlideModel(ads.imageBanner ?: "", true))
                }
            }

            val imageSlider = requireView().findViewById<ImageSlider>(R.id.image_slider)

            imageSlider?.let {
                it.setImageList(imageList)
                // The sliding period is 20000 ms.
                it.startSliding(20000) // with new period

                it.setItemClickListener(object : ItemClickListener {
                    // A click stops auto sliding. A banner whose type equals INTERNAL_LINK's value
                    // opens as an in-app deep link; a null or any other type opens urlLink in the
                    // browser.
                    override fun onItemSelected(position: Int) {
                        requireView().findViewById<ImageSlider>(R.id.image_slider)?.stopSliding()
                        shownBanners.getOrNull(position)?.let {
                            if (it.type != null && it.type == AdsBannerType.INTERNAL_LINK.value) { // in-app action
                                Utils.openInternalDeepLink(mActivity, it.urlLink)
                            } else { // Web
                                Utils.openBrowser(mActivity, it.urlLink)
                            }
                        }
                    }
                })
            }
        } else {
            // Hide
            requireView().findViewById<ImageSlider>(R.id.image_slider)?.visibility = View.GONE
        }
    }

    /**
     * Supplies the layout whose views initView reaches through the synthetic accessors.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_new_ticket_confirm_summary
    }

    /**
     * Returns false when the activity or its user manager is absent, which leads to the regular
     * layout.
     */
    private fun isMGenMember(): Boolean {
        return mActivity?.mUserManager?.isMGenMember() ?: false
    }

    companion object {

        /**
         * Puts the booking model into the given bundle before attaching it. If the bundle is null,
         * the fragment gets no arguments, so onActivityCreated leaves completeSeatsBookingModel
         * null even though the fields below are set.
         */
        fun newInstance(
            arguments: Bundle?,
            completeSeatsBookingModel: CompleteSeatsBookingModel?
        ): TicketConfirmationFragment {
            return TicketConfirmationFragment().apply {
                arguments?.putParcelable(
                    "BOOKING_TICKET_OBJECT_BUNDLE_KEY",
                    completeSeatsBookingModel
                )

                this.arguments = arguments
                mFriendsGoWithList = completeSeatsBookingModel?.friendGoWithList
                mVistaBookingNumber = completeSeatsBookingModel?.vistaBookingNumber
                mOrderID = completeSeatsBookingModel?.order_id
            }
        }

        /**
         * Reopens a saved ticket by adding its seat text under "seating_plan" and delegating.
         * seatSelectedInModel and the booking model are set on the returned fragment before the
         * caller can attach it, so initView sees them.
         */
        fun newInstance(
            arguments: Bundle,
            myTicketModel: MyTicketModel
        ): TicketConfirmationFragment {
            arguments.putString("seating_plan", myTicketModel.strSelectedSeat)

            return newInstance(arguments, myTicketModel.convertCompleteTicket()).apply {
                seatSelectedInModel = myTicketModel.selectedSeat
                setBookingTicketModel(myTicketModel.convertBookingTicket())
            }
        }
    }

    /** The booking in the property form the payment screen sets (a null one is ignored, as by setBookingTicketModel). */
    var bookingTicketModel: BookingTicketModel?
        @JvmName("bookingTicketModelValue") get() = bookingTicketModelExtenal
        @JvmName("bookingTicketModelAssign") set(value) { setBookingTicketModel(value) }

    /**
     * A null model is ignored, so an earlier booking stays in place.
     */
    fun setBookingTicketModel(bookingModel: BookingTicketModel?) {
        bookingModel?.let {
            bookingTicketModelExtenal = it
        }
    }
}
