/*
 * Builds the profile tab and rebuilds its contents each time profile data arrives. getProfile is
 * the entry point. It requests app init data, re-reads the cached member profile from the user
 * manager, and calls initData, which empties and refills two containers: the header area and the
 * list of menu rows. initData picks the logged-out, logged-in or member-card layout. Once the
 * member id call succeeds, getMcashData appends the M-Cash list to the header. Rows that need a
 * login store their destination in selectedItem, and onLoginSuccess opens it after login
 * completes.
 */
package com.dalnovex.majorcineplex.tabbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ProfileMcashAdapter
import com.dalnovex.majorcineplex.features.friendlist.FriendListActivity
import com.dalnovex.majorcineplex.features.mcash.MCashListActivity
import com.dalnovex.majorcineplex.features.mgen.history.MGenHistoryActivity
import com.dalnovex.majorcineplex.features.myreward.MyRewardActivity
import com.dalnovex.majorcineplex.features.myticket.MyTicketActivity
import com.dalnovex.majorcineplex.features.payment.card.PaymentCardListActivity
import com.dalnovex.majorcineplex.features.profile.ExternalTransactionActivity
import com.dalnovex.majorcineplex.features.profile.InboxActivity
import com.dalnovex.majorcineplex.features.profile.MyProfileDetailActivity
import com.dalnovex.majorcineplex.features.profile.SettingActivity
import com.dalnovex.majorcineplex.features.watchList.WatchListActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.MemberFriendModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.response.AppInitResponse
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.model.response.McashResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.AppsService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.showMyProfileFriendAvatar

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer

@SuppressLint("InflateParams")
class TabMyProfileFragment : BaseTabFragment() {

    /**
     * Created lazily on first use from the fragment's activity at that moment. The fragment must
     * be attached by then.
     */
    private val mAppsService by lazy {
        ServiceFactory.makeService(AppsService::class.java, activity)
    }

    /**
     * Lazily built like mAppsService. It serves the logout and M-Cash requests.
     */
    private val mMembersService by lazy {
        ServiceFactory.makeService(MembersService::class.java, activity)
    }

    /**
     * Holds the logged-out header or the logged-in header, then the join view or member card, then
     * the M-Cash section. initData empties it before each rebuild.
     */
    private lateinit var llHeader: LinearLayout
    /**
     * Container for the menu rows built by addItemViewToLayout. It is cleared together with
     * llHeader.
     */
    private lateinit var llItemRoot: LinearLayout
    /**
     * The header fields below are bound only inside addLoggedHeader. Reading them before a
     * logged-in header has been built throws UninitializedPropertyAccessException.
     */
    private lateinit var tvFriendCount: TextView
    private lateinit var imgUserAvatar: ImageView
    /**
     * Bound to the same view id as imgUserAvatar, so both fields point at one view.
     */
    private lateinit var imgUerAvatar: CircleImageView
    private lateinit var memberCodeButton: AppCompatImageView
    private lateinit var myProfileButton: LinearLayout
    private lateinit var myFriendListButton: LinearLayout
    private lateinit var txtProfileName: TextView
    private lateinit var txtHotLines: TextView
    private lateinit var logoutButton: AppCompatTextView
    private lateinit var tvAppVersion: AppCompatTextView

    // card view
    private lateinit var imgMemberCardView: AppCompatImageView
    /**
     * Bound only by addMemberCardView. addMemberCardInfo writes to these fields, so it must run
     * after that call, as initData does.
     */
    private lateinit var tvMemberCardUserName: TextView
    private lateinit var tvMemberCardType: TextView
    private lateinit var tvMemberCardNo: TextView
    private lateinit var tvMemberCardExpiredDate: TextView
    private lateinit var tvMemberCardNextLevelName: TextView
    private lateinit var tvMemberCardNextLevelNumber: TextView
    private lateinit var tvTotalPoinst: TextView
    private lateinit var tvRenewalBtn: TextView
    private lateinit var sbMemberCardLevelId: SeekBar
    private lateinit var llMemberCardUpgrade: LinearLayout
    private lateinit var ll_qr: LinearLayout

    /**
     * Re-read from the user manager on every initData and getProfile. A value set in
     * onActivityResult lasts only until the next rebuild.
     */
    private var isMembership = false
    /**
     * Snapshot of the user manager's profile. The header, card, badges and friend avatars all read
     * from it, so it must be refreshed before initData renders.
     */
    private var mMemberProfile: MemberProfileModel? = null
    private var profileMcashAdapter: ProfileMcashAdapter? = null
    /**
     * Set to true in onResume and never cleared here. It stops setUserVisibleHint from loading
     * before the view has resumed at least once.
     */
    private var isResume: Boolean = false

