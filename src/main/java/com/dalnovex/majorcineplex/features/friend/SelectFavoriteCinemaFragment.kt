/*
 * Lists cinemas grouped in an expandable list and serves two flows chosen at construction time.
 * The listener factory sets up registration mode, where the done button leads on to add-friend and
 * picking a cinema finishes the activity with RESULT_OK. The reward factory sets up reward mode,
 * which hides the done button, uses a different title and sends the picked cinema to the
 * pickup-method screen. The isFromRewardSection flag drives every one of these branches, including
 * what the close icon does.
 */
package com.dalnovex.majorcineplex.features.friend

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseCinemasExpandListFragment
import com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.RewardPickupMethodFragment
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandType
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder

class SelectFavoriteCinemaFragment : BaseCinemasExpandListFragment(), View.OnClickListener,
    ChildCinemaViewHolder.OnClickCinemaItem {

    /**
     * Defaults to false, so the listener factory always produces registration mode.
     */
    private var isFromRewardSection = false
    private var rewardItem: RewardModel? = null

    companion object {
        fun newInstance(listener: SearchListener.OnCloseSearching): SelectFavoriteCinemaFragment {
            val selectFavoriteCinemaFragment = SelectFavoriteCinemaFragment()
            selectFavoriteCinemaFragment.setListener(listener)
            return selectFavoriteCinemaFragment
        }

        /**
         * isFromRewardSection defaults to true, so callers of this factory get reward mode unless
         * they pass false.
         */
        fun newInstance(
            rewardItem: RewardModel?,
            isFromRewardSection: Boolean = true
        ): SelectFavoriteCinemaFragment {
            val selectFavoriteCinemaFragment = SelectFavoriteCinemaFragment()

            selectFavoriteCinemaFragment.rewardItem = rewardItem
            selectFavoriteCinemaFragment.isFromRewardSection = isFromRewardSection

            return selectFavoriteCinemaFragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_select_favorite
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val doneButton = view!!.findViewById<View>(R.id.tv_done)
        val rvExpandFav = view!!.findViewById<RecyclerView?>(R.id.hrz_expand_list)
        rvExpandFav?.let {
            rvExpandFav?.isNestedScrollingEnabled = true
        }
        doneButton.setOnClickListener(this)

        mGPSTracker = GPSTracker(context)
        initCinemaList()
        // The list first appears grouped by brand.
        setListAdapterByType(CinemaExpandType.BRAND)

        // In reward mode, tapping a cinema is what advances the flow, so the done button is not
        // needed.
        if (isFromRewardSection) {
            doneButton.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Reapplied on every resume because the host's addFragment sets the register title for
        // other fragments.
        modifyActionBar()
    }

    private fun modifyActionBar() {
        showActionBarRight(true)
        showActionBarLeft(true, true)
        mActivity?.adjustActionBarRight(2)
        val titleId =
            if (isFromRewardSection) R.string.select_cinema else R.string.select_favorite_cinema
        mActivity?.updateActionBarTitle(getString(titleId))
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setImageDrawable(
            Utils.getDrawable(
                mActivity!!,
                R.drawable.ic_close
            )
        )
        // In reward mode, close steps back one screen; in registration mode it finishes the
        // activity without setting a result.
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener {
            if (isFromRewardSection) {
                mActivity?.onBackPressed()
            } else {
                mActivity?.finish()
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_done) {
            // Moves on to a new AddFriendFragment and then closes any open search in the host.
            gotoNextFragment(AddFriendFragment(), true)
            mActivity?.closeSearchView()
        }
    }

    /**
     * Only reward mode restores its action bar when the back stack changes, for example after
     * returning from the pickup-method screen.
     */
    override fun onPopStackChanged() {
        if (isFromRewardSection) {
            modifyActionBar()
        }
    }

    override fun onClickedItem(cinema: CinemaModel) {
        if (isFromRewardSection) {
            // Passes the stored reward, the chosen cinema and the value 2 on to the pickup-method
            // screen, which is added with animation in the same container.
            mActivity?.addFragmentWithAnimation(
                R.id.fl_fragment_container,
                RewardPickupMethodFragment.newInstance(
                    rewardItem,
                    cinema,
                    2
                )
            )
        } else {
            // Base handling runs first, and then the activity closes with RESULT_OK.
            super.onClickedItem(cinema)
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
        }
    }

}
