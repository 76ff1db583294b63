/*
 * Hosts account creation: reads a member card type sent as JSON in the launching intent and places
 * a create-account fragment built from it.
 */
package com.dalnovex.majorcineplex.features.tutorial

import android.os.Bundle
import android.view.WindowManager
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType

class CreateAccountActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_create_account
    }

    override fun getThemeId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)

        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // A missing extra gives null; Gson returns null for null input, so the fragment may get a
        // null card type.
        val memberCardTypeJson = intent.getStringExtra("MemberShipActivity:CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY")

        val memberCardType = Gson().fromJson(memberCardTypeJson, MemberCardType::class.java)

        addFragment(R.id.createAccountContainer, CreateAccountFragment.newInstance(memberCardType), false)
    }
}
