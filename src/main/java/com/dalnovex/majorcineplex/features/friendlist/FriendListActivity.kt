/*
 * Hosts FriendListFragment and keeps the follower and following lists in step across the server,
 * the fragment and the profile held by mUserManager. Each fetch converts the returned profiles to
 * MemberFriendModel entries, rebuilds the matching list on mMemberProfile, and writes the profile
 * back to mUserManager. It also passes the raw list to the fragment. addFollower and
 * deleteFollower only send a request. On success they refetch whichever list the caller shows, so
 * the screen is refreshed from the server rather than edited in place.
 */
package com.dalnovex.majorcineplex.features.friendlist

import android.os.Bundle

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.MemberFriendModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.request.AddFollowerRequest
import com.dalnovex.majorcineplex.model.request.DeleteFollowerRequest
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService

import io.reactivex.functions.Consumer

class FriendListActivity : BaseActivity() {
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, this)
    }

    /**
     * Created with the activity. This same instance is added in onCreate and later updated by the
     * fetch callbacks.
     */
    private val friendListFragment: FriendListFragment = FriendListFragment.newInstance()
    private var mMemberProfile: MemberProfileModel?

    init {
        // Placeholder until onCreate swaps in mUserManager.mMemberProfile; if that is null, the
        // update methods skip clearing and adding and write null back.
        mMemberProfile = MemberProfileModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addFragment(friendListFragment)
        mMemberProfile = mUserManager.mMemberProfile
    }

    override fun onBackPressed() {
        // Pops fragments one at a time before the activity itself handles back.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    fun getFollowerList() {
        val memberId = mUserManager.mMemberId
        // The callback receives the follower list directly, with no isSuccess check in this
        // method.
        mUserManager.requestFollowersList(this, Consumer {
            updateFollowerListToLocal(it)
            friendListFragment.setUpFollowerList(it)
        })
    }

    fun getFollowingList() {
        val memberId = mUserManager.mMemberId
        RestHelper.makeRequest(this, mMembersService?.getFollowingList(memberId),
                true,  Consumer {
            if (it.isSuccess(this)){
                updateFollowingListToLocal(it.result)
                friendListFragment.setUpFollowingList(it.result)
                // mFriendList keeps only profiles whose isFollowing is exactly true. For example,
                // true, false and null give one entry. A null result or a failed ArrayList cast
                // stores an empty list.
                mUserManager.mFriendList = it.result?.filter { profile ->
                    profile.isFollowing == true
                } as? ArrayList<MemberProfileModel> ?: ArrayList<MemberProfileModel>()
            }
        })
    }

    fun deleteFollower(isOnFollowingList: Boolean, friend: MemberProfileModel) {
        val memberId = mUserManager.mMemberId
        val requestBody = RequestHelper.getRequestBodyInRaw(
                DeleteFollowerRequest(memberId, friend.memberId.toString()))

        RestHelper.makeRequest(this, mMembersService?.deleteFollower(requestBody),
                true, Consumer {
            if (it.isSuccess(this)){
                // isOnFollowingList picks which list to reload, matching the tab the change came
                // from.
                if (isOnFollowingList)
                    getFollowingList()
                else
                    getFollowerList()
            }
        })
    }

    fun addFollower(isOnFollowingList: Boolean, friend: MemberProfileModel) {
        val memberId = mUserManager.mMemberId
        val requestBody = RequestHelper.getRequestBodyInRaw(
                AddFollowerRequest(memberId, arrayOf(friend.memberId.toString())))

        RestHelper.makeRequest(this, mMembersService?.addFollower(requestBody),
                true, Consumer {
            if (it.isSuccess(this)){
                // On success the added member id is also passed to postAddFollowerForPush before
                // the list reloads.
                mUserManager.postAddFollowerForPush(arrayOf(friend.memberId.toString()))

                if (isOnFollowingList)
                    getFollowingList()
                else
                    getFollowerList()
            }
        })
    }

    private fun updateFollowerListToLocal(followerList: ArrayList<MemberProfileModel>?) {
        // The list is cleared before refilling, so it mirrors only the latest response; a null
        // response leaves it empty.
        mMemberProfile?.followers?.clear()
        followerList?.forEach{
            val memberFriendModel = MemberFriendModel().initDataWithMemberProfileModel(it)
            mMemberProfile?.followers?.add(memberFriendModel)
        }
        // Storing the profile back makes the updated followers visible through mUserManager.
        mUserManager.mMemberProfile = mMemberProfile
    }

    private fun updateFollowingListToLocal(followingList: ArrayList<MemberProfileModel>?) {
        mMemberProfile?.followings?.clear()
        followingList?.forEach{
            val memberFriendModel = MemberFriendModel().initDataWithMemberProfileModel(it)
            mMemberProfile?.followings?.add(memberFriendModel)
        }
        // Same write-back as for followers, so both lists reach mUserManager through one shared
        // profile object.
        mUserManager.mMemberProfile = mMemberProfile
    }
}