    /**
     * Holds one of the MY_PROFILE_* codes while a login page is showing. 0 means nothing is
     * pending and matches no branch in onLoginSuccess.
     */
    private var selectedItem: Int = 0

    /**
     * Inflates the root layout and binds only the views that exist in it. Header, card and row
     * views are inflated later by initData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val parentView = inflater.inflate(R.layout.fragment_my_profile, container, false)

        llHeader = parentView.findViewById(R.id.ll_my_profile_header)
        llItemRoot = parentView.findViewById(R.id.llc_my_profile_item_root)
        logoutButton = parentView.findViewById(R.id.tv_my_profile_log_out)
        txtHotLines = parentView.findViewById(R.id.tv_hot_line_my_profile)
        tvAppVersion = parentView.findViewById(R.id.tvAppVersion)
        tvAppVersion.text = "6.3.2"

        // Order of steps: the server logout is sent first, then local login state, the stored
        // token and the member id are cleared, and then getProfile rebuilds the screen from that
        // cleared state.
        logoutButton.setOnClickListener {
            callLogout()
            mActivity?.mUserManager?.logout(mActivity, true)
            mActivity?.mSharedPreference?.storedLoginToken = ""
            mActivity?.mSharedPreference?.memberId = ""
            Constant.logintToken = null
            Constant.formMemberID = ""
            getProfile()
        }

        txtHotLines.setOnClickListener {
            // The hot line text is stored with a leading space by requestAppInitData and may
            // contain spaces, so all spaces are removed before dialing.
            Utils.makePhoneCall(mActivity as Context, txtHotLines.text.toString().replace(" ", ""))
        }
        return parentView
    }

    /**
     * Sends the logout request and ignores both its result and its error. The stored first and
     * last names are cleared right away, without waiting for the response.
     */
    private fun callLogout() {
        val mainActivity: MainActivity? = activity as? MainActivity
        mainActivity?.showProgressDialog()
        RestHelper.makeRequest(
            activity!!,
            mMembersService?.logout(),
            true,
            Consumer { },
            Consumer<ErrorEntity> { }, false
        )
        SharedPreferenceHelper.getInstance(mActivity!!).firstName = ""
        SharedPreferenceHelper.getInstance(mActivity!!).lastName = ""
    }

