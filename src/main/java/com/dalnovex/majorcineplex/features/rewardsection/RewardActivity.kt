/*
 * A full-screen host that shows one reward detail screen, chosen from intent extras. Both
 * getStartIntent overloads serialize their model to JSON under the same key, along with a flag
 * that marks a "my reward" detail. onCreate reads the flag and lazily decodes that JSON into
 * whichever model type the chosen fragment needs. Because the lazy decodes sit in separate
 * branches, only one of the two model properties is evaluated for a given launch.
 */
package com.dalnovex.majorcineplex.features.rewardsection

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFullScreenActivity
import com.dalnovex.majorcineplex.features.myreward.detail.MyRewardDetailFragment
import com.dalnovex.majorcineplex.features.myticket.promotion.PromotionDetailFragment
import com.dalnovex.majorcineplex.model.response.MyRewardModel
import com.dalnovex.majorcineplex.model.response.RewardModel

class RewardActivity : BaseFullScreenActivity() {

    /**
     * Decoded only on first access, and null when the intent carries no reward JSON.
     */
    private val rewardModel : RewardModel? by lazy {
        if(intent.hasExtra("REWARD_ITEM_KEY"))
            Gson().fromJson(intent.getStringExtra("REWARD_ITEM_KEY"), RewardModel::class.java)
        else
            null
    }

    private val myRewardModel : MyRewardModel? by lazy {
        if(intent.hasExtra("REWARD_ITEM_KEY"))
            Gson().fromJson(intent.getStringExtra("REWARD_ITEM_KEY"), MyRewardModel::class.java)
        else
            null
    }

    /**
     * Null when the flag is absent, which onCreate treats the same as false.
     */
    private val isMyRewardDetail : Boolean? by lazy {
        if(intent.hasExtra(IS_MY_REWARD_DETAIL_KEY))
            intent.getBooleanExtra(IS_MY_REWARD_DETAIL_KEY, false)
        else
            null
    }


    companion object {
        const val IS_MY_REWARD_DETAIL_KEY = "is_my_reward_detail_key"
        /**
         * Returns null when the activity is null or not running. The flag defaults to false here,
         * so a RewardModel goes to the reward or promotion screens.
         */
        fun getStartIntent(activity : BaseActivity?, model : RewardModel?, myReward : Boolean = false) : Intent? {
            return if(activity != null &&  activity.mIsActivityRunning) {
                Intent(activity, RewardActivity::class.java).also {
                    it.putExtra("REWARD_ITEM_KEY", Gson().toJson(model))
                    it.putExtra(IS_MY_REWARD_DETAIL_KEY, myReward)
                }
            } else {
                null
            }
        }

        /**
         * This overload's flag defaults to true, so a MyRewardModel normally opens
         * MyRewardDetailFragment.
         */
        fun getStartIntent(activity : BaseActivity?, model : MyRewardModel?, myReward : Boolean = true) : Intent? {
            return if(activity != null &&  activity.mIsActivityRunning) {
                Intent(activity, RewardActivity::class.java).also {
                    it.putExtra("REWARD_ITEM_KEY", Gson().toJson(model))
                    it.putExtra(IS_MY_REWARD_DETAIL_KEY, myReward)
                }
            } else {
                null
            }
        }
    }

    override fun getThemeId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        setMShouldHideActionBar(true)
        super.onCreate(savedInstanceState)
        // If the flag is true, MyRewardDetailFragment is shown. Otherwise typeInt 0 picks
        // RewardDetailFragment. Any other typeInt, a null typeInt or a null model falls through to
        // PromotionDetailFragment; for example, typeInt 1 shows a promotion.
        addFragment(
            if(isMyRewardDetail == true) {
                MyRewardDetailFragment.newInstance(myRewardModel)
            } else if (rewardModel?.typeInt == 0) {
                RewardDetailFragment.newInstance(true, rewardModel)
            } else {
                PromotionDetailFragment.newInstance(rewardModel)
            }

        )
    }
}
