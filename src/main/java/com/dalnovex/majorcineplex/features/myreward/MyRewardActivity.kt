/*
 * Hosts the rewards screen: on creation it adds, as its content, the fragment returned by
 * TabNewRewardsFragment.newInstanceMyReward().
 */
package com.dalnovex.majorcineplex.features.myreward

import android.os.Bundle

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.tabbar.TabNewRewardsFragment

class MyRewardActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The explicit cast throws ClassCastException if the factory returns a fragment that does
        // not extend BaseFragment.
        addFragment(TabNewRewardsFragment.newInstanceMyReward() as BaseFragment)
    }

    companion object {
        const val MOVE_TO_REWARD_SCREEN_REQUEST_CODE = 4011
    }
}
