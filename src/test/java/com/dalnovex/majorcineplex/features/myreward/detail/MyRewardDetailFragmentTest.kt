package com.dalnovex.majorcineplex.features.myreward.detail

import android.app.Application
import android.support.v4.app.Fragment
import com.dalnovex.majorcineplex.model.RewardStateType
import com.dalnovex.majorcineplex.model.response.MyRewardModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyRewardDetailFragmentTest {

    /** A recreated reward detail still has its reward (kept only in a field, it came back null: no name, "expired"). */
    @Test
    fun rewardSurvivesRecreation() {
        val reward = MyRewardModel(strRedeemID = "R0001", strRewardName = "Popcorn combo",
            status = RewardStateType.VALID_REWARD.value)
        val original = MyRewardDetailFragment.newInstance(reward)

        // Restored as the fragment manager does it, from the class name and the saved arguments: a support-library
        // host activity cannot start here (its appcompat R and arch classes are not in the build).
        val restored = Fragment.instantiate(RuntimeEnvironment.getApplication(),
            MyRewardDetailFragment::class.java.name, original.arguments) as MyRewardDetailFragment
        restored.onCreate(null)

        val restoredReward = MyRewardDetailFragment::class.java.getDeclaredField("rewardItem")
            .apply { isAccessible = true }.get(restored) as MyRewardModel?
        assertEquals("Popcorn combo", restoredReward?.strRewardName)
        assertEquals(RewardStateType.VALID_REWARD.value, restoredReward?.status)
    }
}
