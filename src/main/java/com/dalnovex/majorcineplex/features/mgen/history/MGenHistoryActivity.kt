/*
 * Opens the M-Gen history screen in one of two modes, point history or M-Cash history. The mode is
 * carried as the presence of an intent extra and handed to a single MGenHistoryFragment when the
 * activity is created.
 */
package com.dalnovex.majorcineplex.features.mgen.history

import android.content.Intent
import android.os.Bundle

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment

class MGenHistoryActivity : BaseActivity() {
    /**
     * Only the key's presence is tested, never its Boolean value, so any extra stored under this
     * key selects point-history mode; an absent intent or extras yields false.
     */
    private val showPointHistory: Boolean by lazy {
        intent?.extras?.containsKey(HISTORY_SHOW_M_POINT_BUNDLE_KEY) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBarLeft(true, false)
        addFragment(MGenHistoryFragment.newInstance(showPointHistory))
    }

    companion object {
        const val HISTORY_SHOW_M_POINT_BUNDLE_KEY = "HISTORY_SHOW_M_POINT_BUNDLE_KEY"

        /**
         * Returns null unless the caller reports mIsActivityRunning. With the default
         * showMCashHistoryMode = false the point key is added and the screen shows point history;
         * passing true leaves the key out, so M-Cash history is shown.
         */
        fun getStartIntent(activity: BaseActivity?, showMCashHistoryMode: Boolean = false): Intent? {
            return if (activity?.mIsActivityRunning == true) {
                Intent(activity, MGenHistoryActivity::class.java).apply {
                    if (!showMCashHistoryMode) {
                        putExtra(HISTORY_SHOW_M_POINT_BUNDLE_KEY, true)
                    }
                }
            } else null
        }
    }
}
