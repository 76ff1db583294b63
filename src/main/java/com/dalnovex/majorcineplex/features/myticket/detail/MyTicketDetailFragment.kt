/*
 * Shows one booked ticket: the movie header, showtime, seat numbers, friends going along, a QR
 * code of the booking number, per-seat prices, the snack list and the grand total. newInstance
 * puts the ticket model, title flag and order id in fields and in the fragment arguments, and
 * onCreate reads all three back from the arguments. In onViewCreated, initView must run before
 * setUpHeaderData and setUpContainerData, because both write to views bound there. The window
 * brightness extension gets 1f while the fragment is resumed and -1f on pause, and the previous
 * list screens' titles are refreshed when the view is torn down.
 */
package com.dalnovex.majorcineplex.features.myticket.detail

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.SeatingTicketDetailAdapter
import com.dalnovex.majorcineplex.adapter.SnacksSummaryAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.myticket.GuestTicketListFragment
import com.dalnovex.majorcineplex.features.myticket.MyTicketActivity
import com.dalnovex.majorcineplex.features.myticket.MyTicketFragment
import com.dalnovex.majorcineplex.features.myticket.promotion.PromotionFragment
import com.dalnovex.majorcineplex.model.response.FriendGoWith
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.QrCodeUtils
import com.dalnovex.majorcineplex.utils.RoundImageHelper
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.setWindowBrightness
import com.dalnovex.majorcineplex.utils.extensions.showFriendsAvatar

class MyTicketDetailFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.fragment_my_ticket_detail

    /**
     * Nullable throughout: it is parsed from the arguments JSON, and every read uses safe calls,
     * so missing parts leave views empty or show the text null.
     */
    private var myTicketModel: MyTicketModel? = null
    var mOrderID : String?= null
    private lateinit var rlSelectedSeatsContainers: RelativeLayout
    private lateinit var acimvMovieAvatar: ImageView
    private lateinit var llCinemaIconContainer: LinearLayout
    private lateinit var acimvCinemaIcon: ImageView
    private lateinit var actvMovieName: TextView
    private lateinit var tvCinemaName: TextView
    private lateinit var actvMovieShowtime: TextView
    private lateinit var actvMovieTypeLanguage: TextView
    private lateinit var tvSeatList: AppCompatTextView
    private lateinit var llFriendsList: LinearLayout
    private lateinit var img_qr: ImageView
    private lateinit var tvMoneyTotal: AppCompatTextView
    private lateinit var tvPrivacy: AppCompatTextView
    private lateinit var seatingAdapter: SeatingTicketDetailAdapter
    private lateinit var rvPaymentList: RecyclerView
    /**
     * Copy of the model's friends, filled by appending in setUpHeaderData and handed with its size
     * to showFriendsAvatar.
     */
    private val friendGoWithList = ArrayList<FriendGoWith>()
    private lateinit var llTicketHeader: LinearLayout
    private lateinit var llAvatarLogo: LinearLayout
    private lateinit var llRelatedPromotion : LinearLayout
    /**
     * When false, neither onViewCreated nor onResume sets the screen title.
     */
    private var isChangeTitle: Boolean = true

    /**
     * Null when the host is some other activity; the promotion click then does nothing.
     */
    private val myTicketActivity: MyTicketActivity? by lazy {
        mActivity as? MyTicketActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model, flag and order id come back from the arguments when the fragment is recreated.
        arguments?.let {
            // A missing key gives getString null, and Gson returns a null model for null input.
            myTicketModel = Gson().fromJson(it.getString("myTicketModel"), MyTicketModel::class.java)
            isChangeTitle = it.getBoolean("isChangeTitle", true)
            mOrderID = it.getString("mOrderID")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setUpHeaderData()
        setUpContainerData()
        if (isChangeTitle) {
            val title =
                getString(R.string.my_ticket_detail_order_title) + " #" + myTicketModel?.vistaBookingNumber
            setTitle(title)
        }
        val tvOrderID = view.findViewById<AppCompatTextView>(R.id.order_id)
        // A null order id is concatenated as the text null.
        tvOrderID.text = "Order ID " + mOrderID

    }

    private fun initView() {
        // Only called from onViewCreated, so view is non-null at this point.
        tvSeatList = view!!.findViewById(R.id.actv_seating_plain_selected_seats)
        acimvMovieAvatar = view!!.findViewById(R.id.acimv_movie_avatar)
        llCinemaIconContainer = view!!.findViewById(R.id.ll_cinema_icon_container)
        acimvCinemaIcon = view!!.findViewById(R.id.acimv_cinema_icon)
        actvMovieName = view!!.findViewById(R.id.actv_movie_name)
        tvCinemaName = view!!.findViewById(R.id.tv_cinema_name)
        actvMovieShowtime = view!!.findViewById(R.id.actv_movie_showtime)
        actvMovieTypeLanguage = view!!.findViewById(R.id.actv_movie_type_language)
        rlSelectedSeatsContainers = view!!.findViewById(R.id.rl_selected_seats_containers)
        llFriendsList = view!!.findViewById(R.id.ll_friends_recommended_avatar_list)
        llTicketHeader = view!!.findViewById(R.id.ll_ticketing_header_container)
        // Same id as llCinemaIconContainer, so both fields refer to the view that is hidden below.
        llAvatarLogo = view!!.findViewById(R.id.ll_cinema_icon_container)
        img_qr = view!!.findViewById(R.id.img_qr)

        (llTicketHeader.layoutParams as LinearLayout.LayoutParams).topMargin = 0
        llAvatarLogo.visibility = View.GONE
        llTicketHeader.background = ContextCompat.getDrawable(requireContext(), R.color.black_30)
        llFriendsList.removeAllViews()


        tvMoneyTotal = view!!.findViewById(R.id.tv_money_total)
        tvPrivacy = view!!.findViewById(R.id.tv_privacy)
        rvPaymentList = view!!.findViewById(R.id.rv_payment_list)
        llRelatedPromotion = view!!.findViewById(R.id.ll_related_promotion)
        rvPaymentList.layoutManager = LinearLayoutManager(context)
        // Opens PromotionFragment for the current ticket in the host's fl_fragment_container;
        // nothing happens if the model or the activity is null.
        llRelatedPromotion.setOnClickListener {
            myTicketModel?.let {
                myTicketActivity?.addFragmentWithAnimation(
                    R.id.fl_fragment_container,
                    PromotionFragment.newInstance(it)
                )
            }
        }
    }

    private fun setUpHeaderData() {
        context?.let {
            Glide.with(it)
                .load(myTicketModel?.movie?.thumbnail)
                .into(acimvMovieAvatar)
        }

        // For example, theatre 4 with language TH gives "4 , TH".
        actvMovieTypeLanguage.text =
            myTicketModel?.theatreName + " , " + myTicketModel?.movie?.language

        actvMovieName.text = myTicketModel?.movie?.name

        tvCinemaName.text = myTicketModel?.cinemaName + " : " + myTicketModel?.theatreName

        actvMovieShowtime.text =
            FormatUtils.getDate(myTicketModel?.showtime, "yyyy/MM/dd") + " " +
                    FormatUtils.getTime(myTicketModel?.showtime)

        //seat list
        val seatList = myTicketModel?.seatsInTicketModel
        // Joins seat numbers with ", " except after the last, so A1, A2 and A3 become "A1, A2,
        // A3"; a null list leaves the layout's text unchanged.
        var seats = ""
        seatList?.let {
            for (index in it.indices) {
                if (index == it.size - 1) {
                    seats += it[index]?.seatNumber
                } else {
                    seats += it[index]?.seatNumber + ", "
                }
            }
            tvSeatList.text = seats
        }

        myTicketModel?.friendGoWithList?.let {
            it.forEach { friend ->
                friendGoWithList.add(friend)
            }
        }

        llFriendsList.showFriendsAvatar(friendGoWithList.size, friendGoWithList)
    }

    private fun setUpContainerData() {
        // Encodes the booking number as a 300 by 300 QR bitmap with corner radius 8; if encoding
        // returns null the image view keeps its layout content.
        QrCodeUtils.encodeAsBitmap(myTicketModel?.vistaBookingNumber, BarcodeFormat.QR_CODE,300, 300)?.let {
            img_qr.setImageBitmap(RoundImageHelper.getRoundedCornerBitmap(it, 8))
        }

        // Adds seat prices and snack totals in cents before conversion, e.g. two seats of 15000
        // plus two snacks of 5000 give 40000; if the seat list is null the text becomes null even
        // when snacks exist.
        tvMoneyTotal.text = getTotalMoney()?.let {
            (it + (getTotalSnackMoney()  ?: 0L)).toInt().centsToBath().toString()
        }

        tvPrivacy.text = getString(R.string.my_ticket_detail_privacy)

        myTicketModel?.seatsInTicketModel?.let {
            if (it.isNotEmpty()) {
                // The adapter is only created and attached when there is at least one seat; the
                // list is copied into a new ArrayList.
                seatingAdapter = SeatingTicketDetailAdapter(ArrayList(myTicketModel?.seatsInTicketModel ?: it))
                rvPaymentList.adapter = seatingAdapter
            }
        }

        handleSummarySnackList()

    }

    /**
     * Returns null only when the model or its seat list is null; a seat with a null price counts
     * as zero, and an empty list gives 0.
     */
    private fun getTotalMoney(): Long? {
        val seatsInTicketModel = myTicketModel?.seatsInTicketModel
        seatsInTicketModel?.let {
            var total = 0L
            it.forEach { seat ->
                total += seat.price ?: 0L
            }

            return total
        }

        return null
    }

    /**
     * Sums price times quantity, with a null price as zero, e.g. 3500 times 2 plus 6000 times 1
     * gives 13000; returns null when the model or snack list is null.
     */
    private fun getTotalSnackMoney(): Long? {
        val snackOrOthers = myTicketModel?.snack_or_others
        snackOrOthers?.let {
            var total = 0L
            it.forEach { seat ->
                total += (seat.priceInCents ?: 0) * seat.quantity
            }

            return total
        }

        return null
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onViewCreated title so it is applied again each time the fragment resumes.
        if (isChangeTitle) {
            val title =
                getString(R.string.my_ticket_detail_order_title) + " #" + myTicketModel?.vistaBookingNumber
            setTitle(title)
        }
        // Paired with the -1f in onPause; the two calls must stay matched so the raised brightness
        // does not outlast this screen.
        mActivity?.setWindowBrightness(1f)
    }

    override fun onPause() {
        super.onPause()
        mActivity?.setWindowBrightness(-1f)
    }

    override fun onDestroyView() {
        // Called for both list screens this detail can be opened from, keyed by their simple class
        // names, before super.onDestroyView.
        val myTicketStr = MyTicketFragment::class.java.simpleName
        reUpdatePreviousFragmentTitle(myTicketStr)

        val guestTicketListStr = GuestTicketListFragment::class.java.simpleName
        reUpdatePreviousFragmentTitle(guestTicketListStr)

        super.onDestroyView()
    }

    private fun handleSummarySnackList(){
        val mLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Snack entries with zero quantity are dropped; a null snack list is passed to the adapter
        // as null.
        val snacks = myTicketModel?.snack_or_others?.let { snackItemList ->
            snackItemList.filter { it.quantity > 0 }
        }

        val adapter = SnacksSummaryAdapter(snacks, requireActivity())
        view!!.findViewById<RecyclerView>(R.id.recycler_view_snacks).layoutManager = mLayoutManager
        view!!.findViewById<RecyclerView>(R.id.recycler_view_snacks).isDrawingCacheEnabled = true
        view!!.findViewById<RecyclerView>(R.id.recycler_view_snacks).adapter = adapter
        // Nested scrolling is off, so the snack list does not scroll on its own inside the page.
        view!!.findViewById<RecyclerView>(R.id.recycler_view_snacks).isNestedScrollingEnabled = false
    }


    companion object {

        /**
         * The model and flag are stored in fields and kept in the fragment arguments. All later reads
         * go through safe calls, so a null model leaves views empty instead of crashing.
         */
        fun newInstance(myTicketModel: MyTicketModel, isChangeTitle: Boolean = true) =
            MyTicketDetailFragment().apply {
                this.myTicketModel = myTicketModel
                this.isChangeTitle = isChangeTitle
                // The order id is taken from the model's order_id at creation time.
                mOrderID = this.myTicketModel?.order_id
                arguments = Bundle().apply {
                    // The model is stored as JSON, and onCreate parses it back into myTicketModel.
                    putString("myTicketModel", Gson().toJson(myTicketModel))
                    putBoolean("isChangeTitle", isChangeTitle)
                    putString("mOrderID", mOrderID)
                }
            }
    }
}
