/*
 * Runs a screen for topping up M-Cash cards, either during a booking, where it shows the movie
 * name and booking total, or as a plain top-up, depending on isRechargeMCash. On each resume it
 * fetches the member's cards from MembersService into a swipeable banner, and the page the user
 * selects becomes currentMCashCardPosition. The amount comes from preset buttons or the text
 * field, whose watcher reformats it with thousands separators and stores the parsed value in
 * mAmountToRecharge. checkEnablePayment runs after every amount or card change and decides whether
 * the payment row can be clicked. When the payment screen returns OK under request code 280, the
 * amount is published on RxBus or a toast names the card, and the screen goes back.
 */
package com.dalnovex.majorcineplex.features.seat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v4.view.ViewPager
import android.content.Intent

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.RechargeAdapter
import com.dalnovex.majorcineplex.adapter.TopUpBannerViewPagerAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.RechargeListener
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.RechargeModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.model.response.McashResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath
import com.dalnovex.majorcineplex.view.custom.CustomFilterViewPager
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.functions.Consumer

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import me.relex.circleindicator.CircleIndicator

class RechargeMCashFragment : BaseFragment(), RechargeListener.OnClickRechargeSelected, View.OnClickListener {

    companion object {
        /**
         * Assigns the mode, the starting banner page and the booking total straight onto the new
         * instance's fields.
         */
        fun newInstance(isRechargeMCash: Boolean = true, currentMCashCardPosition: Int = 0, movie: String, total: Int) = RechargeMCashFragment().apply {
            this.isRechargeMCash = isRechargeMCash
            this.currentMCashCardPosition = currentMCashCardPosition
            this.totalAmount = total
        }
    }

    private var mMovieModel: RealMovieModel? = null
    private var mCinemaModel: CinemaModel? = null
    private var mScreenShowtime: ScreenShowtimeModel? = null
    private var mShowtimeItem: ShowtimeModel? = null
    /**
     * Holds the amount parsed from the text field, or null when the text does not parse;
     * checkEnablePayment treats null as "no amount".
     */
    private var mAmountToRecharge: Int? = null

    private lateinit var tv_movie_title: TextView
    private lateinit var tv_money_total: TextView
    private lateinit var et_recharge_money: AppCompatEditText

    private var rechargeAdapter: RechargeAdapter? = null
    private var cardListAdapter: TopUpBannerViewPagerAdapter? = null
    /**
     * Index into mCashList of the selected banner page; -1 means no page is selected, and
     * getOrNull then yields no card.
     */
    private var currentMCashCardPosition = -1
    private var isRechargeMCash: Boolean = true

    /**
     * Preset amounts shown in the horizontal list; tapping one calls onClickRechargeSelected,
     * which feeds the value through the text field's watcher.
     */
    private val mSeatingTypeDefaultList = listOf(
            RechargeModel(value = 200, isEnable = true),
            RechargeModel(value = 500, isEnable = true),
            RechargeModel(value = 1000, isEnable = true),
            RechargeModel(value = 10000, isEnable = true)
    )

