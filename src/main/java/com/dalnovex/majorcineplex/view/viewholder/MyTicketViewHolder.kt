/*
 * Binds one ticket into a RecyclerView row whose layout depends on filterType. Type 0 fills a
 * compact row with cinema, movie, show time and booking number. Type 2 fills a full ticket card
 * with seats, snacks, a QR code of the booking number, optional scaling and a share button. Other
 * types bind only the shared tail, where every type loads the movie thumbnail with Glide and
 * routes clicks on llMyTicket through onClick to the listener. The dim overlay methods need a
 * prior type 2 bind, since only that branch assigns dimBackground.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.QrCodeUtils
import com.dalnovex.majorcineplex.utils.Utils

/**
 * isShouldScale matters only in the type 2 branch, where it chooses between the scaled carousel
 * card and plain margins.
 */
class MyTicketViewHolder(
    private val isShouldScale: Boolean = true,
    view: View,
    private val filterType: Int,
    var listener: OnClickTicketListener,
    private val categoryTicket: Int
) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    /**
     * Starts as the row's own thumbnail; a type 2 bind swaps in the card thumbnail, and the Glide
     * load at the end of bindView targets whichever view is current.
     */
    private var ivThumbnail = view.findViewById<AppCompatImageView>(R.id.iv_thumbnail)
    /**
     * Click target for the row; type 2 replaces it with the card layout before the listener is
     * attached at the end of bindView.
     */
    private var llMyTicket = view.findViewById<LinearLayout>(R.id.ll_my_ticket)
    /**
     * Set first in every bind and read by onClick, so a click reports the ticket last bound to
     * this holder.
     */
    private lateinit var item: MyTicketModel
    var view: View = view
    /**
     * Tracked per holder, not per position, so a recycled holder never hides the overlay from
     * bindView again.
     */
    private var isFirstBind = true

    /**
     * Assigned only in the type 2 branch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dimBackground: View
    private lateinit var viewGroupMyTicket: RelativeLayout
    private lateinit var imv_qr_code: ImageView

    /**
     * Fills the views for filterType, then attaches the click listener and starts the thumbnail
     * load; position and isLastItem are used only by type 2.
     */
    fun bindView(item: MyTicketModel, position: Int, isLastItem: Boolean) {
        this.item = item

        when (filterType) {
            0 -> {
                val tvCinemaName = view.findViewById<AppCompatTextView>(R.id.tv_cinema_name_my_code_ticket)
                val tvMovieName = view.findViewById<AppCompatTextView>(R.id.tv_movie_name_my_code_ticket)
                val tvTicketCode = view.findViewById<AppCompatTextView>(R.id.tv_my_ticket_code)
                val tvShowTime = view.findViewById<AppCompatTextView>(R.id.tv_item_movie_time)

                tvCinemaName.text =
                    item.cinemaName + " : " + item.theatreName

                tvMovieName.text = item.movie?.name

                val showDate =
                    FormatUtils.getDate(
                        item.showtime,
                        "dd/MM/yyyy"
                    )

                val showTime =
                    FormatUtils.getDate(
                        item.showtime,
                        "HH:mm"
                    )

                // Date and time are formatted separately from the same showtime and joined by one
                // space.
                tvShowTime.text = "$showDate $showTime"

                tvTicketCode.text = "#" + item.vistaBookingNumber
            }
            2 -> {
                viewGroupMyTicket = view.findViewById(R.id.rlv_my_code_ticket)
                dimBackground = view.findViewById(R.id.dim_view_my_code_ticket)

                ivThumbnail = view.findViewById(R.id.img_movie_thumbnail_my_code_ticket)
                imv_qr_code = view.findViewById(R.id.imv_qr_code)
                val tvCinemaName = view.findViewById<AppCompatTextView>(R.id.tv_cinema_name_my_code_ticket)
                val tvMovieName = view.findViewById<AppCompatTextView>(R.id.tv_movie_name_my_code_ticket)
                val tvSeatName = view.findViewById<AppCompatTextView>(R.id.tv_seat_name_my_code_ticket)
                val tvDate = view.findViewById<AppCompatTextView>(R.id.tv_date_my_code_ticket)
                val tvTime = view.findViewById<AppCompatTextView>(R.id.tv_hour_my_code_ticket)
                val imgShare = view.findViewById<AppCompatImageView>(R.id.img_share_my_code_ticket)


                val imgHeader = view.findViewById<AppCompatImageView>(R.id.img_my_ticket_header)
                val llMyCodeTicketBottom = view.findViewById<LinearLayout>(R.id.ll_my_code_ticket_bottom)
                var llMyCodeTicket = view.findViewById<LinearLayout>(R.id.ll_my_code_ticket)

                val tvOtherPurchasedTitle = view.findViewById<AppCompatTextView>(R.id.tv_other_purchased_title_my_code_ticket)
                val tvSnacks = view.findViewById<AppCompatTextView>(R.id.tv_other_purchase_my_code_ticket)
                val tvSeatTitle = view.findViewById<AppCompatTextView>(R.id.tv_seat_theatre_my_code_ticket)


                // The seat heading is a string resource with the theatre name substituted into it.
                tvSeatTitle.text = String.format(view.context.getString(R.string.my_code_ticket_seat), item.theatreName)

                val list = ArrayList<String>()

                // Each extra purchase becomes one "description x quantity" line; a null list joins
                // to an empty string, clearing the text.
                item.snack_or_others?.forEach {
                    list.add("${it.description} x ${it.quantity}")
                }

                tvSnacks.text = TextUtils.join("\n", list)

                ivThumbnail = view.findViewById(R.id.img_movie_thumbnail_my_code_ticket)
                // The booking number is encoded as a 300 by 300 pixel QR bitmap on each bind.
                val bitmap = QrCodeUtils.encodeAsBitmap(item.vistaBookingNumber, BarcodeFormat.QR_CODE, 300, 300)
                imv_qr_code.setImageBitmap(bitmap)

                val flRoot = view.findViewById<FrameLayout>(R.id.fl_root_my_code_ticket)
                val scrollView = view.findViewById<ScrollView>(R.id.scrollView_my_code_ticket)

                if (isShouldScale) {
                    // A pivot at the top keeps the top edge fixed, so the vertical shrink to 88%
                    // comes off the bottom.
                    flRoot.pivotY = 0f
                    flRoot.scaleX = 0.98f
                    flRoot.scaleY = 0.88f

                    // Both branches set the margin because holders are recycled; without the reset
                    // a holder reused from position 0 would keep its extra start margin.
                    if (position == 0) {
                        val spm = scrollView.layoutParams as RecyclerView.LayoutParams
                        spm.marginStart = view.context.resources.getDimensionPixelOffset(R.dimen._20sdp)
                    } else {
                        val spm = scrollView.layoutParams as RecyclerView.LayoutParams
                        spm.marginStart = 0
                    }

                    if (isLastItem) {
                        // Width is zero before layout, so the pivot is set in a posted runnable
                        // after viewGroupMyTicket is measured, anchoring the last card's shrink at
                        // its right edge.
                        flRoot.post { flRoot.pivotX = viewGroupMyTicket.width.toFloat() }

                        val spm = viewGroupMyTicket.layoutParams as FrameLayout.LayoutParams
                        spm.marginEnd = view.context.resources.getDimensionPixelOffset(R.dimen._10sdp)
                    } else {
                        val spm = viewGroupMyTicket.layoutParams as FrameLayout.LayoutParams
                        spm.marginEnd = 0
                    }
                    val spm = scrollView.layoutParams as RecyclerView.LayoutParams
                    spm.width = view.context.resources.getDimensionPixelOffset(R.dimen._260sdp)
                } else {
                    // Without scaling, the card gets fixed start and top margins instead of the
                    // carousel layout changes.
                    val spm = viewGroupMyTicket.layoutParams as FrameLayout.LayoutParams
                    spm.marginStart = view.context.resources.getDimensionPixelOffset(R.dimen._5sdp)
                    spm.topMargin = view.context.resources.getDimensionPixelOffset(R.dimen._15sdp)
                }
                flRoot.isEnabled = false

                var mSeat = StringBuilder()
                val listSeat = item.seatsInTicketModel
                // Seats are joined with ", " and no trailing separator, e.g. A1, A2 becomes "A1,
                // A2"; a null list leaves the text as it was.
                listSeat?.let { seats ->
                    for (i in seats.indices) {
                        if (i == seats.size - 1) {
                            mSeat.append("${seats[i]?.seatNumber}")
                        } else {
                            mSeat.append("${seats[i]?.seatNumber}, ")
                        }
                    }
                    tvSeatName.text = mSeat.toString()
                }

                tvCinemaName.text =
                    view.context.getString(R.string.title_cinemas) + " - " + item.cinemaName

                tvMovieName.text = item.movie?.name

                // This card uses year/month/day order, unlike the type 0 row.
                tvDate.text = FormatUtils.getDate(
                    item.showtime,
                    "yyyy/MM/dd"
                )
                tvTime.text = FormatUtils.getDate(
                    item.showtime,
                    "HH:mm"
                )


                // Only the first bind of a holder at position 0 clears the overlay, so the first
                // card starts undimmed.
                if (isFirstBind) {
                    if (position == 0) {
                        hideDimeBackground()
                    }
                    isFirstBind = false
                }
                llMyTicket = view.findViewById(R.id.ll_my_code_ticket)

                // Sharing sends the movie name and a link built from cinemaId, showtimeSessionId
                // and the movie id through the intent from Utils.doShare.
                imgShare.setOnClickListener {
                    val shareMessage = view.context.getString(R.string.share_movie_message)
                    val shareMessageName = String.format(shareMessage, item.movie?.name)
                    view.context.startActivity(Utils.doShare("${item.movie?.name}: https://cinema.example/share?cinema_id=${item?.cinemaId}&showtime_session_id=${item?.showtimeSessionId}&movie_Id=${item?.movie?.id}"))
                }
            }
            else -> {

            }
        }

        // Same default icon serves as placeholder while loading and as the image on failure,
        // including a null thumbnail URL.
        val requestOptions = RequestOptions().placeholder(R.drawable.icon_major_default)
            .error(R.drawable.icon_major_default)
        llMyTicket.setOnClickListener(this)

        // Runs after the when block so it targets the thumbnail view chosen by the branch.
        Glide.with(view.context).load(item.movie?.thumbnail).apply(requestOptions).into(ivThumbnail)
    }

    /**
     * Forwards the bound item, not the clicked view, to the listener.
     */
    override fun onClick(v: View?) {
        listener.onClickedItem(item)
    }

    /**
     * Fades the overlay in from transparent to opaque over 300 ms after a 300 ms delay; the
     * visibility check makes repeat calls no-ops.
     */
    fun showDimBackground() {
        if (dimBackground.visibility != View.VISIBLE) {
            val fadeOut = AlphaAnimation(0f, 1f)
            fadeOut.duration = 300
            fadeOut.startOffset = 300
            dimBackground.startAnimation(fadeOut)
            dimBackground.visibility = View.VISIBLE
        }
    }

    /**
     * Fades the overlay out at once over 300 ms and sets it GONE; already-gone overlays are left
     * alone.
     */
    fun hideDimeBackground() {
        if (dimBackground.visibility != View.GONE) {
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 300
            fadeOut.startOffset = 0
            dimBackground.startAnimation(fadeOut)
            dimBackground.visibility = View.GONE
        }
    }
}