    /**
     * Inflates one menu row and picks its click action by comparing the title to string resources.
     * Titles that match none of the branches get a row with no click handler. isShowBadgeCount
     * sets the badge's first visibility, and only the tickets branch replaces it with the ticket
     * count.
     */
    private fun addItemViewToLayout(title: String, isShowBadgeCount: Boolean, isMarginTop: Boolean) {
        val inflater = LayoutInflater.from(mActivity)
        val itemView = inflater.inflate(R.layout.my_profile_item, null)
        val txtTitle = itemView.findViewById<TextView>(R.id.tv_item_title)
        val tvBadge = itemView.findViewById<TextView>(R.id.tv_my_profile_badge_count)
        // This local is the row's own root. Further down, this.llItemRoot refers to the fragment's
        // row container, where the row is added.
        val llItemRoot = itemView.findViewById<LinearLayout>(R.id.ll_my_profile_item_root)
        tvBadge.visibility = if (isShowBadgeCount) View.VISIBLE else View.GONE
        txtTitle.text = title

        // Only the rows passed with isMarginTop get the extra top gap, which splits the list into
        // visual groups.
        if (isMarginTop) {
            val layoutParams = llItemRoot.layoutParams as LinearLayout.LayoutParams
            val topMargin = mActivity?.resources?.getDimensionPixelOffset(R.dimen._20sdp) ?: 0
            val bottomMargin = mActivity?.resources?.getDimensionPixelOffset(R.dimen._2sdp) ?: 0
            layoutParams.setMargins(0, topMargin, 0, bottomMargin)
            llItemRoot.layoutParams = layoutParams
        }

        if (title == mActivity?.getString(R.string.my_profile_external_transaction_title)) {
            // Each guarded row works the same way. If the user is logged in, the screen opens now.
            // Otherwise the login page is shown and the row's code is kept in selectedItem so that
            // onLoginSuccess can open the screen later.
            llItemRoot.setOnClickListener {
                if (mActivity != null && mActivity!!.mIsLoggedIn) {
                    showExternalTransactionActivity()
                }
                else {
                    mActivity?.showLoginPage(this, true)
                    selectedItem = MY_PROFILE_EXTERNAL_TRANSACTION_ITEM
                }
            }
        }
        else if (title == mActivity?.getString(R.string.my_profile_add_edit_payment_method_title)) {
            llItemRoot.setOnClickListener {
                if (mActivity != null && mActivity!!.mIsLoggedIn) {
                    showPaymentMethod()
                }
                else {
                    mActivity?.showLoginPage(this, true)
                    selectedItem = MY_PROFILE_PAYMENT_METHOD
                }
            }
        }
        else if (title == mActivity?.getString(R.string.my_profile_interest_watched_title)) {
            llItemRoot.setOnClickListener {
                if (mActivity != null && mActivity!!.mIsLoggedIn) {
                    showWatchListActivity()
                } else {
                    mActivity?.showLoginPage(this, true)
                    selectedItem = MY_PROFILE_WATCH_LIST_ITEM
                }
            }
        }

        else if (title == mActivity?.getString(R.string.my_profile_my_tickets_title)) {
            // Badge cases: a null count hides the badge, 0 hides it, and any other count shows it.
            // For example, noOfTicket = 3 shows "3".
            if (mMemberProfile?.noOfTicket == null || mMemberProfile!!.noOfTicket != 0) {
                if (mMemberProfile?.noOfTicket != null) {
                    tvBadge.visibility = View.VISIBLE
                    tvBadge.text = "${mMemberProfile?.noOfTicket}"
                }
                else {
                    tvBadge.visibility = View.GONE
                }
            }
            else {
                tvBadge.visibility = View.GONE
            }
            // Unlike the other rows, the tickets row opens its screen without checking login.
            llItemRoot.setOnClickListener {
                showTicketListActivity()
            }
        }
        else if (title == mActivity?.getString(R.string.my_profile_m_gem_point_history_title)) {
            llItemRoot.setOnClickListener {
                if (mActivity != null && mActivity!!.mIsLoggedIn) {
                    showHistoryActivity()
                }
                else {
                    mActivity?.showLoginPage(this, true)
                    selectedItem = MY_PROFILE_POINT_HISTORY_ITEM
                }
            }
        }
        else if (title == mActivity?.getString(R.string.my_profile_m_cash_transaction_history_title)) {
            llItemRoot.setOnClickListener {
                if (mActivity != null && mActivity!!.mIsLoggedIn) {
                    showHistoryActivity(true)
                }
                else {
                    mActivity?.showLoginPage(this, true)
                    selectedItem = MY_PROFILE_CASH_HISTORY_ITEM
                }
            }
        }
        else if (title == mActivity?.getString(R.string.my_profile__my_rewards_title)) {
            llItemRoot.setOnClickListener {
                if (mActivity != null && mActivity!!.mIsLoggedIn) {
                    showReWardListActivity()
                }
                else {
                    mActivity?.showLoginPage(this, true)
                    selectedItem = MY_PROFILE_REWARD_ITEM
                }
            }
        }

        // Rows appear in the order they are added, so the order of calls in initData sets the menu
        // order.
        this.llItemRoot.addView(itemView)
    }

    /**
     * Header for logged-out users. Tapping it opens the login page and immediately calls
     * getProfile, without waiting for login to finish.
     */
    private fun addNotLoginHeader() {
        val inflater = LayoutInflater.from(mActivity)
        val parentView = inflater.inflate(R.layout.my_profile_not_login_item_view, null)
        val rlLogin = parentView.findViewById<RelativeLayout>(R.id.rl__my_profile_login)
        rlLogin.setOnClickListener {
            mActivity?.showLoginPage(this, true)
            getProfile()
        }
        llHeader.addView(parentView)
    }

