/*
 * A non-fullscreen activity that hosts one of three reward screens, picked by a screen-type extra:
 * pickup method, transfer reward, or sort and filter. The model-based getStartIntent builds on the
 * sort-type overload by passing -1, then adds the reward as JSON. onCreate lazily reads the screen
 * type, reward and sort type, then dispatches in a when.
 */
package com.dalnovex.majorcineplex.features.rewardsection.pickupmethod

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.myreward.transfer.TransferRewardFragment
import com.dalnovex.majorcineplex.features.rewardsection.SortAndFilterFragment
import com.dalnovex.majorcineplex.model.response.RewardModel
import java.io.Serializable

open class BaseRewardWithoutFullscreen : BaseActivity() {

    private val rewardItem : RewardModel? by lazy {
        if(intent.hasExtra("REWARD_ITEM_KEY"))
            Gson().fromJson(intent.getStringExtra("REWARD_ITEM_KEY"), RewardModel::class.java)
        else
            null
    }

    /**
     * Null when the extra is missing, which sends onCreate to the sort-and-filter branch.
     */
    private val screenType : Int? by lazy {
        if(intent.hasExtra(REWARD_SCREEN_TYPE_KEY))
            intent.getIntExtra(REWARD_SCREEN_TYPE_KEY, SHOW_PICK_UP_METHOD_SCREEN)
        else
            null
    }

    /**
     * A boxed null stored by getStartIntent still makes hasExtra true, but getIntExtra then
     * returns the -1 default.
     */
    private val sortType : Int by lazy {
        if (intent.hasExtra(REWARD_SORT_TYPE_KEY)) {
            intent.getIntExtra(REWARD_SORT_TYPE_KEY, -1)
        } else -1
    }


    companion object {
        const val SHOW_PICK_UP_METHOD_SCREEN = 1
        const val SORT_AND_FILTER_SCREEN = 3
        const val TRANSFER_REWARD_SCREEN = 2
        const val REWARD_SORT_TYPE_KEY = "reward_sort_type_key"
        const val REWARD_SCREEN_TYPE_KEY = "reward_screen_type_key"

        /**
         * Always passes -1 as the sort type, since these screens are driven by the reward rather
         * than by sorting.
         */
        fun getStartIntent(activity : BaseActivity?, model : RewardModel?, type : Int = SHOW_PICK_UP_METHOD_SCREEN) : Intent? {
            return if(activity != null &&  activity.mIsActivityRunning) {
                getStartIntent(-1, activity, type)?.also {
                    it.putExtra("REWARD_ITEM_KEY", Gson().toJson(model))
                }
            } else {
                null
            }
        }

        /**
         * Returns null when the activity is null or not running. The screen type defaults to the
         * pickup method screen.
         */
        fun getStartIntent(current: Int?, activity: BaseActivity?, type: Int = SHOW_PICK_UP_METHOD_SCREEN): Intent? {
            return if(activity != null &&  activity.mIsActivityRunning) {
                Intent(activity, BaseRewardWithoutFullscreen::class.java).also {
                    it.putExtra(REWARD_SCREEN_TYPE_KEY, type)
                    // Stored as a boxed value so a null sort type is kept as null
                    it.putExtra(REWARD_SORT_TYPE_KEY, current as Serializable?)
                }
            } else {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(
            when (screenType) {
                SHOW_PICK_UP_METHOD_SCREEN -> {
                    RewardPickupMethodFragment.newInstance(rewardItem)
                }
                TRANSFER_REWARD_SCREEN -> {
                    TransferRewardFragment.newInstance(rewardItem)
                }
                else -> {
                    SortAndFilterFragment.newInstance(sortType)
                }
            }
        )
    }
}
