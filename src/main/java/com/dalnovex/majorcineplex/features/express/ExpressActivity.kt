/*
 * Hosts the express flow full-screen with no action bar, putting MainExpressFragment into fl_root
 * on creation and letting card fragments be added into the same container later through
 * addFragment.
 */
package com.dalnovex.majorcineplex.features.express

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground

class ExpressActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_express

    override fun getThemeId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the activity opens, even though the card fragment
        // has text fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        addFragment(R.id.fl_root, MainExpressFragment.newInstance(), false)
    }

    fun gotoAddCard() {
        addFragment(R.id.fl_root, AddCardExpressFragment(), true)
    }

    fun gotoCardList() {
        addFragment(R.id.fl_root, AddCardExpressFragment(), true)
    }

    /**
     * Hands url to the loadMovieBlurBackground extension on the activity's background ImageView,
     * so code holding this activity can change the backdrop.
     */
    fun setBackground(url: String) {
        findViewById<ImageView>(R.id.iv_m_main_bg_express).loadMovieBlurBackground(this, url)
    }
}
