/*
 * Reads the device contacts in a background task, sends their phone numbers and emails to the
 * members service, and lists the members that match so the user can pick friends to follow. Once
 * the list arrives, every member counts as selected. Row taps and the select-all toggle then keep
 * mMembersList, mSelectedMembersList, isSelectAll and the add-button label in step. Loading starts
 * only after READ_CONTACTS is available: either it is already granted at onActivityCreated, or the
 * allow button requests it. Adding followers ends one of two ways: it publishes a bus message and
 * pops back when opened from my friends, or it finishes the activity with RESULT_OK.
 */
package com.dalnovex.majorcineplex.features.friend

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.support.v4.content.ContextCompat

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MembersAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.ContactListener
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.ContactModel
import com.dalnovex.majorcineplex.model.request.AddFollowerRequest
import com.dalnovex.majorcineplex.model.request.ContactRequest
import com.dalnovex.majorcineplex.model.request.MembersListRequest
import com.dalnovex.majorcineplex.model.response.AddDeleteFollowerModel
import com.dalnovex.majorcineplex.model.response.AddDeleteFollowerResponse
import com.dalnovex.majorcineplex.model.response.MemberModel
import com.dalnovex.majorcineplex.model.response.MembersListResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.asynctask.GetContactsAsyncTask

import io.reactivex.functions.Consumer

class AddFriendFragment : BaseFragment(), ContactListener.OnClickContactSelected, View.OnClickListener {
    /**
     * Chooses the exit path after adding (pop fragment or finish activity) and hides the right
     * action-bar button; setIsClose decides whether that button finishes the activity or pops the
     * back stack.
     */
    private var isFromMyFriend = false
    private var setIsClose = false

    /**
     * Stays null until the members response arrives, so tapping add before then just finishes the
     * activity.
     */
    private var mMembersList: ArrayList<MemberModel>? = null
    private lateinit var mMembersListAdapter: MembersAdapter
    /**
     * Starts true to match showData, which treats the whole fetched list as selected.
     */
    private var isSelectAll = true
    /**
     * After showData this is the same object as mMembersList; each toggle replaces it with a
     * freshly filtered copy.
     */
    private var mSelectedMembersList: ArrayList<MemberModel>? = ArrayList()

    private lateinit var tvAddFiend: TextView
    private lateinit var tvAllow: TextView
    private lateinit var llSelectAll: LinearLayout
    private lateinit var imgSelectAll: ImageView
    private lateinit var llContactList: RelativeLayout
    private lateinit var llFindFriend: LinearLayout
    private lateinit var rclvMembersList: RecyclerView

