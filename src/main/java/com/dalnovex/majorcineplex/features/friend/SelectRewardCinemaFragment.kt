/*
 * Shows the cinemas, grouped by brand, where a reward can be used, for one of two flows chosen by
 * isFromRewardSection. The second newInstance sets up the reward flow. The first one leaves
 * rewardItem null and the flag false, so that flow sends no reward cinema request.
 * onActivityCreated wires the done button, sets up the GPS tracker and the list, then requests the
 * cinemas; the response fills the adapter. Tapping a cinema either opens the pickup method screen
 * or returns RESULT_OK and finishes the activity.
 */
package com.dalnovex.majorcineplex.features.friend

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.util.Log
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseRewardCinemasExpandListFragment
import com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.RewardPickupMethodFragment
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandType
import com.dalnovex.majorcineplex.model.request.RewardCinemaRequest
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder

import io.reactivex.functions.Consumer

class SelectRewardCinemaFragment : BaseRewardCinemasExpandListFragment(),
        View.OnClickListener, ChildCinemaViewHolder.OnClickCinemaItem {
    private var rewardItem: RewardModel? = null
    private var isFromRewardSection: Boolean = false
    /**
     * Built on first access, which is the request in onActivityCreated, with the host activity as
     * context.
     */
    private val mCinemasService: CinemasService? by lazy {
        ServiceFactory.makeService(CinemasService::class.java, activity)
    }

    companion object {
        fun newInstance(listener: SearchListener.OnCloseSearching): SelectRewardCinemaFragment {
            val fragment = SelectRewardCinemaFragment()
            fragment.listener = listener
            return fragment
        }

        /**
         * isFromRewardSection defaults to true, so callers that pass only the reward get the
         * reward flow.
         */
        fun newInstance(rewardItem: RewardModel?, isFromRewardSection: Boolean = true): SelectRewardCinemaFragment {
            val fragment = SelectRewardCinemaFragment()
            fragment.rewardItem = rewardItem
            fragment.isFromRewardSection = isFromRewardSection
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // view!! throws if the fragment has no view at this point.
        val doneTextView = view!!.findViewById<View>(R.id.tv_done)
        doneTextView.setOnClickListener(this)
        mGPSTracker = GPSTracker(context)
        initCinemaList()
        getRewardCinemaList()

        // In the reward flow the done button is hidden, while its click listener stays set.
        if (isFromRewardSection)
            doneTextView.visibility = View.GONE
    }

    private fun getRewardCinemaList(){
        // Requires rewardItem with a non-null strRewardID, otherwise no request is sent.
        val rewardId = rewardItem?.strRewardID ?: return
        val requestBody = RequestHelper.getRequestBodyInRaw(RewardCinemaRequest(rewardId))

        // The callback passes the response's cinema list to setListAdapterByType, grouped by
        // brand.
        RestHelper.makeRequest(activity, mCinemasService?.getRewardCinemasList(requestBody),
                true, Consumer {
            setListAdapterByType(it.cinemasListModel, CinemaExpandType.BRAND)
        })
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")

        modifyActionBar()
    }

    private fun modifyActionBar(){
        showActionBarRight(true)
        showActionBarLeft(true,true)
        // adjustActionBarRight is called with 2 as given.
        mActivity?.adjustActionBarRight(2)
        mActivity?.updateActionBarTitle(if (isFromRewardSection) getString(R.string.select_cinema) else getString(R.string.select_favorite_cinema))
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)
                ?.setImageDrawable(Utils.getDrawable(mActivity, R.drawable.ic_close))
        // The close icon pops back within the reward flow, since the pickup screen is added on top
        // of this one; otherwise it finishes the whole activity.
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)
                ?.setOnClickListener {
                    if (isFromRewardSection)
                        mActivity?.onBackPressed()
                    else
                        mActivity?.finish()
                }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_done -> {
                // The done button leads to AddFriendFragment and then closes the search view.
                gotoNextFragment(AddFriendFragment(), true)
                mActivity?.closeSearchView()
            }
            else -> { }
        }
    }

    /**
     * Only the reward flow rebuilds the action bar on back stack changes, so returning from the
     * pickup method screen restores this screen's title and close icon.
     */
    override fun onPopStackChanged() {
        if (isFromRewardSection)
            modifyActionBar()
    }

    override fun onClickedItem(cinema: CinemaModel) {
        if (isFromRewardSection)
            // The reward, the tapped cinema and the value 2 are handed to the pickup method
            // screen.
            mActivity?.addFragmentWithAnimation(R.id.fl_fragment_container,
                RewardPickupMethodFragment.newInstance(rewardItem, cinema, 2))
        else {
            // The base handler runs before the result is set and the activity finishes; activity!!
            // throws if the fragment is detached.
            super.onClickedItem(cinema)
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_select_favorite
    }

}
