/*
 * Hosts the M-Cash list fragment and passes it the actionType extra, or -1 when the extra is
 * absent; on back it pops a fragment back-stack entry if there is one, and otherwise falls back to
 * the default behaviour.
 */
package com.dalnovex.majorcineplex.features.mcash

import android.os.Bundle

import com.dalnovex.majorcineplex.base.BaseActivity

class MCashListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionType = intent.getIntExtra("actionType", -1)
        addFragment(MyMCashFragment.newInstance(actionType))
    }

    override fun onBackPressed() {
        if (this.supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            this.supportFragmentManager.popBackStack()
            val fragmentIndex = this.supportFragmentManager.backStackEntryCount - 1
            val fragmentSize = this.supportFragmentManager.fragments?.size ?: 0

            // The size check keeps the index within the fragments list before that fragment's
            // onResume is called directly.
            if (fragmentSize > fragmentIndex) {
                this.supportFragmentManager.fragments[fragmentIndex]?.onResume()
            }
        }
    }

}
