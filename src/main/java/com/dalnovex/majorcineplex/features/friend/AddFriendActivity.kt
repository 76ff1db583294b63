/*
 * Runs a registration flow inside one fragment container and picks its first screen from intent
 * extras. getStartIntent writes an optional MemberCardType as JSON plus an add-friend flag, and
 * onCreate decodes them through retrieveExtras before choosing between the add-friend,
 * favorite-cinema and payment-done fragments. onBackPressed walks the back stack: it pops plain
 * entries, and at the last one it either finishes with RESULT_OK or swaps in the favorite-cinema
 * selector. Search text from the action bar goes to the current fragment when it is a cinema list.
 */
package com.dalnovex.majorcineplex.features.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.SearchView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseCinemasExpandListFragment
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType

class AddFriendActivity : BaseActivity() {

    /**
     * Decoded from the JSON extra; it stays null when the caller passed no card type, which sends
     * onCreate to the payment-done screen unless the add-friend flag is set.
     */
    private var mMemberCardType: MemberCardType? = null
    /**
     * Read from the "first_add_friend" extra; when true, the flow starts at the add-friend screen
     * and a back press on the last entry finishes the activity.
     */
    private var mIsShowAddFriend: Boolean = false

    companion object {
        fun getStartIntent(
            activity: BaseActivity?,
            memberCardType: MemberCardType? = null,
            isShowAddFriend: Boolean = false
        ): Intent? {
            // Returns null when activity is null or no longer running, so callers get no intent to
            // start in those cases.
            activity?.let {
                if (!activity.mIsActivityRunning) return null

                val targetIntent = Intent(activity, AddFriendActivity::class.java)
                if (memberCardType != null) {
                    // The card type travels as a JSON string, which retrieveExtras parses back
                    // into an object with Gson.
                    val memberCardTypeString = Gson().toJson(memberCardType)
                    targetIntent.putExtra(
                        "MEMBER_CARD_TYPE_BUNDLE_KEY",
                        memberCardTypeString
                    )
                }
                // The flag is written on every intent, so a caller that omits it still sends
                // false.
                targetIntent.putExtra("first_add_friend", isShowAddFriend)
                return targetIntent
            }
            return null

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the branch below, because both decisions read the fields it sets.
        retrieveExtras()
        if (mIsShowAddFriend) {
           addFragment(R.id.fl_fragment_container, AddFriendFragment.newInstance(false, true), true)
        } else {
            // For example, with the flag false and a free card type the selector opens first; with
            // a non-free card type or none at all, PaymentDoneFragment opens.
            if (mMemberCardType != null && mMemberCardType!!.isFreeType()) {
                addFragment(
                        R.id.fl_fragment_container,
                        SelectFavoriteCinemaFragment.newInstance(this),
                        true
                )
            } else {
                addFragment(R.id.fl_fragment_container, PaymentDoneFragment.newInstance(this), true)
            }
        }

    }

    private fun retrieveExtras() {
        // With no extras, both fields keep their defaults, null and false.
        val bundle = intent?.extras
        bundle?.let {
            if (bundle.containsKey("MEMBER_CARD_TYPE_BUNDLE_KEY")) {
                val memberCardTypeString = bundle.getString("MEMBER_CARD_TYPE_BUNDLE_KEY")
                mMemberCardType = Gson().fromJson(memberCardTypeString, MemberCardType::class.java)
            }
        }
        bundle?.let {
            if (bundle.containsKey("first_add_friend")) {
                mIsShowAddFriend = bundle.getBoolean("first_add_friend", false)
            }
        }

    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // With two or more entries, back only pops one; the special handling applies only at
        // exactly one entry, and with none the default behavior runs.
        if (fragmentManager.backStackEntryCount > 0) {
            if (fragmentManager.backStackEntryCount == 1) {
                if (fragmentManager.findFragmentById(R.id.fl_fragment_container) is SelectFavoriteCinemaFragment) {
                    // An expanded search view takes the first back press to collapse and hide the
                    // keyboard, and only a second press finishes with RESULT_OK.
                    if (!findViewById<SearchView>(R.id.search_action_bar).isIconified) {
                        findViewById<SearchView>(R.id.search_action_bar).setIconified(true)
                        onClose()
                        hideSoftKeyboard()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    // Outside the add-friend start, leaving the last non-selector screen leads to
                    // the selector instead of closing the activity.
                    if (mIsShowAddFriend) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // Replace the last entry with the favorite cinema selection
                        fragmentManager.popBackStack()
                        addFragment(
                                R.id.fl_fragment_container,
                                SelectFavoriteCinemaFragment.newInstance(this),
                                true
                        )
                    }
                }
                return
            } else {
                fragmentManager.popBackStack()
                return
            }
        }

        super.onBackPressed()
    }

    fun modifyActionBar() {
        showActionBarRight(true)
        showActionBarLeft(true, true)
        adjustActionBarRight(2)
        updateActionBarTitle(getString(R.string.select_favorite_cinema))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_close))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Every fragment except the selector gets the register title here; the selector sets its own
     * title when it resumes.
     */
    override fun addFragment(containerId: Int, fragment: Fragment?, shouldAddStack: Boolean) {
        super.addFragment(containerId, fragment, shouldAddStack)
        if (fragment !is SelectFavoriteCinemaFragment) {
            updateActionBarTitle(getString(R.string.register))
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val fragment = supportFragmentManager.findFragmentById(
                R.id.fl_fragment_container
        )
        // Only cinema list fragments receive the filter text; other fragments ignore typing.
        if (fragment is BaseCinemasExpandListFragment) {
            (fragment as BaseCinemasExpandListFragment).searchFilter(newText!!)
        }

        // Returning false tells the SearchView the change was not fully consumed here.
        return false
    }

}
