/*
 * Lists the user's followers so one can be picked, then ends the hosting activity with RESULT_OK
 * when the transfer button is pressed. onViewCreated sets up the action bar and views, then
 * requests the followers list. Its callback fills or refreshes the adapter and writes the count
 * into the header. Clicks come back through onItemClickListener, which stores the picked friend
 * and sets the button's enabled state. Popping back to this fragment repeats the action bar setup
 * and the request.
 */
package com.dalnovex.majorcineplex.features.myreward.transfer

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.TransferRewardAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.friend.AddFriendFragment
import com.dalnovex.majorcineplex.listener.OnFriendAdapterItemClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.response.RewardModel
import com.dalnovex.majorcineplex.utils.Utils

import io.reactivex.functions.Consumer

class TransferRewardFragment : BaseFragment(), OnFriendAdapterItemClickListener {
    override fun layoutId(): Int = R.layout.fragment_transfer_reward

    companion object {
        fun newInstance(rewardItem: RewardModel?): TransferRewardFragment {
            return TransferRewardFragment().apply {
                this.rewardItem = rewardItem
            }
        }
    }

    var rewardItem: RewardModel? = null
    private lateinit var tvCount: AppCompatTextView
    private lateinit var rvFriends: RecyclerView
    private lateinit var tvTransfer: AppCompatTextView
    private var friendAdapter: TransferRewardAdapter? = null
    /**
     * Kept across list refreshes so updateAdapter can apply it to the adapter again after setData
     * replaces the items.
     */
    private var selectedFriend: MemberProfileModel? = null
    /**
     * Set only by the transfer click; onDestroy reads it to decide whether to hide the toolbar.
     */
    private var isClickedTransfer = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbarWithoutAnimation()
        initView()
        getFriendList()
    }

    /**
     * Turns the shared right action-bar icon into a button that opens AddFriendFragment. It runs
     * again from onPopStackChanged, so the title, icon and listener are set once more when this
     * fragment is back on top.
     */
    private fun setupActionBar() {
        setTitle(activity!!.getString(R.string.transfer_reward_title))
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setImageDrawable(Utils.getDrawable(activity!!, R.drawable.ic_add_gold))
        activity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.let {
            val padding = resources.getDimensionPixelSize(R.dimen._3sdp).toInt()
            it.setPadding(padding, padding, padding, padding)
        }
        showActionBarLeft(true, false)
        showActionBarRight(true)
        activity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mActivity?.addFragmentWithAnimation(AddFriendFragment.newInstance(true) as BaseFragment)
            }
        })
    }

    private fun initView() {
        setupActionBar()
        // The view!! calls hold because initView runs only from onViewCreated, after the view
        // exists.
        tvCount = view!!.findViewById<AppCompatTextView>(R.id.tv_transfer_reward_my_friend_count)
        rvFriends = view!!.findViewById<RecyclerView>(R.id.rv_transfer_friends)
        tvTransfer = view!!.findViewById<AppCompatTextView>(R.id.tv_transfer_reward_transfer)
        tvCount.text = getString(R.string.my_friends_title).toLowerCase().capitalize()
        rvFriends.layoutManager = LinearLayoutManager(context)
        rvFriends.setHasFixedSize(true)
        // Starts disabled; only onItemClickListener enables it, and an empty list disables it
        // again.
        tvTransfer.isEnabled = false
        tvTransfer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                isClickedTransfer = true
                // The result is set before finish so the calling activity receives RESULT_OK.
                mActivity?.setResult(Activity.RESULT_OK)
                mActivity?.finish()
            }
        })
    }

    private fun getFriendList() {
        mActivity?.let {
            mActivity?.mUserManager?.requestFollowersList(it, object : Consumer<ArrayList<MemberProfileModel>>{
                override fun accept(followers: ArrayList<MemberProfileModel>) {
                    // The request can finish after the fragment is detached; isAdded skips
                    // getString and view access in that case.
                    if (isAdded) updateAdapter(followers)
                }
            }, true)
        }
    }

    private fun updateAdapter(items: ArrayList<MemberProfileModel>) {
        val title = getString(R.string.my_friends_title).toLowerCase().capitalize()
        val strBuilder = StringBuilder(title)
        // An empty list clears the adapter and selection and drops the count, so only the bare title
        // shows; three followers give the title plus " (3)".
        if (items.isNotEmpty()) {
            strBuilder.append(" (${items.size})")
            // The adapter is built on the first non-empty list; later lists go through setData.
            if (friendAdapter == null) {
                friendAdapter = TransferRewardAdapter(items, this)
                rvFriends.adapter = friendAdapter
            } else {
                friendAdapter?.setData(items)
                selectedFriend?.let {
                    friendAdapter?.selectOnlyOneFriend(it)
                }
            }
        } else {
            friendAdapter?.setData(items)
            selectedFriend = null
            tvTransfer.isEnabled = false
        }
        tvCount.text = strBuilder.toString()
    }

    override fun onItemClickListener(position: Int, friend: MemberProfileModel) {
        selectedFriend = friend
        // The button follows the friend's isSelected flag, not the click itself, so a click can
        // leave it disabled.
        tvTransfer.isEnabled = friend.isSelected
        friendAdapter?.selectOnlyOneFriend(friend)
    }

    override fun onDestroy() {
        // After a transfer the activity is already finishing, so the toolbar is left as it is.
        if (!isClickedTransfer) {
            hideToolbarWithoutAnimation()
        }
        super.onDestroy()
    }

    override fun onPopStackChanged() {
        // Runs the same two steps as setup, so the list and count are fetched again.
        setupActionBar()
        getFriendList()
    }
}
