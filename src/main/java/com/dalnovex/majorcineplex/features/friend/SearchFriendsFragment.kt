/*
 * Lets the user search members by text and add the selected ones as followers. Each keystroke goes
 * through onTextChanged to requestSearchFriend, which waits 400 ms on a Handler before runnable
 * calls searchFriend. Replies that still match the field's text refill mMembersSearchList and
 * mSelectedMembersList, and showData then rebuilds the adapter. Row toggles come back through
 * onClickSelected, which recomputes the selection and the add-button label. The add button sends
 * the selected ids through requestToAddFollower; on success addFollowers either posts on RxBus and
 * pops twice, or finishes the activity with RESULT_OK.
 */
package com.dalnovex.majorcineplex.features.friend

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MembersAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.ContactListener
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.request.AddFollowerRequest
import com.dalnovex.majorcineplex.model.response.AddDeleteFollowerModel
import com.dalnovex.majorcineplex.model.response.AddDeleteFollowerResponse
import com.dalnovex.majorcineplex.model.response.MemberModel
import com.dalnovex.majorcineplex.model.response.SearchFriendResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout
import io.reactivex.functions.Consumer

/**
 * Implements OnClickContactSelected so MembersAdapter can report each row's selection toggle back
 * to this fragment.
 */
class SearchFriendsFragment : BaseFragment(), ContactListener.OnClickContactSelected {

    private lateinit var mSearchSrcTextView: EditText

    private lateinit var rclvMembersList: RecyclerView
    private lateinit var tvAddFiend: TextView
    private lateinit var mFlProgressBar: FrameLayout
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mTextViewNoResult: TextView
    private var mImgClose: ImageView? = null
    private lateinit var llContactList: RelativeLayout
    /**
     * Read from the arguments in onActivityCreated and stays false when the key or the bundle is
     * missing; it picks where the screen goes after a successful add.
     */
    private var isFromMyFriend: Boolean = false

    /**
     * Holds the current search results; adapter positions index into it in onClickSelected, so it
     * must match the list the adapter shows.
     */
    private var mMembersSearchList: ArrayList<MemberModel> = ArrayList()
    private lateinit var mMembersListAdapter: MembersAdapter
    /**
     * Ids from this list are sent to addFollower; it is replaced by a filtered copy on each toggle
     * and gets a copy of every result on each matching search reply.
     */
    private var mSelectedMembersList = ArrayList<MemberModel>()
    /**
     * Written in onClickSelected as true when the selected count equals the result count.
     */
    private var isSelectAll = true

    /**
     * The string used to query the adapter with.
     */
    private var mUserQuery: CharSequence? = null

    /**
     * Callbacks for changes to the query text.
     */
    private var mOnQueryChangeListener: EditTextViewLayout.OnQueryTextListener? = null

    /**
     * The last exact string committed by the IME.
     */
    private var mOldQueryText: CharSequence? = null


