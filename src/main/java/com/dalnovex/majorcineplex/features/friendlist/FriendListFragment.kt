/*
 * Shows a member's following and follower lists in one RecyclerView, switched by a two-button
 * segmented control. The host FriendListActivity fetches each list and passes it back through
 * setUpFollowingList or setUpFollowerList. Each of these stores a sorted list, refreshes the
 * adapter only when that list is the one on screen, and relabels its tab with a count.
 * isOnFollowingList and currentTab record the tab in view; onCreate can switch them to the
 * follower tab before the view exists, and initAction applies that position once the view is laid
 * out. Row taps follow or unfollow through the activity.
 */
package com.dalnovex.majorcineplex.features.friendlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.ceryle.segmentedbutton.SegmentedButton
import co.ceryle.segmentedbutton.SegmentedButtonGroup
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.FriendAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.friend.AddFriendFragment
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.listener.OnFriendAdapterItemClickListener
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.response.MemberModel
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.setText
import io.reactivex.functions.Consumer

class FriendListFragment : BaseFragment(), OnFriendAdapterItemClickListener {
    override fun layoutId(): Int = R.layout.activity_friend_list

    /**
     * Tab index as used by the segmented group: 0 is following and 1 is follower.
     */
    internal var currentTab = 0

    private var recyclerView: RecyclerView? = null
    internal lateinit var sgbgFriend: SegmentedButtonGroup
    private lateinit var sgbgButtonFollowing: SegmentedButton
    private lateinit var sgbgButtonFollower: SegmentedButton


    /**
     * Both setUp methods check this flag, so a list that arrives for the hidden tab only updates
     * that tab's count and leaves the adapter alone.
     */
    internal var isOnFollowingList = true
    private var addedFriendList: ArrayList<MemberModel> = arrayListOf()

    /**
     * initAction replaces this instance with one built from mActivity before it is attached to the
     * RecyclerView.
     */
    internal var adapter: FriendAdapter = FriendAdapter(activity, this)
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(activity)

    internal var followerListFromServer = arrayListOf<MemberProfileModel>()
    internal var followingListFromServer = arrayListOf<MemberProfileModel>()
    /**
     * Resolved on first use and then cached; if the host is not a FriendListActivity it stays
     * null, and every fetch, follow and unfollow call through it is skipped.
     */
    private val mFriendListActivity: FriendListActivity? by lazy {
        activity as? FriendListActivity
    }