    private fun addLoggedHeader(isMembership: Boolean) {
        // Returns without adding anything when the activity is missing or not running. In that
        // case the header fields stay as they were before.
        if (mActivity == null || mActivity?.mIsActivityRunning != true) {
            return
        }

        val inflater = LayoutInflater.from(mActivity)
        // A new header is inflated on every call, so visibility changes made below start from the
        // layout defaults each time.
        val parentView = inflater.inflate(
            R.layout.my_profile_logged_header,
            null
        ) as LinearLayout
        memberCodeButton = parentView.findViewById(R.id.img_my_profile_header_member_code)
        ll_qr = parentView.findViewById(R.id.ll_qr)
        myFriendListButton = parentView.findViewById(R.id.ll_my_profile_header_friend_list)
        myProfileButton = parentView.findViewById(R.id.ll_my_profile_header_name)
        txtProfileName = parentView.findViewById(R.id.tv_my_profile_name)

        imgUserAvatar = parentView.findViewById(R.id.img_user_avatar_image)
        imgUerAvatar = parentView.findViewById(R.id.img_user_avatar_image)
        tvFriendCount = parentView.findViewById(R.id.tv_my_profile_badge_friend_count)

        // Inbox
        val imgLogo: AppCompatImageView = parentView.findViewById(R.id.ivInbox)
        val tvNoOfInbox: AppCompatTextView = parentView.findViewById(R.id.tv_no_of_inbox)
        // A null unread count is treated as 0, which hides the inbox badge.
        val unReadMessageCount = mMemberProfile?.noOfUnread ?: 0
        if (unReadMessageCount > 0) {
            tvNoOfInbox.text = mMemberProfile?.noOfUnread.toString()
            tvNoOfInbox.visibility = View.VISIBLE
        } else {
            tvNoOfInbox.visibility = View.GONE
        }
        imgLogo.setOnClickListener {
            activity!!.startActivity(Intent(activity!!, InboxActivity::class.java))
        }

        // A long name is cut to one line with a trailing ellipsis.
        txtProfileName.ellipsize = TextUtils.TruncateAt.END
        txtProfileName.isSingleLine = true
        txtProfileName.marqueeRepeatLimit = -1

        if (mMemberProfile?.followers != null) {
            // Counts only the followers flagged as following back. For example, if 3 of 5
            // followers have isFriendFollowing true, the badge shows "3". A count of 0 hides the
            // badge.
            val numFriends = mMemberProfile?.followers?.count { it.isFriendFollowing == true }
            if (numFriends == null || numFriends != 0) {
                tvFriendCount.text = "$numFriends"
            }
            else {
                tvFriendCount.visibility = View.GONE
            }
        }
        else {
            tvFriendCount.visibility = View.GONE
        }

        val firstName = mMemberProfile?.profileModel?.getFirstName(activity!!)
        val lastName = mMemberProfile?.profileModel?.getLastName(activity!!)
        // If both the first and last names are blank, the user name is shown, and if that is empty
        // too, the email. Otherwise both names are joined with a space.
        val name = if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) {
            if (!mMemberProfile?.userName.isNullOrEmpty()) {
                mMemberProfile?.userName
            } else {
                mMemberProfile?.profileModel?.email
            }
        } else {
            "$firstName $lastName"
        }
        txtProfileName.text = name
        // The same drawable is used while the avatar loads and when loading fails, so a null
        // avatar URL still shows an image.
        val options = RequestOptions()
            .placeholder(R.drawable.ic_seat_select_non_login)
            .error(R.drawable.ic_seat_select_non_login)
        Glide.with(activity!!)
            .load(mMemberProfile?.profileModel?.avatarUrl)
            .apply(options)
            .into(imgUserAvatar)

