/*
 * Hosts the forgot-password flow in a full-screen activity with no standard action bar, starting
 * with MainForgotPasswordFragment in one container. onCreate sets the hide flag, styles the custom
 * title bar and makes its left icon act as back, then adds the first fragment. Child fragments
 * move to later screens through replaceFragment. getStartIntent builds the explicit intent that
 * opens this screen.
 */
package com.dalnovex.majorcineplex.features.forgot_password

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment

class ForgotPasswordActivity : BaseActivity() {

    override fun getThemeId(): Int {
        return -1
    }

    override fun layoutId(): Int {
        return R.layout.activity_no_action_bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the value is already in place while the base
        // class's onCreate runs.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so the background
        // can reach behind the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        findViewById<ConstraintLayout>(R.id.main_container)?.setBackgroundResource(R.drawable.bg_tutorial)
        findViewById<TextView>(R.id.txt_action_bar_title)?.text = getString(R.string.forgot_password)
        findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.setImageDrawable(ContextCompat.getDrawable(this@ForgotPasswordActivity, R.drawable.ic_white_arrow_left))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left)?.setOnClickListener {
            onBackPressed()
        }

        addFragment(R.id.fl_fragment_container, MainForgotPasswordFragment.newInstance(), false)
    }

    /**
     * A public pass-through that lets fragments swap screens in the activity's container. The
     * stack flag is forwarded unchanged.
     */
    fun replaceFragment(fragmentId: Int, fragment: BaseFragment, stack: Boolean) {
        replaceBaseFragment(fragmentId, fragment, stack)
    }

    companion object {

        fun getStartIntent(activity: BaseActivity): Intent {
            return Intent(activity, ForgotPasswordActivity::class.java)
        }
    }

}