    companion object {
        fun newInstance(): FriendListFragment = FriendListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch from a notification opens the follower tab; because this runs before
        // onCreateView, initAction's setPosition(currentTab) then selects tab 1.
        activity?.intent?.let { intent ->
            if (intent.getBooleanExtra("IS_NOTIFICATION", false)) {
                currentTab = 1
                isOnFollowingList = false
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_friend_list, container, false)
        // bindView must run before initAction, which reads the lateinit views and the RecyclerView
        // that bindView assigns.
        setUpActionBar()
        bindView(view)
        initAction()
        return view
    }

    override fun onResume() {
        super.onResume()
        MajorApplication.trackScreenView(activity as Activity, "my_profile/my_friends/following")
    }

    private fun bindView(view: View) {
        recyclerView = view.findViewById(R.id.rv_friend_list)
        sgbgFriend = view.findViewById(R.id.sgbg_friend)
        sgbgButtonFollowing = view.findViewById(R.id.following_sg_btn)
        sgbgButtonFollower = view.findViewById(R.id.follower_sg_btn)

    }

    /**
     * A null argument keeps the list already held, but the adapter and the tab count are still
     * refreshed. A non-null list is stored as the same object and sorted in place by memberName,
     * so the caller's list is reordered too: for example, Mai, Ann, Pim becomes Ann, Mai, Pim.
     */
    fun setUpFollowingList(followingList: ArrayList<MemberProfileModel>?) {
        if (followingList != null) {
            followingListFromServer = followingList
            if (followingListFromServer.size > 1) {
                followingListFromServer.sortWith(compareBy<MemberProfileModel> { it.memberName })
            }
        }
        if (isOnFollowingList) {
            adapter.setUpList(followingListFromServer)
        }
        updateFollowingTabCount()
    }

    /**
     * Mirrors setUpFollowingList for the follower tab. The adapter is touched only while
     * isOnFollowingList is false.
     */
    fun setUpFollowerList(followerList: ArrayList<MemberProfileModel>?) {
        if (followerList != null) {
            followerListFromServer = followerList
            if (followerListFromServer.size > 1) {
                followerListFromServer.sortWith(compareBy<MemberProfileModel> { it.memberName })
            }
        }
        if (!isOnFollowingList) {
            adapter.setUpList(followerListFromServer)
        }
        updateFollowerTabCount()
    }

    /**
     * Uses the count format, for example with 3 inserted, only when the list is non-empty and the
     * activity is running; otherwise it uses the plain following label. Nothing changes while
     * mActivity is null.
     */
    private fun updateFollowingTabCount() {
        if (mActivity != null) {
            sgbgButtonFollowing.setText(
                    if (followingListFromServer.size != 0 && mActivity != null && mActivity!!.mIsActivityRunning)
                        String.format(mActivity!!.getString(R.string.my_friends_text_following_upper), followingListFromServer.size)
                    else mActivity!!.getString(R.string.my_profile_following))
            sgbgButtonFollowing.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    private fun updateFollowerTabCount() {
        // Unlike the following tab, the follower button is still set when mActivity is null, and
        // it receives this empty string.
        var followerText = ""
        if (mActivity != null) {
            followerText = if (followerListFromServer.size != 0 && mActivity != null && mActivity!!.mIsActivityRunning)
                String.format(mActivity!!.getString(R.string.my_friends_text_follower_upper), followerListFromServer.size)
            else mActivity!!.getString(R.string.my_profile_follower)

        }
        sgbgButtonFollower.setText(followerText)
        sgbgButtonFollower.textAlignment = View.TEXT_ALIGNMENT_CENTER

    }

    private fun initAction() {
        adapter = FriendAdapter(mActivity, this)
        // An add-friend bus message stores the added members, makes the following list the
        // displayed one, and asks the activity to fetch it again so setUpFollowingList shows the
        // result.
        RxBus.listen(BusMessage.AddFriendMessage::class.java, Consumer<BusMessage.AddFriendMessage> { action ->
            isOnFollowingList = true
            addedFriendList = action.dataList
            // Reload the following list from server
            mFriendListActivity?.let {
                it.getFollowingList()
            }
        })
        adapter.setUpList(followingListFromServer)
        layoutManager = LinearLayoutManager(mActivity)
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter
        // currentTab changes at once, but the list swap waits 400 ms. The cached list for the
        // chosen tab is shown first, and then a fresh copy is requested from the activity.
        sgbgFriend.setOnClickedButtonListener { position ->
            currentTab = position
            sgbgFriend.postDelayed(
                    {
                        if (position == 0) {
                            MajorApplication.trackScreenView(activity as Activity, "my_profile/my_friends/following")
                            isOnFollowingList = true
                            adapter.setUpList(followingListFromServer)
                            mFriendListActivity?.let {
                                it.getFollowingList()
                            }
                        } else {
                            MajorApplication.trackScreenView(activity as Activity, "my_profile/my_friends/followers")
                            isOnFollowingList = false
                            adapter.setUpList(followerListFromServer)
                            mFriendListActivity?.let {
                                it.getFollowerList()
                            }
                        }
                    }, 400)
        }
        // Posted so it runs after the view is laid out. It selects the stored tab and requests
        // both lists, so both tab counts are filled no matter which tab is shown.
        sgbgFriend.post {
            sgbgFriend.setPosition(currentTab)
            mFriendListActivity?.getFollowingList()
            mFriendListActivity?.getFollowerList()
        }
    }

    override fun onItemClickListener(position: Int, friend: MemberProfileModel) {
        // A null isFollowing counts as not followed. Only unfollowing asks for confirmation; following
        // happens without a dialog.
        if (friend.isFollowing == true) {
            DialogUtils.showMessageDialog(activity as Context, activity!!.getString(R.string.my_friends_confirm_to_unfollow_text),
                    object : DialogButtonClickListener {
                        override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                            // isOnFollowingList tells the activity which tab the row came from.
                            // The counts below are recomputed from the lists held at this moment.
                            mFriendListActivity?.deleteFollower(isOnFollowingList, friend)
                            updateFollowingTabCount()
                            updateFollowerTabCount()
                        }

                        override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                        }

                    }, true)
        } else {
            // Following needs no confirmation; the same tab flag is passed so the activity can
            // tell which list to act on.
            mFriendListActivity?.addFollower(isOnFollowingList, friend)
        }
    }


    /**
     * Puts the title and a gold add icon in the host activity's action bar; tapping the icon
     * pushes AddFriendFragment onto the back stack.
     */
    private fun setUpActionBar() {

        val actionBarTitle: String = activity!!.getString(R.string.my_friends_title)
        setTitle(actionBarTitle)

        val actionRight = activity!!.findViewById<AppCompatImageView>(R.id.img_action_bar_right)
        actionRight.setImageDrawable(Utils.getDrawable(activity as Context, R.drawable.ic_add_gold))

        // Applies the same 3sdp padding to all four sides of the right action icon.
        activity!!.findViewById<AppCompatImageView>(R.id.img_action_bar_right).setPadding(resources.getDimensionPixelSize(R.dimen._3sdp), resources.getDimensionPixelSize(R.dimen._3sdp), resources.getDimensionPixelSize(R.dimen._3sdp), resources.getDimensionPixelSize(R.dimen._3sdp))
        showActionBarLeft(true, false)
        showActionBarRight(true)
        activity!!.findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            gotoNextFragment(AddFriendFragment.newInstance(true), true)
        }

    }

}