    /**
     * Built on the first search or add request, not at construction, and uses mActivity.
     */
    private val mMemberService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java,
            mActivity)
    }
    override fun layoutId(): Int = R.layout.fragment_search_friends

    /**
     * The action bar is shared with other screens, so it is set up again on every resume: the
     * right icon becomes a close icon and tapping it pops one back stack entry.
     */
    override fun onResume() {
        super.onResume()
        setTitle(mActivity?.getString(R.string.search_friends_title) ?: "")
        showActionBarLeft(false, false)
        showActionBarRight(true)
        mActivity?.let {
            it.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.let { appCompatImageView ->
                appCompatImageView.setImageDrawable(Utils.getDrawable(activity as Context,
                    R.drawable.ic_close))
            }
        }
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)?.setOnClickListener {
            mActivity?.let {
                it.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let { isFromMyFriend = it.getBoolean("isFromMyFriend") }
        mSearchSrcTextView = view!!.findViewById(R.id.ed_search_friend)
        mSearchSrcTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Forwards every change, including setText("") from the close button, so clearing the
            // field also posts a search, which hides the result panels.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this@SearchFriendsFragment.onTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mImgClose = view!!.findViewById(R.id.img_close)
        // A tap on a non-empty field clears it and keeps focus; a tap on an empty field only drops
        // focus.
        mImgClose!!.setOnClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(mSearchSrcTextView.text)) {
                mSearchSrcTextView.clearFocus()
            } else {
                mSearchSrcTextView.setText("")
                mSearchSrcTextView.requestFocus()
            }
        })

        // Focus and updateCloseButton both set the close icon's visibility, so whichever runs last
        // decides it.
        mSearchSrcTextView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> setCloseVisible(hasFocus) }

        // Send or Done hides the close icon and returns true to consume the action; other actions
        // return false so default handling goes on.
        mSearchSrcTextView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                setCloseVisible(false)
                return@setOnEditorActionListener true
            }
            false
        }

        mTextViewNoResult = view!!.findViewById(R.id.tv_no_result)
        llContactList = view!!.findViewById(R.id.ll_contact_list)
        tvAddFiend = view!!.findViewById(R.id.tv_add_friend)
        tvAddFiend.setOnClickListener {
            // The server is called only when at least one member is selected; otherwise a long
            // toast is shown and nothing is sent.
            if (mSelectedMembersList.size > 0) {
                addFollowers()
            } else {
                Toast.makeText(activity!!.applicationContext,
                    R.string.do_not_have_friend,
                    Toast.LENGTH_LONG).show()
            }
        }

        rclvMembersList = view!!.findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(activity)
        rclvMembersList.layoutManager = layoutManager
        rclvMembersList.setItemViewCacheSize(20)
        rclvMembersList.isDrawingCacheEnabled = true
        // Starts with an empty list; showData swaps in a new adapter backed by mMembersSearchList
        // once results arrive.
        mMembersListAdapter = MembersAdapter(ArrayList(), this)
        rclvMembersList.adapter = mMembersListAdapter
        mProgressBar = view!!.findViewById(R.id.progress_bar_search_friend)
        mFlProgressBar = view!!.findViewById(R.id.fl_progress_bar_search_friend)
    }

    private fun addFollowers() {
        // This consumer runs only after requestToAddFollower sees a successful response.
        requestToAddFollower(Consumer<AddDeleteFollowerModel> { res ->
            if (!mSelectedMembersList.isEmpty()) {
                var msg =
                    mActivity?.getString(R.string.my_friends_success_to_add_friend,
                        mSelectedMembersList.size) ?: ""

                // When exactly one member was added, the last character of the formatted message
                // is dropped before it is shown.
                if (mSelectedMembersList.size == 1) {
                    msg = msg.substring(0, msg.length - 1)
                }
                DialogUtils.showToastDialog(mActivity, msg)
            }
            // From the friend list, the selection is published on RxBus and two back stack entries
            // are popped; otherwise the activity ends with RESULT_OK.
            if (isFromMyFriend) {
                RxBus.publish(BusMessage.AddFriendMessage(mSelectedMembersList))
                activity?.supportFragmentManager?.popBackStack()
                activity?.supportFragmentManager?.popBackStack()
            } else {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

        })
    }

    private fun setCloseVisible(visible: Boolean) {
        // Null-checked here because mImgClose is nullable, unlike in updateCloseButton.
        if (mImgClose != null) {
            mImgClose!!.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The query listener is told only when there was a previous non-empty query and the new text
     * differs from it, while a search is posted on every call.
     */
    internal fun onTextChanged(newText: CharSequence) {
        mUserQuery = mSearchSrcTextView.text
        updateCloseButton()
        if (mOnQueryChangeListener != null &&
            mOldQueryText != null &&
            !TextUtils.isEmpty(mOldQueryText) &&
            !TextUtils.equals(newText, mOldQueryText)
        ) {
            mOnQueryChangeListener!!.onQueryTextChange(newText.toString())
        }

        // Saved after the comparison, so the next call compares against this text.
        mOldQueryText = newText.toString()
        requestSearchFriend(newText.toString())
    }

    private fun updateCloseButton() {
        val hasText = !TextUtils.isEmpty(mSearchSrcTextView.text)
        mImgClose!!.visibility = if (hasText) View.VISIBLE else View.GONE
    }

    /**
     * The selection is rebuilt from every result's flag, which must be non-null for the filter.
     * Example: 5 results with 3 selected give an add label formatted with 3 and isSelectAll false.
     */
    override fun onClickSelected(position: Int, isSelected: Boolean) {

        mMembersSearchList[position].selected = isSelected
        this.mSelectedMembersList =
            ArrayList(mMembersSearchList.filter { it.selected!! })
        mMembersListAdapter.notifyDataSetChanged()
        var countSelected = 0
        for (member: MemberModel in mMembersSearchList) {
            if (member.selected == true)
                countSelected++
        }
        tvAddFiend.text = mActivity?.getString(R.string.add, countSelected)

        isSelectAll = countSelected == mMembersSearchList.size
    }

    /**
     * A new adapter is built for each result set, and the add label is formatted with the full
     * result count.
     */
    private fun showData(textSearch: String?) {
        if (mMembersSearchList.isNotEmpty()) {
            mMembersListAdapter = MembersAdapter(mMembersSearchList, this)
            rclvMembersList.adapter = mMembersListAdapter
            llContactList.visibility = View.VISIBLE
            mTextViewNoResult.visibility = View.GONE
            tvAddFiend.text =
                mActivity?.getString(R.string.add, mMembersListAdapter.itemCount)
        } else {
            llContactList.visibility = View.GONE
            mTextViewNoResult.visibility = View.VISIBLE
        }

        // An empty query hides both the list and the no-result text, whichever branch ran above.
        if (TextUtils.isEmpty(textSearch)) {
            mTextViewNoResult.visibility = View.GONE
            llContactList.visibility = View.GONE
        }
    }

    private fun requestToAddFollower(consumer: Consumer<AddDeleteFollowerModel>) {
        val memberId = mActivity?.mUserManager?.mMemberId!!
        // Members with a null or empty memberId are left out, so the sent array can be shorter
        // than the selection.
        val arrayMemberId =
            mSelectedMembersList.filter {
                it.memberId?.isNotEmpty() == true
            }
                .map {
                    it.memberId ?: ""
                }
        val arrayMemberIds = arrayMemberId.toTypedArray()
        val requestBody = AddFollowerRequest(memberId, arrayMemberIds)
        val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(requestBody)

        RestHelper.makeRequest(mActivity,
            mMemberService?.addFollower(requestBodyInRaw),
            true, Consumer<AddDeleteFollowerResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    mActivity?.mUserManager?.postAddFollowerForPush(arrayMemberIds)
                    consumer.accept(response.result)
                } else {
                    DialogUtils.showToastDialog(mActivity,
                        mActivity?.getString(R.string.system_error_msg))
                }

            })
    }

    /**
     * Latest query saved by requestSearchFriend; runnable reads it only when it fires, not when it
     * is posted.
     */
    private var searchData = ""
    private var handler = Handler()

    /** Triggers a request to the server with the new query text */
    private var runnable = Runnable {
        // Runs on the Handler's thread 400 ms after the last change; a non-empty query hits the
        // server and an empty one clears the lists locally.
        showProgressBar(true)
        if (searchData.isNotEmpty()) {
            RestHelper.makeRequest(
                mActivity,
                mMemberService?.searchFriend(searchData,
                    mActivity?.mUserManager?.mMemberId ?: ""),
                true,
                Consumer<SearchFriendResponse> { baseResponse ->
                    if (baseResponse.isSuccess(mActivity)) {
                        // A reply whose searchKey no longer equals the field text leaves the lists
                        // as they are. Example: type "ab" then "abc"; a late reply keyed "ab"
                        // differs from "abc" and changes nothing.
                        if (baseResponse.result?.searchKey == mSearchSrcTextView.text.toString()) {
                            mMembersSearchList.clear()
                            mSelectedMembersList.clear()
                            baseResponse.result.searchResult?.let {
                                if (it.isNotEmpty()) {
                                    it.forEach { member: MemberProfileModel ->

                                        mMembersSearchList.add(MemberModel().initWithMemberProfile(
                                            member))

                                        // Each result also goes into the selection list as its own
                                        // MemberModel instance.
                                        this.mSelectedMembersList.add(
                                            MemberModel().initWithMemberProfile(member))
                                    }
                                }
                            }
                        }
                    }
                    // Runs for every response, successful or not, and hides the progress bar; the
                    // error consumer below only hides it.
                    showData(searchData)
                    showProgressBar(false)
                },
                Consumer<ErrorEntity> { _ ->
                    showProgressBar(false)
                },
                null,
                false)
        } else {
            // No request for an empty query: both lists are cleared and showData hides both
            // panels.
            showProgressBar(false)
            mMembersSearchList.clear()
            mSelectedMembersList.clear()
            showData(searchData)
        }

    }

    private fun requestSearchFriend(data: String?) {
        // The progress bar shows at once, and removing the pending runnable before posting it
        // again means only the last change within 400 ms makes a request. Example: typing "abc"
        // within 300 ms sends one search for "abc", 400 ms after the "c".
        showProgressBar(true)
        searchData = data ?: ""

        // Cancel any pending queries
        handler.removeCallbacks(runnable)

        // post a runnable in delayHandler delay.
        // If text changes again before time runs out, this will be canceled
        // and another one will be posted in its place
        val queryDelay = 400
        handler.postDelayed(runnable, queryDelay.toLong())
    }

    private fun showProgressBar(isShow: Boolean) {
        // The list is set non-clickable while the overlay shows and clickable again when it hides.
        if (isShow) {
            mFlProgressBar.visibility = View.VISIBLE
            rclvMembersList.isClickable = false
        } else {
            mFlProgressBar.visibility = View.GONE
            rclvMembersList.isClickable = true
        }
    }

    companion object {
        /**
         * Use this factory, not the constructor alone, so the flag is saved in the arguments as
         * well.
         */
        fun newInstance(isFromMyFriend: Boolean): SearchFriendsFragment {
            val searchFriendsFragment = SearchFriendsFragment()
            // The flag is set on the instance and kept in the fragment arguments, which a recreated fragment reads.
            searchFriendsFragment.isFromMyFriend = isFromMyFriend
            searchFriendsFragment.arguments = Bundle().apply { putBoolean("isFromMyFriend", isFromMyFriend) }
            return searchFriendsFragment
        }
    }
}
