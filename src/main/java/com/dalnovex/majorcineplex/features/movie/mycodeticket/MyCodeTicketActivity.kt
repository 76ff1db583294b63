/*
 * Shows a dialog-styled screen with the member's name, points, avatar, card image and a QR code,
 * plus a horizontal list of valid tickets when the server returns any. onCreate raises window
 * brightness and binds the profile from mUserManager. It then installs the outer scroll handler
 * and requests tickets. Both the ticket and barcode containers start hidden, and the ticket
 * response decides whether both appear (updateMoviesListAdapter) or only the barcode
 * (showBarCodeViewOnly). Two scroll listeners move dim overlays, one between partially shown
 * tickets and one between the ticket and barcode sections, and onDestroy resets the brightness.
 */
package com.dalnovex.majorcineplex.features.movie.mycodeticket

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MyTicketAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.model.response.MyTicketResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.QrCodeUtils
import com.dalnovex.majorcineplex.utils.extensions.setWindowBrightness
import com.dalnovex.majorcineplex.view.viewholder.MyTicketViewHolder

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer
import io.realm.RealmList

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MyCodeTicketActivity : BaseActivity(), OnClickTicketListener {
    /**
     * Created on first use in getMemberCodeTicket, with this activity as the context passed to the
     * factory.
     */
    private val mMembersService by lazy { ServiceFactory.makeService(MembersService::class.java, this) }
    private lateinit var mScrollViewRoot: NestedScrollView
    private lateinit var mRlBarCode: RelativeLayout
    private lateinit var mLlBarCode: LinearLayout
    private lateinit var mImgMCashIcon: AppCompatImageView
    private lateinit var mTvUserName: TextView
    private lateinit var mTvMCashPoint: TextView
    private lateinit var mDimViewMyCodeTicket: View
    private lateinit var mImgAvatar: CircleImageView
    private lateinit var mDimViewScanBarCode: View
    private lateinit var mRlMyCodeTicket: LinearLayout
    private lateinit var mRecyclerViewMyTicketList: RecyclerView
    private lateinit var img_qr: ImageView
    private lateinit var myTicketAdapter: MyTicketAdapter

    /**
     * Window features must be requested before content is set, so the brightness, action-bar and
     * no-title calls come before super.onCreate. initView must run before handleScroll and
     * getMemberCodeTicket, because both use the lateinit views it assigns.
     */
    @RequiresApi(21)
    override fun onCreate(savedInstanceState: Bundle?) {
        setWindowBrightness(this, 1f)
        setMShouldHideActionBar(true)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Lets a tap outside the dialog-themed window close the activity.
        this.setFinishOnTouchOutside(true)
        initView()
        handleScroll()
        getMemberCodeTicket()
    }

    override fun getThemeId(): Int {
        return R.style.Theme_AppCompat_ActivityDialog
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_code_ticket
    }

    private fun initView() {
        mScrollViewRoot = findViewById(R.id.nsv_my_code_ticket)
        mRlMyCodeTicket = findViewById(R.id.rlv_my_code_ticket)
        mRlBarCode = findViewById(R.id.rlv_barcode_dialog)
        mDimViewMyCodeTicket = findViewById(R.id.dim_view_my_code_ticket)
        mDimViewScanBarCode = findViewById(R.id.dim_view_barcode_dialog)

        mImgMCashIcon = findViewById(R.id.img_m_cash_icon_my_code_ticket)
        mImgAvatar = findViewById(R.id.img_profile_image)

        mLlBarCode = findViewById(R.id.ll_barcode_dialog)
        mTvUserName = findViewById(R.id.tv_user_name_my_code_ticket)
        mTvMCashPoint = findViewById(R.id.tv_m_cash_point_my_code_ticket)
        mRecyclerViewMyTicketList = findViewById(R.id.rclv_my_code_ticket_list)
        img_qr = findViewById(R.id.img_qr)

        //gone My code, barcode container on ticket;
        mRlMyCodeTicket.visibility = View.GONE
        // They stay hidden until the ticket request finishes and either updateMoviesListAdapter or
        // showBarCodeViewOnly shows them.
        mRlBarCode.visibility = View.GONE

        // prePos and nextPos keep the two positions dimmed by the previous partial scroll. They
        // are undimmed at the start of each callback, so no more than the current first and last
        // items keep a dim.
        mRecyclerViewMyTicketList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var prePos = -1
            var nextPos = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                if (prePos != -1) {
                    (recyclerView.findViewHolderForLayoutPosition(prePos) as? MyTicketViewHolder)?.hideDimeBackground()
                }
                if (nextPos != -1) {
                    (recyclerView.findViewHolderForLayoutPosition(nextPos) as? MyTicketViewHolder)?.hideDimeBackground()
                }
                // Each of these is -1 when no item qualifies, which is how the check below detects
                // that no ticket fits fully.
                val firstItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                val firstCompleteItemVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastItemPosition: Int = layoutManager.findLastVisibleItemPosition()

                // This only runs while no ticket is fully in view. When one fits completely, the
                // dims from the last partial scroll are cleared at the top.
                if (firstCompleteItemVisiblePosition == -1) {
                    prePos = firstItemPosition
                    nextPos = lastItemPosition
                    val firstItemView: View? = layoutManager.findViewByPosition(firstItemPosition)
                    val rect = Rect()
                    firstItemView?.getLocalVisibleRect(rect)
                    // getLocalVisibleRect gives the visible part in the item's own coordinates, so
                    // for the first item, which is cut at the left edge, rect.left is the width
                    // scrolled out of view. For example, with a 600 px item and 200 px hidden, 200
                    // < 300, so the first item stays bright and the last one is dimmed. With 400
                    // px hidden, the dims swap.
                    val visibleItemWidth: Int = rect.left
                    val finalFirstItemView = recyclerView.findViewHolderForLayoutPosition(firstItemPosition)?.itemView?.width

                    // If the first holder is not laid out, the callback stops here, but prePos and
                    // nextPos already hold the new positions, so the next callback clears them
                    // anyway.
                    if (finalFirstItemView == null) {
                        return
                    } else {
                        // dim whichever of the first and last visible tickets is less than half shown
                        if (visibleItemWidth < recyclerView.findViewHolderForLayoutPosition(firstItemPosition)?.itemView?.width!! / 2) {
                            (recyclerView.findViewHolderForLayoutPosition(firstItemPosition) as? MyTicketViewHolder)?.hideDimeBackground()
                            (recyclerView.findViewHolderForLayoutPosition(lastItemPosition) as? MyTicketViewHolder)?.showDimBackground()
                        } else {
                            (recyclerView.findViewHolderForLayoutPosition(firstItemPosition) as? MyTicketViewHolder)?.showDimBackground()
                            (recyclerView.findViewHolderForLayoutPosition(lastItemPosition) as? MyTicketViewHolder)?.hideDimeBackground()
                        }
                    }
                }
            }
        })
        bindData()
    }

    /**
     * Swaps which section carries the dim as the outer view scrolls: the ticket section is dimmed
     * once it is mostly scrolled past, otherwise the barcode section is. Each set is guarded so
     * visibility only changes when it differs.
     */
    private fun handleScroll() {
        mScrollViewRoot.setOnScrollChangeListener { view: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            if (!isTicketVisible(mRlMyCodeTicket)) {
                if (mDimViewMyCodeTicket.visibility != View.VISIBLE)
                    mDimViewMyCodeTicket.visibility = View.VISIBLE
                if (mDimViewScanBarCode.visibility != View.GONE)
                    mDimViewScanBarCode.visibility = View.GONE
            } else {
                if (mDimViewMyCodeTicket.visibility != View.GONE)
                    mDimViewMyCodeTicket.visibility = View.GONE
                if (mDimViewScanBarCode.visibility != View.VISIBLE)
                    mDimViewScanBarCode.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The drawing rect's top equals the scroll offset. The result is true while that offset is
     * under half the given view's height. For example, with an 800 px container, an offset of 350
     * gives true and 450 gives false.
     */
    private fun isTicketVisible(view: View): Boolean {
        val bounds = Rect()
        mScrollViewRoot.getDrawingRect(bounds)

        val top = view.height / 2
        return bounds.top < top
    }

    //region get api response
    private fun getMemberCodeTicket() {
        val memberId = mUserManager.mMemberId
        RestHelper.makeRequest(
            this,
            mMembersService?.getMyTicket(memberId),
            true,
            Consumer<MyTicketResponse> { response ->
                run {
                // The scroll view is shown for every successful response, whether or not it holds
                // tickets.
                mScrollViewRoot.visibility = View.VISIBLE
                if (response.isSuccess(this)) {
                    val data = response.result
                    val mListTicket = data?.mValidListTicket

                    // A null result, or an empty list, gives the barcode alone. A non-null result
                    // with a null list still goes to updateMoviesListAdapter, which shows both
                    // containers with an empty adapter.
                    if (data == null || (mListTicket != null && mListTicket.size == 0)) {
                        showBarCodeViewOnly()
                        return@run
                    }
                    updateMoviesListAdapter(mListTicket)

                } else {
                    showBarCodeViewOnly()
                }
                }
            },
                Consumer<ErrorEntity> {
                    // Any request error falls back to the barcode-only layout.
                    showBarCodeViewOnly()
                })
    }
    //endregion

    @SuppressLint("SimpleDateFormat")
    private fun formatStringToDate(stringDate: String): Date {
        // On a ParseException the stack trace is printed and the Date created just below, which
        // holds the current time, is returned unchanged.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var date = Date()
        try {
            date = formatter.parse(stringDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Shows both containers and copies the Realm list into a plain ArrayList for the adapter. A
     * null list yields an empty adapter.
     */
    private fun updateMoviesListAdapter(mListTicket: RealmList<MyTicketModel>?) {
        mRlMyCodeTicket?.visibility = View.VISIBLE
        mRlBarCode.visibility = View.VISIBLE
        val mList = ArrayList<MyTicketModel>()
        mListTicket?.forEach {
            mList.add(it)
        }
        // The activity passes itself as the click listener, and its onClickedItem ignores every
        // click.
        myTicketAdapter = MyTicketAdapter(false, mList as List<MyTicketModel?>, 2, this, 0)
        // It must stay a LinearLayoutManager, because the scroll listener in initView casts to
        // that type to find visible positions.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerViewMyTicketList.layoutManager = layoutManager
        mRecyclerViewMyTicketList?.removeAllViews()
        mRecyclerViewMyTicketList?.adapter = myTicketAdapter
    }

    /**
     * Hides the ticket list and both dims, then pushes the barcode block down with a top margin.
     */
    private fun showBarCodeViewOnly()
    {
        mRlBarCode.visibility = View.VISIBLE
        mRlMyCodeTicket.visibility = View.GONE
        mDimViewMyCodeTicket.visibility = View.GONE
        mDimViewScanBarCode.visibility = View.GONE
        // This cast requires mRlBarCode's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        val rl_barcode_dialogLayoutParam = mRlBarCode?.layoutParams as LinearLayout.LayoutParams
        rl_barcode_dialogLayoutParam?.setMargins(0, resources.getDimensionPixelSize(R.dimen._40sdp), 0, 0)
        mRlBarCode.layoutParams = rl_barcode_dialogLayoutParam
        this.setFinishOnTouchOutside(true)
    }

    private fun bindData()
    {
        val profile = mUserManager.mMemberProfile
        val fname = profile?.profileModel?.firstName
        val lname = profile?.profileModel?.lastName

        // The full name is used only when both parts are non-blank. For example, first name "Anna"
        // with a blank last name falls back to userName.
        val name = if (fname.isNullOrBlank() || lname.isNullOrBlank()) {
            profile?.userName
        } else {
            "$fname $lname"
        }
        mTvUserName?.text = name
        // A null profile or total shows the text "null", because toString on a nullable value
        // returns that string.
        mTvMCashPoint.text = profile?.mcashTotal.toString()
        val mcard = profile?.mMGenCard
        // The QR content comes from the card number when a card exists, otherwise from the user
        // name, drawn at 400 by 400 px. If no bitmap is returned, img_qr keeps whatever it had.
        val b = if (mcard != null) {
            QrCodeUtils.encodeAsBitmap(FormatUtils.getQRcodeString(mcard.mCardNumber), BarcodeFormat.QR_CODE, 400, 400)
        } else {
            QrCodeUtils.encodeAsBitmap(FormatUtils.getQRcodeString(profile?.userName), BarcodeFormat.QR_CODE, 400, 400)
        }
        if (b != null)
            img_qr.setImageBitmap(b)
        val requestCypto = RequestOptions()
                .placeholder(R.drawable.ic_seat_select_non_login)
                .error(R.drawable.ic_seat_select_non_login)
        // The given placeholder shows while loading and the same drawable shows on failure, so a
        // missing avatar URL still leaves an image in the circle.
        Glide.with(this)
                .load(profile?.profileModel?.avatarUrl)
                .apply(requestCypto)
                .into(mImgAvatar)
        val request = RequestOptions()
                .placeholder(R.drawable.member_card_4)
                .error(R.drawable.member_card_4)
        // The card image uses the same placeholder-and-error pattern, with a default card
        // drawable.
        Glide.with(this)
                .load(profile?.mMGenCard?.mImageUrl)
                .apply(request)
                .into(mImgMCashIcon)
    }

    override fun onDestroy() {
        // Undoes the brightness of 1f set in onCreate before the activity is torn down.
        setWindowBrightness(this, -1f)
        super.onDestroy()
    }

    override fun onClickedItem(item: Any) = Unit

}