    /**
     * Lazy, so mActivity is read on first use rather than when the fragment is constructed.
     */
    private val mMemberService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, mActivity)
    }

    /**
     * Held so onDestroy can cancel a contact read that is still running.
     */
    private var mGetContactsTask: GetContactsAsyncTask? = null

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.add_friends))
        if (isFromMyFriend) showActionBarRight(false) else showActionBarRight(true)
        showActionBarLeft(true, false)
        // The close icon and its listener are set again on every resume, because the action bar
        // view belongs to the activity.
        mActivity?.let { activity ->
            activity.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.let {
                it.setImageDrawable(Utils.getDrawable(getActivity() as Context, R.drawable.ic_close))
                it.setOnClickListener {
                    if (setIsClose) {
                        mActivity?.setResult(Activity.RESULT_OK)
                        mActivity?.finish()
                    } else {
                        mActivity?.let { activity -> activity.supportFragmentManager?.popBackStack() }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flags come back from the arguments when the fragment is recreated.
        arguments?.let {
            isFromMyFriend = it.getBoolean("isFromMyFriend")
            setIsClose = it.getBoolean("setIsClose")
        }
        // view!! throws if the fragment has no view yet; this code relies on onCreateView having
        // run first.
        tvAddFiend = view!!.findViewById(R.id.tv_add_friend)
        view!!.findViewById<View>(R.id.tv_manual_search).setOnClickListener(this)
        tvAddFiend.setOnClickListener(this)
        tvAllow = view!!.findViewById(R.id.tv_allow)
        tvAllow.setOnClickListener(this)
        llSelectAll = view!!.findViewById(R.id.ll_select_all)
        llSelectAll.setOnClickListener(this)
        imgSelectAll = view!!.findViewById(R.id.img_select_all)
        llContactList = view!!.findViewById(R.id.ll_contact_list)
        llFindFriend = view!!.findViewById(R.id.ll_find_friend)
        rclvMembersList = view!!.findViewById(R.id.recycler_view)

        val manager = LinearLayoutManager(activity)
        rclvMembersList.layoutManager = manager
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        rclvMembersList.setItemViewCacheSize(20)
        rclvMembersList.isDrawingCacheEnabled = true

        // With permission already granted, the list loads at once and the allow button is hidden;
        // otherwise the button stays so the user can ask for it.
        if (ContextCompat.checkSelfPermission(activity as Context, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            loadContactList()
            tvAllow.visibility = View.GONE
        }
    }

    private fun loadContactList() {
        // The argument passed to the consumer is ignored; showData reads mMembersList, which the
        // response callback assigns just before calling accept.
        matchContactsListWithMembers(Consumer { showData() })
    }

    override fun onDestroy() {
        // cancel(true) also permits interrupting the task's worker thread if it is still reading
        // contacts.
        if (mGetContactsTask != null && !mGetContactsTask!!.isCancelled) {
            mGetContactsTask!!.cancel(true)
        }
        super.onDestroy()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_manual_search -> if (isFromMyFriend) {
                gotoNextFragment(SearchFriendsFragment.newInstance(true), true)
            } else {
                gotoNextFragment(SearchFriendsFragment(), true)
            }
            R.id.tv_allow -> {
                // At or below LOLLIPOP there is no runtime request. Newer versions go through
                // checkToRequestPermission: a true result loads immediately, and otherwise request
                // code 3 is answered in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    loadContactList()
                } else if ((checkToRequestPermission(Manifest.permission.READ_CONTACTS,
                        3,
                        R.string.content_contact_permission))) {
                    loadContactList()
                }
            }
            // With no matched members there is nothing to send, so the button simply closes with
            // RESULT_OK.
            R.id.tv_add_friend -> if ((mMembersList?.size ?: 0) > 0) {
                addFollowers()
            } else {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            R.id.ll_select_all -> {
                isSelectAll = !isSelectAll
                changedSelectAllStatus()
            }
        }
    }

    /**
     * The callback only runs if requestToAddFollower actually sends a request and it succeeds;
     * with no usable member ids, the screen stays open and nothing happens.
     */
    private fun addFollowers() {
        requestToAddFollower(Consumer {
            mSelectedMembersList?.let {
                if (it.isEmpty()) return@let
                var message = getString(R.string.my_friends_success_to_add_friend, it.size)
                // A single friend drops the last character of the message
                if (it.size == 1) {
                    message = message.substring(0, message.length - 1)
                }
                DialogUtils.showToastDialog(mActivity, message)
            }
            if (isFromMyFriend) {
                // The selected list is published on RxBus before this fragment is popped.
                RxBus.publish(BusMessage.AddFriendMessage(mSelectedMembersList!!))
                mActivity?.popFragment()
            } else {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        })
    }

    /**
     * Relies on the adapter updating each member's selected flag before the filter reads them. The
     * label uses the adapter's itemCount when all are selected, else 0; for example, 5 members
     * with select-all on shows the add text with 5.
     */
    private fun changedSelectAllStatus() {
        val drawable = if (isSelectAll) R.drawable.ic_keep_me_selected else R.drawable.ic_keep_me_unselected
        imgSelectAll.setImageResource(drawable)
        mMembersListAdapter.changedSelectAllStatus(isSelectAll)
        mSelectedMembersList = mMembersList?.filterTo(ArrayList()) { it.selected }
        val count = if (isSelectAll) mMembersListAdapter.itemCount else 0
        tvAddFiend.text = getString(R.string.add, count)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 3 matches the request made from the allow button. An empty grantResults, as
            // when the dialog is dismissed, counts as denied and shows the toast.
            3 -> if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                loadContactList()
            } else {
                Toast.makeText(activity as Context, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Flow: the task reads contacts, and its callback turns each one into a ContactRequest with
     * spaces stripped from the mobile number (e.g. "081 234 5678" becomes "0812345678"). It then
     * posts those requests with the current member id, and the response's result list is stored
     * and handed to consumer.
     */
    private fun matchContactsListWithMembers(consumer: Consumer<ArrayList<MemberModel>>) {
        mGetContactsTask = GetContactsAsyncTask(
            mActivity,
            Consumer<ArrayList<ContactModel>> { models ->
                val contactRequest = ArrayList<ContactRequest>()
                for (model in models) {
                    contactRequest.add(ContactRequest(model.mobile.replace(" ", ""), model.email))
                }
                // The !! throws if there is no activity or no member id at this point.
                val memberId = mActivity?.mUserManager?.mMemberId!!
                val membersListRequest =
                    MembersListRequest(memberId, contactRequest)
                val mRequest = RequestHelper.getRequestBodyInRaw(membersListRequest)
                RestHelper.makeRequest(
                    mActivity,
                    mMemberService?.getMembersList(mRequest),
                    true,
                    Consumer<MembersListResponse> {
                        // Assigned before accept so that showData, which reads the field, sees the
                        // new list.
                        mMembersList = it.result
                        consumer.accept(it.result)
                    })
            })
        mGetContactsTask?.execute()
    }


    override fun onClickSelected(position: Int, isSelected: Boolean) {
        // Positions outside the current list are ignored, as is an empty or null list.
        if (mMembersList?.isEmpty() == false && position < mMembersList!!.size) {
            mMembersList!![position].selected = isSelected
            mMembersListAdapter.notifyDataSetChanged()
            mSelectedMembersList = mMembersList?.filterTo(ArrayList()) { it.selected }
            // Example: 3 members with 2 selected gives the add text with 2, isSelectAll false and
            // the unselected icon; once all 3 are selected the flag turns true.
            val selectedSize = if (mSelectedMembersList != null) mSelectedMembersList?.size ?: 0 else 0
            tvAddFiend.text = getString(R.string.add, selectedSize)
            isSelectAll = selectedSize == mMembersList?.size
            val imageSelectAll =
                if (isSelectAll && selectedSize > 0) R.drawable.ic_keep_me_selected else R.drawable.ic_keep_me_unselected
            imgSelectAll.setImageResource(imageSelectAll)
        }
    }

    private fun showData() {
        // The response can arrive after the fragment is detached; in that case the views are left
        // untouched.
        if (isAdded) {
            mMembersListAdapter = MembersAdapter(mMembersList, this)
            rclvMembersList.adapter = mMembersListAdapter
            llFindFriend.visibility = View.GONE
            llSelectAll.visibility = View.VISIBLE
            llContactList.visibility = View.VISIBLE
            val selectedSize = mMembersListAdapter.itemCount
            tvAddFiend.text = getString(R.string.add, selectedSize)
            // The add button is disabled when the service returned no members.
            tvAddFiend.isEnabled = mMembersList != null && mMembersList?.isEmpty() == false
            mMembersListAdapter.changedSelectAllStatus(true)
            // The whole list is treated as selected, mirroring changedSelectAllStatus(true) on the
            // adapter.
            mSelectedMembersList = mMembersList
        }
    }

    private fun requestToAddFollower(consumer: Consumer<AddDeleteFollowerModel>) {
        val memberId = mActivity?.mUserManager?.mMemberId!!
        val arrayMemberIds = ArrayList<String>()
        mSelectedMembersList?.let { list ->
            for (model in list) {
                // Members with a null or empty id are skipped, so the request carries only real
                // ids.
                if (model.memberId?.isNotEmpty() == true) {
                    arrayMemberIds.add(model.memberId ?: "")
                }
            }
        }
        // With no ids, no request is made and consumer is never called.
        if (arrayMemberIds.isNotEmpty()) {
            val request =
                AddFollowerRequest(
                    memberId,
                    arrayMemberIds.toTypedArray()
                )
            val mRequest = RequestHelper.getRequestBodyInRaw(request)
            RestHelper.makeRequest(
                mActivity,
                mMemberService?.addFollower(mRequest),
                true,
                Consumer<AddDeleteFollowerResponse> {
                    consumer.accept(it.result)
                    // The push notice for the new follows is posted only after the success
                    // callback has run.
                    mActivity?.mUserManager?.postAddFollowerForPush(arrayMemberIds.toTypedArray())
                })
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_add_friend
    }

    companion object {
        /**
         * The flags are set on the fields for immediate use and also stored in arguments, which
         * onActivityCreated reads back after the fragment is recreated.
         */
        fun newInstance(isFromMyFriend: Boolean, setIsClose: Boolean = false): AddFriendFragment {
            val addFriendFragment = AddFriendFragment()
            addFriendFragment.isFromMyFriend = isFromMyFriend
            addFriendFragment.setIsClose = setIsClose
            addFriendFragment.arguments = Bundle().apply {
                putBoolean("isFromMyFriend", isFromMyFriend)
                putBoolean("setIsClose", setIsClose)
            }
            return addFriendFragment
        }
    }
}