    /**
     * Created on first use and needs an attached activity, so it is first touched from onResume.
     */
    private val mMembersService : MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java,activity!!)
    }
    private lateinit var mCashList: ArrayList<MCashResponseResult>
    private var totalMcash = 0
    private var totalAmount = 0

    /**
     * Refetches the card list every time the screen becomes visible, so balances stay current
     * after returning from payment.
     */
    override fun onResume() {
        super.onResume()
        val title = when(isRechargeMCash) {
            true -> R.string.recharge_m_gen_cash
            false -> R.string.my_m_cash_top_up_button
        }
        setTitle(getString(title))
        showActionBarLeft(true, false)
        getMcashData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These lookups need the fragment's view, which exists by the time onActivityCreated runs.
        tv_movie_title = view!!.findViewById(R.id.tv_movie_title)
        tv_money_total = view!!.findViewById(R.id.tv_money_total)

        Constant.cinemaID = ""
        when {
            // Each optional argument is read only if present; a missing key leaves the matching
            // model null.
            arguments?.containsKey("CINEMA_ID_BUNDLE_KEY") == true -> {
                val cinemaId = arguments!!.getString("CINEMA_ID_BUNDLE_KEY")
                mCinemaModel = CinemaModel().queryFirst { equalTo("id", cinemaId) }
            }
        }
        when {
            arguments?.containsKey("MOVIE_ID_BUNDLE_KEY") == true -> {
                val movieId = arguments!!.getString("MOVIE_ID_BUNDLE_KEY")
                mMovieModel = RealMovieModel().queryFirst { equalTo("id", movieId) }
            }
        }

        when {
            arguments?.containsKey("SCREEN_SHOW_TIME_STR_BUNDLE_KEY") == true -> {
                val gson = Gson()
                mScreenShowtime = gson.fromJson(arguments!!.getString("SCREEN_SHOW_TIME_STR_BUNDLE_KEY"), ScreenShowtimeModel::class.java)
                mScreenShowtime?.let {
                    if (arguments?.containsKey("SHOW_TIME_SLOT_POSITION_BUNDLE_KEY") == true) {
                        val position = arguments?.getInt("SHOW_TIME_SLOT_POSITION_BUNDLE_KEY")
                        position?.let {
                            // The slot position picks one showtime out of the parsed screen
                            // showtime's list.
                            mShowtimeItem = mScreenShowtime!!.showtimesList?.get(it)
                        }
                    }
                }
            }
        }

        // In plain top-up mode the booking summary row is hidden, so the movie title and total are
        // filled only in booking mode.
        if (isRechargeMCash.not()) {
            val ll_recharge_total_point = view!!.findViewById<LinearLayout>(R.id.ll_recharge_total_point)
            ll_recharge_total_point.visibility = View.GONE
        } else {
            tv_movie_title.text = mMovieModel?.name
            tv_money_total.text = totalAmount.moneyInBath()
        }


        val paramsLL = view!!.findViewById<LinearLayout>(R.id.ll_online_payment).layoutParams as LinearLayout.LayoutParams
        // Falls back to a top margin of 0 when there is no context.
        val padding = context?.resources?.getDimensionPixelSize(R.dimen._10sdp)
        paramsLL.topMargin = padding?.toInt() ?: 0
        et_recharge_money = view!!.findViewById(R.id.et_recharge_money)
        view!!.findViewById<LinearLayout>(R.id.ll_balance_money).visibility = View.GONE
        // The payment row starts disabled and dimmed to 0.4, and only checkEnablePayment turns it
        // on.
        view!!.findViewById<LinearLayout>(R.id.ll_online_payment).isEnabled = false
        view!!.findViewById<LinearLayout>(R.id.ll_online_payment).alpha = 0.4f
        view!!.findViewById<LinearLayout>(R.id.ll_online_payment).setOnClickListener(this)

        view!!.findViewById<CustomFilterViewPager>(R.id.viewpager_banner).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Switching cards rechecks the limit, because the 30000 cap depends on the chosen
            // card's balance.
            override fun onPageSelected(position: Int) {
                currentMCashCardPosition = position
                cardListAdapter?.hideDimBackground(position)
                checkEnablePayment()
            }
        })
        handleReChargeList()
        val params = view!!.findViewById<LinearLayout>(R.id.ll_recharge_money).layoutParams as RelativeLayout.LayoutParams
        // Integer division happens first, e.g. a width of 1000 gives 333 * 2 = 666 pixels.
        params.width = Utils.screenWidth / 3 * 2
        view!!.findViewById<LinearLayout>(R.id.ll_recharge_money).layoutParams = params
        et_recharge_money.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The listener is detached while the field is rewritten, because setText would
                // otherwise call afterTextChanged again without end; it is attached again at the
                // end.
                et_recharge_money?.removeTextChangedListener(this)

                try {
                    var originalString = s.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",", "")
                    }
                    // Commas are stripped first, so "1,500" parses as 1500. An empty field or
                    // non-digit text throws here and is caught, so mAmountToRecharge is cleared
                    // and payment is disabled.
                    val longval: Int = originalString.toInt()
                    val formatter: NumberFormat = NumberFormat.getInstance(Locale.US)
                    (formatter as DecimalFormat)?.applyPattern("#,###,###,###")
                    // For example, 1500 becomes "1,500", and the cursor is then moved to the end
                    // of the new text.
                    val formattedString: String = formatter.format(longval)
                    et_recharge_money?.setText(formattedString)
                    et_recharge_money?.setSelection(et_recharge_money?.text?.length ?: 0)
                    mAmountToRecharge = longval
                    checkEnablePayment()
                } catch (nfe: Exception) {
                    nfe.printStackTrace()
                    mAmountToRecharge = null
                    checkEnablePayment()
                }

                et_recharge_money?.addTextChangedListener(this)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // On Done, an empty field is set to "0", which the watcher parses as 0 and so disables
        // payment; the keyboard is hidden and any preset selection is cleared.
        et_recharge_money?.setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val originalString = et_recharge_money.text
                    if (TextUtils.isEmpty(originalString)) {
                        et_recharge_money?.setText("0")
                    }
                    Utils.hideSoftKeyboard(activity!!)
                    rechargeAdapter?.deSelected()
                    true
                }
                else -> false
            }
        }
    }

    /*
          handle clicks on the payment and close buttons
   */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_online_payment -> {
                // getOrNull returns null for -1 or an index past the list, so nothing is stored
                // without a card number.
                val card = mCashList.getOrNull(currentMCashCardPosition)
                if (card?.strCardNo != null) {
                    val amount = et_recharge_money.text.toString().replace(",", "").toIntOrNull()
                    // Stores the typed amount times 100, so "1,500" becomes 150000; an unparsable
                    // field gives 0.
                    mAmountToRecharge = (amount ?: 0) * 100
                }
            }
            R.id.ll_close -> {
                // Flag 1 is the inclusive pop, so everything down to and including the first
                // back-stack entry is removed.
                activity?.supportFragmentManager!!.let {
                    if (it.backStackEntryCount > 0) {
                        val entry = activity?.supportFragmentManager!!.getBackStackEntryAt(0)
                        it.popBackStack(entry.id, 1)
                    }
                }
            }
        }
    }

    /*
            after a successful top-up payment, go back and report the recharged amount or show the topped-up card
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // request code of the top-up payment screen
            280 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (isRechargeMCash) {
                        // Commas are stripped before parsing, so "1,500" is published as 1500
                        // before going back.
                        val amount = (et_recharge_money.text.toString()).replace(",", "").toInt()
                        RxBus.publish(BusMessage.RechargeMCash(amount))
                        getMActivity()?.onBackPressed()
                    } else {
                        // The toast appears only when a card page was selected, and it shows the
                        // top-up title followed by that card's number.
                        if (currentMCashCardPosition != -1) {
                            val card = mCashList.getOrNull(currentMCashCardPosition)
                            getMActivity()?.onBackPressed()
                            DialogUtils.showToastDialog(getMActivity() as Context, "${getString(R.string.my_m_cash_top_up_button)}\n${card?.strCardNo}")
                        }
                    }
                }
            }
        }
    }

    private fun handleReChargeList() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The fragment is passed as the selection listener, so preset taps arrive in
        // onClickRechargeSelected.
        rechargeAdapter = RechargeAdapter(mSeatingTypeDefaultList, this)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.recycler_view).isDrawingCacheEnabled = true
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = rechargeAdapter
    }

    override fun layoutId() = R.layout.fragment_recharge_m_cash


    override fun onClickRechargeSelected(money: Int) {
        // Setting the text triggers the watcher, which formats the value, stores it and rechecks
        // payment.
        et_recharge_money.setText(money.toString())

    }
    private fun getMcashData() {
        mMembersService?.getMcash().let {
            RestHelper.makeRequest(activity!!, it, true, Consumer<McashResponse> { response ->
                when (response.code) {
                    200 -> {
                        response.result?.let {
                            // Each successful response replaces the whole card list.
                            mCashList = ArrayList()
                            mCashList?.clear()
                            mCashList?.addAll(it)
                            totalMcash = 0
                            mCashList.forEach {
                                // Sums every card's balance parsed as an integer, with a null
                                // balance counting as 0.
                                totalMcash += (it.strBalance?.toInt() ?: 0)
                            }
                            cardListAdapter = TopUpBannerViewPagerAdapter(mCashList)
                            view!!.findViewById<CustomFilterViewPager>(R.id.viewpager_banner)?.adapter = cardListAdapter

                            view!!.findViewById<CircleIndicator>(R.id.indicator)?.setViewPager(view!!.findViewById<CustomFilterViewPager>(R.id.viewpager_banner))
                            // Restores the selected page after the new adapter is attached, so a
                            // refetch in onResume keeps the user's card.
                            view!!.findViewById<CustomFilterViewPager>(R.id.viewpager_banner).currentItem = currentMCashCardPosition

                        }
                    }
                    else -> {
                        // Any code other than 200 shows the server's message in a dialog.
                        DialogUtils.showMessageDialog(activity!!,response.message)
                    }
                }
            }, Consumer<ErrorEntity> {
            }, Consumer<Unit> {
            }, true)
        }
    }
    private fun checkEnablePayment() {
        val rechargeAmount = mAmountToRecharge
        // Enabled only if the amount is above 0, at most 10000, and the card balance plus the
        // amount stays within 30000; for example, a balance of 29600 plus 500 gives 30100 and
        // disables payment, while 29500 plus 500 allows it.
        val status = (rechargeAmount?.let { it > 0 } ?: false) && (rechargeAmount ?: 0) <= 10000 && ((mCashList.getOrNull(currentMCashCardPosition)?.strBalance?.toInt() ?: 0).toFloat() + (rechargeAmount ?: 0)) <= 30000
        val alpha = if (status) 1f else 0.4f
        view!!.findViewById<LinearLayout>(R.id.ll_online_payment).isEnabled = status
        view!!.findViewById<LinearLayout>(R.id.ll_online_payment).alpha = alpha
    }
}
