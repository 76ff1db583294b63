/*
 * Shows a terms-and-conditions screen for a text passed in through the intent. getStartIntent
 * stores the text under the "tc" extra. onCreate reads it back, sets an upper-cased title and a
 * close icon that acts as Back, and adds a MemberRegisterTCFragment built from the text.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.utils.Utils

class RegisterTCActivity : BaseActivity() {

    companion object {

        // Intent
        fun getStartIntent(activity: BaseActivity?, tc: String): Intent {
            val intent = Intent(activity, RegisterTCActivity::class.java)

            // The key "tc" must match the one read back in onCreate.
            intent.putExtra("tc", tc)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toUpperCase() without a Locale is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val name = getString(R.string.term_conditions).toUpperCase()
        // Stays "" only when there is no intent to read from.
        var tc = ""

        if (intent != null) {
            tc = intent.getStringExtra("tc")
        }

        updateActionBarTitle(name)
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_close))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener(object:
                View.OnClickListener {
            override fun onClick(view: View) {
                // Close behaves exactly like the Back button.
                this@RegisterTCActivity.onBackPressed()
            }
        })

        addFragment(R.id.fl_fragment_container, MemberRegisterTCFragment.newInstance(tc), false)
    }
}
