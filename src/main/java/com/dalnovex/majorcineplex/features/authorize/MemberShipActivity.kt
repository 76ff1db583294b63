/*
 * Shows a pager of membership cards fetched from the members service for a club id, and lets the
 * user register with the card on screen or with a free card. onCreate reads intent extras into
 * fields, wires the views and starts the card request. Its callback fills the CardPagerAdapter,
 * and only then does initViewPager attach the adapter, so the pager and the card text depend on
 * that order. Registering either opens AuthorizeActivity for a result or hands off to
 * CreateAccountActivity. A RESULT_OK returned for the listed request codes is passed back to this
 * screen's caller before it finishes.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.login.LoginActivity
import com.dalnovex.majorcineplex.features.tutorial.CreateAccountActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.view.custom.cards.CardPagerAdapter
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardResponse
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType
import com.dalnovex.majorcineplex.view.custom.cards.ShadowTransformer

import io.reactivex.functions.Consumer

import me.relex.circleindicator.CircleIndicator

class MemberShipActivity : BaseActivity() {

    companion object {
        /**
         * Callers put their request code under one of these keys; onCreate checks the ADD key
         * first, so if both are present the ADD value wins.
         */
        const val ADD_MEMBER_CARD_REQUEST_TAG = "MemberShipActivity:ADD_MEMBER_CARD_REQUEST_TAG"
        const val RENEW_MEMBER_CARD_REQUEST_TAG = "MemberShipActivity:RENEW_MEMBER_CARD_REQUEST_TAG"

        private const val CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_TAG = "MemberShipActivity:CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_TAG"
        /**
         * Carries the chosen card as JSON to both AuthorizeActivity and CreateAccountActivity.
         */
        private const val CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY = "MemberShipActivity:CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY"

        private const val RENEW_MEMBER_CARD_REQUEST_CODE = 535
        /**
         * Sent both as an extra value and as the startActivityForResult code; onActivityResult
         * matches it as the literal 289.
         */
        private const val CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_CODE = 289
    }

    private lateinit var mRegisterButton: TextView
    private lateinit var actvCardTitle: TextView
    private lateinit var actvCardContent: TextView
    private lateinit var tv_free_register: TextView
    private lateinit var tv_m_gen_register: TextView
    private lateinit var mViewPager: ViewPager

    //state
    private var mSelectedMemberCard: MemberCardType? = null

    /**
     * Decides which cards getMemberCardList keeps, where registerClick goes and what the back
     * arrow does.
     */
    private var requestCode: Int = 0
    private var mCardAdapter = CardPagerAdapter()

    private var mMemberProfileString: String = ""

    /**
     * Built on first use by getMemberCardList; when it is null, a null request is passed to
     * RestHelper.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, this)
    }
    private var clubid: String = ""

    /**
     * Switches initViews to the free and M-gen buttons and makes getMemberCardList set free-type
     * cards aside.
     */
    private var new_register: Boolean = false
    /**
     * Starts as an empty MemberCardType; if no free-type card arrives, free registration
     * serializes this empty object.
     */
    private var freeCard = MemberCardType()
    private var isOnlyMgen: Boolean = false
    override fun layoutId(): Int {
        return R.layout.activity_member_ship
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the presence of the extra matters, because hasExtra is true whenever this branch
        // runs; the extra's value is ignored.
        if (intent.hasExtra("NEW_REGISTER"))
            new_register = intent.hasExtra("NEW_REGISTER")

        if (intent.hasExtra("ONLY_MGEN"))
            isOnlyMgen = intent.hasExtra("ONLY_MGEN")

        // The extras are cast to Int, so a non-Int value under either key throws
        // ClassCastException; with neither key present the code is 276.
        requestCode = when {
            intent.hasExtra(ADD_MEMBER_CARD_REQUEST_TAG) -> intent.extras!![ADD_MEMBER_CARD_REQUEST_TAG] as Int
            intent.hasExtra(RENEW_MEMBER_CARD_REQUEST_TAG) -> intent.extras!![RENEW_MEMBER_CARD_REQUEST_TAG] as Int
            else -> 276
        }

        // When the extra is absent, the empty club id is still sent to getMemberCardList.
        clubid = when {
            intent.hasExtra("clubid") -> intent.extras!!["clubid"] as String
            else -> ""
        }

        mMemberProfileString = when {
            intent.hasExtra("MEMBER_PROFILE") -> intent.extras!!["MEMBER_PROFILE"] as String
            else -> ""
        }
        // This must run after new_register, requestCode and the profile string are read, because
        // initViews branches on all three.
        initViews()

        mViewPager = findViewById(R.id.viewPager)
        // The default button passes free=false, so it sends the card on the current page.
        mRegisterButton.setOnClickListener {
            registerClick(false)
        }

        // The request is asynchronous, so the pager stays without an adapter until the response
        // arrives.
        getMemberCardList()

    }
    /**
     * Request codes 275 and 535 start AuthorizeActivity for a result, with IS_RENEW true only for
     * 535. Any other code sends just the card JSON to CreateAccountActivity and finishes, so no
     * result comes back here.
     */
    private fun registerClick(free: Boolean) {

        if (requestCode == 275 ||  requestCode == RENEW_MEMBER_CARD_REQUEST_CODE)
        {
            val intent = Intent(this@MemberShipActivity, AuthorizeActivity::class.java).apply {
                // The card sent on is the free card for a free registration, otherwise the one on
                // the current pager page, serialized to JSON.
                val memberCardPayload = if (free) freeCard else mCardAdapter.getMemberCard(mViewPager.currentItem)
                val s = Gson().toJson(memberCardPayload)

                putExtra(CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_TAG, CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_CODE)
                putExtra(CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY, s)
                putExtra("MEMBER_PROFILE",mMemberProfileString)
                putExtra("IS_RENEW",requestCode == RENEW_MEMBER_CARD_REQUEST_CODE)
            }
            startActivityForResult(intent, CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_CODE)
        }else {
            // If the adapter returns null for the current page, Gson writes the string null.
            val memberCardPayload = if (free) freeCard else mCardAdapter.getMemberCard(mViewPager.currentItem)
            val s = Gson().toJson(memberCardPayload)

            val intent = Intent(this@MemberShipActivity, CreateAccountActivity::class.java).apply {
                putExtra(CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY, s)
            }
            startActivity(intent)
            finish()
        }

    }

    private fun initViews() {
        actvCardTitle = findViewById(R.id.actv_member_card_title)
        mRegisterButton = findViewById(R.id.tv_register)
        actvCardContent = findViewById(R.id.actv_member_card_content)
        tv_free_register = findViewById(R.id.tv_free_register)
        tv_m_gen_register = findViewById(R.id.tv_m_gen_register)


        // For a new registration, the free and M-gen buttons replace the main register button.
        if(new_register){
            tv_free_register.visibility = View.VISIBLE
            tv_m_gen_register.visibility = View.VISIBLE
            mRegisterButton.visibility = View.GONE

            tv_m_gen_register.setOnClickListener {
                DialogUtils.showMessageDialog(this, "Coming soon!")
            }

            tv_free_register.setOnClickListener {
                // The tracked name is the card last shown in the pager, or empty if none has been
                // shown; the card actually sent is freeCard.
                MajorApplication.trackContentType("free_register_click", mSelectedMemberCard?.name ?: "")
                registerClick(true)
            }
        }else{
            // The button text changes only for code 275 when a non-blank profile was passed.
            if(requestCode == 275 && mMemberProfileString.isNotBlank())
            mRegisterButton.text = getString(R.string.pay_m_gen)
        }




    }

    /**
     * Each detail line becomes a bullet, with a blank line between bullets and none after the
     * last; for example, details ["A","B"] give " • A \n\n • B".
     */
    private fun updateMemberCardInfo(memberCard: MemberCardType) {
        mSelectedMemberCard = memberCard
        actvCardTitle.text = mSelectedMemberCard?.name ?: ""

        var cardContent = ""
        val s1 = StringBuilder()
        // details!! throws if the card has no details list.
        repeat(memberCard.details!!.size) {
            var s = memberCard.details!![it]
            // wrap long detail lines after 46 characters
            if( s.length > 46){
                // For a 60-character line this keeps indices 0–45, then a newline and four spaces,
                // then indices 46–59.
                s =  s.substring(0, 46) +
                            "\n    " +s.substring(46);
            }
            if(it == memberCard.details!!.size - 1)
                s1.append(" \u2022 " + s)
            else
                s1.append(" \u2022 " + s +" \n\n")
        }
        cardContent = s1.toString()
        actvCardContent.text = cardContent
    }

    /**
     * The action bar is set up again on every resume, and the back-arrow listener is replaced each
     * time.
     */
    override fun onResume() {
        super.onResume()
        showActionBarLeft(true, false)
        showActionBarRight(false)
        showActionBarCenter(false)
        updateActionBarTitle(getString(R.string.m_generation))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener {
            // Code 288 arrives only through an extra, because onCreate defaults to 276; in that
            // case the arrow opens LoginActivity instead of going back.
            if(requestCode == 288){
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }else
            onBackPressed()

        }
    }

    /**
     * Called from the card response after the adapter has been filled, so the indicator and the
     * first card's text see the loaded cards.
     */
    private fun initViewPager() {
        mViewPager.adapter = mCardAdapter
        val mCardShadowTransformer = ShadowTransformer(mViewPager, mCardAdapter)
        mCardShadowTransformer.enableScaling(true)
        mViewPager.setPageTransformer(false, mCardShadowTransformer)

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The position is checked for null before it is forced with !!.
                if(mCardAdapter.getMemberCard(position) != null)
                    updateMemberCardInfo(mCardAdapter.getMemberCard(position)!!)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })
        val indicator = findViewById<CircleIndicator>(R.id.indicator)
        indicator.setViewPager(mViewPager)

        // ViewPager does not call onPageSelected for the page shown at start, so page 0 is filled
        // in directly.
        if(mCardAdapter.getMemberCard(0) != null) {
            updateMemberCardInfo(mCardAdapter.getMemberCard(0)!!)
        }
        val viewPager: ViewPager = findViewById(R.id.viewPager)
        // This looks up the same pager id again and keeps up to four pages on each side of the
        // current one alive.
        viewPager.offscreenPageLimit = 4
    }

    private fun getMemberCardList() {
        RestHelper.makeRequest(
                this,
                mMembersService?.getMemberCardList(clubid),
                true,
                Consumer<MemberCardResponse> {
                    if (it.isSuccess(this)) {
                        // A request code of 0 skips the success branch, so no cards are added and
                        // the button is not enabled.
                        if (requestCode != 0) {
                            when (requestCode) {
                                275 -> {
                                    // For 275, cards whose memberType contains "free"
                                    // (case-sensitive) are dropped; a null memberType makes !!
                                    // throw.
                                    it.result?.filter {
                                        var b = it.memberType?.contains("free", false)!!
                                        if (b){
                                            false
                                        }else {
                                            true
                                        }
                                    }?.forEach { member ->
                                        mCardAdapter.addMemberCard(member)
                                    }

                                }
                                else -> {
                                    // Every card is added, except that with new_register a
                                    // free-type card goes to freeCard instead; if several match,
                                    // the last one wins.
                                    it.result?.forEach {

                                        if (new_register) {
                                            if (it.memberType?.contains("free", false)!!)
                                                freeCard = it
                                            else
                                                mCardAdapter.addMemberCard(it)
                                        }else
                                        mCardAdapter.addMemberCard(it)
                                    }

                                }
                            }
                            initViewPager()
                            // The button is enabled only after the cards have loaded, and it is
                            // disabled on failure.
                            mRegisterButton.isEnabled = true
                        }
                    } else {
                        DialogUtils.showToastDialog(this, "Fail to get data")
                        mRegisterButton.isEnabled = false
                    }
                })
    }

    /**
     * The requestCode parameter shadows the field, so the check uses the returned code. Only 289
     * is started from this class; RESULT_OK for any listed code is passed up and the screen
     * closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 275 || requestCode == 289 || requestCode == 535) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