        memberCodeButton.setOnClickListener {
            showMemberCodeDialog()
        }
        myFriendListButton.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    FriendListActivity::class.java
                )
            )
        }
        myProfileButton.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    MyProfileDetailActivity::class.java
                )
            )
        }

        //showing friend avatars
        showFriendAvatar()

        // Added to llHeader after the click handlers and friend avatars are set up, so the header
        // is complete when it appears.
        llHeader.addView(parentView)
    }


    /**
     * Shown to logged-in users who are not members, in the header slot where members see their
     * card. Its button only opens a message dialog.
     */
    private fun addJoinMGenerationView() {
        val inflater = LayoutInflater.from(mActivity)
        val joinMGenerationView = inflater.inflate(R.layout.join_m_generation_item_view, null)
        val txtJoinNow = joinMGenerationView.findViewById<AppCompatTextView>(R.id.tv_join_m_generation)
        txtJoinNow.setOnClickListener {
            DialogUtils.showMessageDialog(activity!!, "Coming soon!")
        }
        llHeader.addView(joinMGenerationView)
    }

    private fun setRenewMemberShip() {
        tvRenewalBtn.setOnClickListener {
            DialogUtils.showMessageDialog(activity!!, "Coming soon!")
        }
    }

    /**
     * Inflates the member card, binds the card fields and adds the card to llHeader.
     * addMemberCardInfo fills in the values afterwards.
     */
    private fun addMemberCardView() {
        val inflater = LayoutInflater.from(mActivity)
        val cardView = inflater.inflate(R.layout.my_profile_card_item_view, null)
        imgMemberCardView = cardView.findViewById(R.id.img_my_profile_card)
        tvMemberCardUserName = cardView.findViewById(R.id.tv_card_user_name)
        tvMemberCardType = cardView.findViewById(R.id.tv_card_type)
        tvMemberCardNo = cardView.findViewById(R.id.tv_member_card_no)
        tvMemberCardExpiredDate = cardView.findViewById(R.id.tv_card_expire_date)
        tvMemberCardNextLevelName = cardView.findViewById(R.id.tv_member_card_next_level_name)
        tvMemberCardNextLevelNumber =
                cardView.findViewById(R.id.tv_my_profile_card_next_level_number)
        llMemberCardUpgrade = cardView.findViewById(R.id.ll_member_card_upgrade)
        sbMemberCardLevelId = cardView.findViewById(R.id.sb_member_level_id)
        tvTotalPoinst = cardView.findViewById(R.id.member_cash_item_point)
        tvRenewalBtn = cardView.findViewById(R.id.tv_renewal_btn)
        llHeader.addView(cardView)
        setRenewMemberShip()
    }

    /**
     * Reuses the header section tagged "mcash" if there is one, or inflates and appends a new one.
     * The tag is set at the end so a later call in the same header finds the section. Because
     * initData clears llHeader first, a fresh header always gets a new section.
     */
    private fun setUpRecyclerView(mcashResponse: McashResponse?) {

        val mcashRechargeView = llHeader.findViewWithTag<View>("mcash")

        val viewItem = mcashRechargeView ?: run {
            LayoutInflater.from(mActivity)
                .inflate(R.layout.profile_card_list_item_view, null).also {
                    llHeader.addView(it)
                }
        }

        val llAddCash = viewItem.findViewById<LinearLayout>(R.id.ll_card_item_create_top_up)
        val rvMcash = viewItem.findViewById<RecyclerView>(R.id.rvMcash)
        val ivShadow = viewItem.findViewById<ImageView>(R.id.ivShadow)

        // The top-up button is wired even when it ends up hidden. It is the only entry point when
        // there are no M-Cash entries.
        llAddCash!!.setOnClickListener {
            startActivity(Intent(activity!!, MCashListActivity::class.java))
        }

        val result = mcashResponse?.result
        // With at least one entry, the list replaces the add button. With a null or empty result,
        // only the add button shows.
        if (result != null && result.size > 0) {
            if (activity != null) {
                llAddCash.visibility = View.GONE
                rvMcash.visibility = View.VISIBLE
                val layoutManager = LinearLayoutManager(
                    activity!!,
                    LinearLayoutManager.HORIZONTAL, false
                )
                rvMcash.layoutManager = layoutManager
                // Appends one blank MCashResponseResult to the response's own list. The adapter
                // therefore gets one more entry than the server returned, and the same list is
                // then passed in through mcashResponse.
                result.add(MCashResponseResult())
                rvMcash.adapter = ProfileMcashAdapter(
                    activity!!,
                    mcashResponse?.result,
                    object : ProfileMcashAdapter.OnProfileMcashItemClickListener {
                        override fun onMcashClick() {
                            startActivity(Intent(activity!!, MCashListActivity::class.java))
                        }

                        override fun onAddMcashClick() {
                            startActivity(Intent(activity!!, MCashListActivity::class.java).apply {
                                putExtra("actionType", 1)
                            })
                        }
                    }
                )
                // Runs after each layout pass. canScrollHorizontally(1) is true while more content
                // lies toward the end, so the shadow disappears once the last card is fully
                // visible.
                rvMcash.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // shadow hints that more cards can be scrolled into view
                            ivShadow.visibility =
                                    if (rvMcash.canScrollHorizontally(1)) View.VISIBLE else View.GONE
                        }
                    }
                )
            }

        } else {
            llAddCash.visibility = View.VISIBLE
            rvMcash.visibility = View.GONE
        }
        viewItem.tag = "mcash"
    }

    /**
     * Fills the member card views from mMemberProfile. The card image is the only value taken from
     * the memberCard argument. The level text and the other values come from the profile's
     * mmGenCard.
     */
    private fun addMemberCardInfo(memberCard: MGenModel?) {

        if (mActivity == null) {
            return
        }
        // The level hint is formatted from the current and next level numbers and then parsed as
        // HTML below, so the string resource can contain markup.
        val hint: String = if (mActivity != null) {
            mActivity?.getString(
                R.string.my_profile_seekbar_progress_custom_text,
                mMemberProfile?.mmGenCard?.currentLevelNum,
                mMemberProfile?.mmGenCard?.mNextLevelNum
            ) ?: ""
        } else {
            ""
        }
        Glide.with(mActivity!!)
            .load(memberCard?.mImageUrl)
            .into(imgMemberCardView)

        val mFirstName = mMemberProfile?.profileModel?.firstName
        val mLastName = mMemberProfile?.profileModel?.lastName
        // Unlike the header, the card shows the full name only when both parts are non-blank, and
        // otherwise shows the user name. For example, a first name with a blank last name shows
        // the user name here.
        val name = if (!mFirstName.isNullOrBlank() && !mLastName.isNullOrBlank()) {
            "$mFirstName $mLastName"
        } else {
            mMemberProfile?.userName
        }

        tvMemberCardUserName.text = name
        tvMemberCardType.text = mMemberProfile?.mmGenCard?.mCardType
        tvMemberCardNo.text = activity?.getString(
            R.string.my_profile_member_card_no,
            mMemberProfile?.mmGenCard?.mCardNumber
        )
        tvMemberCardExpiredDate.text =
                activity?.getString(
                    R.string.my_profile_member_card_expire_date,
                    mMemberProfile?.mmGenCard?.mExpiryDate
                )
        // A null member level sets the seek bar to 0.
        sbMemberCardLevelId.progress = mMemberProfile?.mmGenCard?.mMemberLevelId ?: 0
        tvTotalPoinst.text = "${mMemberProfile?.mmGenCard?.mMGenPoint}"
        // From API N, the overload of Html.fromHtml that takes flags is used. Older versions only
        // have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMemberCardNextLevelNumber.text =
                    Html.fromHtml(hint, 33)
        } else {
            tvMemberCardNextLevelNumber.text = Html.fromHtml(hint)
        }
        // Student card types, matched case-insensitively, hide the upgrade row with INVISIBLE, so
        // its space stays in the layout. Other types keep the layout default, since the card is
        // inflated again on each rebuild.
        if (mMemberProfile?.mmGenCard?.mCardType?.toLowerCase()?.contains("student") == true) {
            llMemberCardUpgrade.visibility = View.INVISIBLE
        }
        tvMemberCardNextLevelName.text =
                getString(
                    R.string.my_profile_member_card_next_level_name,
                    mMemberProfile?.mmGenCard?.mNextLevelName
                )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4011 matches the one used by showReWardListActivity. Any result other than
        // RESULT_OK, and any other request code, is ignored.
        when (requestCode) {
            275, 535 -> {
                if (resultCode == Activity.RESULT_OK) {
                    isMembership = true
                }
            }
            1011 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(mActivity, "Scan ok", Toast.LENGTH_SHORT).show()
                }
            }
            4011 -> {
                if (resultCode == Activity.RESULT_OK) {
                    switchToRewardTab()
                }
            }
        }
    }

    /**
     * Rebuilds the whole screen from the user manager's state. Both containers are emptied first,
     * so each call replaces the earlier content instead of adding to it.
     */
    private fun initData() {
        if (mActivity == null) return

        val isLoggedIn = mActivity?.mIsLoggedIn == true

        mMemberProfile = mActivity?.mUserManager?.mMemberProfile
        isMembership = mActivity?.mUserManager?.isMGenMember == true

        llHeader.removeAllViews()
        llItemRoot.removeAllViews()

        // Logged-out layout: five rows, with a top gap before point history. Only rows that do not
        // need login skip the login prompt when tapped.
        if (!isLoggedIn) {
            mActivity?.hideProgressDialog()
            addNotLoginHeader()
            showLogoutButton(false)
            addItemViewToLayout(
                mActivity?.getString(R.string.my_profile_my_tickets_title) ?: "",
                true,
                false
            )
            addItemViewToLayout(
                mActivity?.getString(R.string.my_profile_add_edit_payment_method_title) ?: "",
                false,
                false
            )
            addItemViewToLayout(
                mActivity?.getString(R.string.my_profile_m_gem_point_history_title) ?: "",
                false,
                true
            )
            addItemViewToLayout(
                mActivity?.getString(R.string.my_profile_m_cash_transaction_history_title) ?: "",
                false,
                false
            )
            addItemViewToLayout(
                mActivity?.getString(R.string.my_profile_interest_watched_title) ?: "",
                false,
                false
            )

            return
        }
        // Logged-in layout: the header, then either the join view or the member card, then the
        // rows in the fixed order below.
        addLoggedHeader(isMembership)

        if (!isMembership) {
            addJoinMGenerationView()
            showLogoutButton(true)
        } else {
            addMemberCardView()
            addMemberCardInfo(mMemberProfile?.mmGenCard)
            showLogoutButton(true)
        }

        addItemViewToLayout(
            mActivity?.getString(R.string.my_profile_my_tickets_title) ?: "",
            true,
            false
        )

        addItemViewToLayout(
            mActivity?.getString(R.string.my_profile__my_rewards_title) ?: "",
            false,
            false
        )

        // Shown only when isFreeType() returns false. A null profile gives null here, so the row
        // is left out.
        if (mMemberProfile?.isFreeType() == false) {
            addItemViewToLayout(
                mActivity?.getString(R.string.my_profile_m_gem_point_history_title) ?: "",
                false,
                false
            )
        }
        
        addItemViewToLayout(
            mActivity?.getString(R.string.my_profile_m_cash_transaction_history_title) ?: "",
            false,
            false
        )

        addItemViewToLayout(
            mActivity?.getString(R.string.my_profile_external_transaction_title) ?: "",
            false,
            false
        )

        // The watch list row starts the second group of logged-in rows, with a top gap.
        addItemViewToLayout(
            mActivity?.getString(R.string.my_profile_interest_watched_title) ?: "",
            false,
            true
        )

        addItemViewToLayout(
            mActivity?.getString(R.string.my_profile_add_edit_payment_method_title) ?: "",
            false,
            false
        )

    }

    /**
     * The logout button is shown only in the logged-in layouts.
     */
    private fun showLogoutButton(isShow: Boolean) {
        logoutButton.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Records a screen view, then opens the member code dialog built from the current profile
     * snapshot.
     */
    private fun showMemberCodeDialog() {
        MajorApplication.trackScreenView(activity as Activity, "qrcode")
        DialogUtils.createDialogMemberCode(
            activity as Context,
            R.layout.dialog_member_code,
            mMemberProfile
        )
    }

    /**
     * Sets up the action bar title, the settings button and the hot line label on every resume.
     * view!! assumes the view has been created by then.
     */
    override fun onResume() {
        super.onResume()
        view!!.findViewById<TextView>(R.id.txt_action_bar_title).text =
                getString(R.string.title_my_profile)
        view!!.findViewById<AppCompatImageView>(R.id.img_setting_action).setOnClickListener {
            startActivity(Intent(mMainActivity, SettingActivity::class.java))
        }
        if (mActivity != null) {
            Utils.hideSoftKeyboard(mActivity!!)
            view!!.findViewById<AppCompatTextView>(R.id.tv_movie_line).text =
                    getString(R.string.my_profile_hot_line_contact)
        }
        isResume = true
    }

    /**
     * Loads the profile when the tab becomes visible, but only after onResume has run at least
     * once. A visibility change before the first resume loads nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResume) {
            getProfile()
        }
    }

    /**
     * For logged-in users, fetches the M-Cash list. On success it first calls initData to rebuild
     * the header and rows, then appends the M-Cash section, so the section ends up last in
     * llHeader. Every callback hides the progress dialog. Logged-out users just get a rebuild.
     */
    private fun getMcashData() {

        if (mActivity != null && mActivity?.mIsLoggedIn == true) {

            RestHelper.makeRequest(
                mActivity,
                mMembersService?.getMcash(),
                true,
                Consumer<McashResponse> {
                    initData()
                    setUpRecyclerView(it)
                    mActivity?.hideProgressDialog()
                },
                Consumer<ErrorEntity> {
                    mActivity?.hideProgressDialog()

                },
                Consumer { mActivity?.hideProgressDialog() },
                false
            )

        } else {
            mActivity?.hideProgressDialog()
            initData()
        }
    }

    private fun switchToMovieTab() {
        // Moves the main pager to page 0 after 1000 ms.
        Handler().postDelayed({
            (mActivity as MainActivity).mainViewPager?.currentItem = 0
        }, 1000)
    }

    /**
     * Called for a RESULT_OK on request code 4011. It moves the main pager to page 3 right away.
     */
    private fun switchToRewardTab() {
        (mActivity as MainActivity).mainViewPager?.currentItem = 3
    }

    /**
     * requestAppInitData runs even when the fragment is not added, and its callback then writes to
     * txtHotLines. The rest runs only while the fragment is added. With a member id, initData
     * renders the cached profile at once, and the setMemberId callback renders again, scrolls to
     * the top and loads M-Cash. Without one, the screen is rebuilt with no network call.
     */
    fun getProfile() {
        requestAppInitData()
        if (isAdded) {
            mMemberProfile = mActivity?.mUserManager?.mMemberProfile
            isMembership = mActivity?.mUserManager?.isMGenMember == true

            mMemberProfile?.memberId?.let {
                mActivity?.showProgressDialog()

                mActivity?.mUserManager?.setMemberId(
                    mActivity,
                    it,
                    Consumer {
                        initData()
                        notifyScrollTop()
                        getMcashData()
                    },
                    false,
                    Consumer { mActivity?.hideProgressDialog() }
                )

                initData()
            } ?: run {
                mActivity?.hideProgressDialog()
                initData()
            }
        }
    }


    /**
     * Stores the hard and soft version values and updates the hot line text. If appConfig is null,
     * the !! throws inside the try, so the hot line update is skipped as well. Errors and failures
     * are ignored without showing anything.
     */
    private fun requestAppInitData() {
        RestHelper.makeRequest(
            mActivity,
            mAppsService?.getInitTrailer(),
            true,
            Consumer<AppInitResponse> {
                if (it.isSuccess(mActivity, showErrorAlert = false) && it.result != null) {
                    try {
                        SharedPreferenceHelper.getInstance(mActivity!!.baseContext).versionHard =
                                it.result?.appConfig!!.versionHard
                        SharedPreferenceHelper.getInstance(mActivity!!.baseContext).versionSoft =
                                it.result?.appConfig!!.versionSoft
                        txtHotLines.text = " " + it.result?.tc
                    } catch (e: Exception) { }
                }
            },
            Consumer<ErrorEntity> { }, false
        )
    }

    private fun showFriendAvatar() {
        val avatarFollowers: ArrayList<MemberFriendModel> =
            mMemberProfile?.followers?.filter {
                it?.isFriendFollowing == true && it.friendAvatarUrl?.contains(
                    "default_icon"
                ) == false
            } as? ArrayList<MemberFriendModel> ?: ArrayList()
        val avatarFollowMe: ArrayList<MemberFriendModel> =
            mMemberProfile?.followers?.filter {
                it?.isFriendFollowing == false && it.friendAvatarUrl?.contains(
                    "default_icon"
                ) == false
            } as? ArrayList<MemberFriendModel> ?: ArrayList()
        val avatarMeFollowing: ArrayList<MemberFriendModel> =
            mMemberProfile?.followings?.filter {
                it?.friendAvatarUrl?.contains("default_icon") == false
            } as? ArrayList<MemberFriendModel> ?: ArrayList()
        val unique: ArrayList<MemberFriendModel> = ArrayList()

        // Removes from avatarMeFollowing every entry whose friendMemberId matches a mutual
        // follower, so that person appears only once, in the first group.
        for (i in 0 until avatarFollowers.size) {

            val dupitem = (0 until avatarMeFollowing.size).filter {
                avatarFollowers[i].friendMemberId == avatarMeFollowing[it].friendMemberId
            }

            for (v in dupitem) {
                avatarMeFollowing.removeAt(v)
            }
        }
        unique.addAll(avatarFollowers)
        unique.addAll(avatarMeFollowing)
        unique.addAll(avatarFollowMe)
        if (unique.size == 0) {
            return
        } else {
            myFriendListButton.showMyProfileFriendAvatar(unique)
        }
    }

    /**
     * Opens the screen chosen before login, then resets selectedItem to 0 so a later login does
     * not open it again.
     */
    override fun onLoginSuccess(data: Intent?) {
        super.onLoginSuccess(data)
        when (selectedItem) {
            MY_PROFILE_TICKET_ITEM -> showTicketListActivity()
            MY_PROFILE_REWARD_ITEM -> showReWardListActivity()
            MY_PROFILE_POINT_HISTORY_ITEM -> showHistoryActivity()
            MY_PROFILE_CASH_HISTORY_ITEM -> showHistoryActivity(true)
            MY_PROFILE_WATCH_LIST_ITEM -> showWatchListActivity()
            MY_PROFILE_EXTERNAL_TRANSACTION_ITEM -> showExternalTransactionActivity()
            MY_PROFILE_PAYMENT_METHOD -> showPaymentMethod()
        }
        selectedItem = 0
    }

    private fun showWatchListActivity() {
        startActivity(Intent(activity, WatchListActivity::class.java))
    }

    private fun showTicketListActivity() {
        startActivity(Intent(activity, MyTicketActivity::class.java))
    }

    /**
     * isMGem = true opens the M-Cash history. The default opens the point history.
     */
    private fun showHistoryActivity(isMGem: Boolean = false) {
            startActivity(
                MGenHistoryActivity.getStartIntent(mActivity,isMGem)
            )
        }

    /**
     * Started for a result with code 4011. onActivityResult handles a RESULT_OK for that code by
     * switching the main pager page.
     */
    private fun showReWardListActivity() {
        startActivityForResult(
            Intent(activity, MyRewardActivity::class.java),
            4011
        )
    }

    private fun showExternalTransactionActivity() {
        startActivity(Intent(activity, ExternalTransactionActivity::class.java))
    }

    private fun showPaymentMethod() {
        startActivity(Intent(mActivity, PaymentCardListActivity::class.java))
    }

    /**
     * Smoothly scrolls the content back to the top after a rebuild. A missing scroll view is
     * skipped, but view!! requires the fragment's view to exist.
     */
    override fun notifyScrollTop() {
        val scrollView: ScrollView? = view!!.findViewById(R.id.sv_content_container)
        scrollView?.smoothScrollTo(0, 0)
    }

    override fun layoutId(): Int = R.layout.fragment_my_profile


    /**
     * The item codes are kept in selectedItem while login is pending. They must stay non-zero
     * because 0 means nothing is pending.
     */
    companion object {

        const val MY_PROFILE_TICKET_ITEM = 1
        const val MY_PROFILE_REWARD_ITEM = 2
        const val MY_PROFILE_POINT_HISTORY_ITEM = 3
        const val MY_PROFILE_CASH_HISTORY_ITEM = 4
        const val MY_PROFILE_WATCH_LIST_ITEM = 5
        const val MY_PROFILE_EXTERNAL_TRANSACTION_ITEM = 6
        const val MY_PROFILE_PAYMENT_METHOD = 7

        fun newInstance(): TabMyProfileFragment {
            return TabMyProfileFragment()
        }
    }

}
