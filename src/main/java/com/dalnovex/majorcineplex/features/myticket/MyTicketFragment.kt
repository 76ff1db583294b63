/*
 * Shows a member's tickets on two pages, valid and collections, switched by a segmented button
 * group kept in step with a ViewPager. When the view is created it binds the views and wires
 * listeners, then requests the member's tickets. On success the response fills two lists, writes
 * the counts onto the buttons and builds a new pager adapter over those lists. A filter label
 * cycles through three viewing types and passes the chosen one to both pages, and tapping a ticket
 * opens its detail fragment.
 */
package com.dalnovex.majorcineplex.features.myticket

import android.app.Activity
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatTextView
import android.view.View

import co.ceryle.segmentedbutton.SegmentedButton
import co.ceryle.segmentedbutton.SegmentedButtonGroup

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.myticket.detail.MyTicketDetailFragment
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.model.response.MyTicketResponse
import com.dalnovex.majorcineplex.model.response.MyTicketResponseModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.extensions.setText

import io.reactivex.functions.Consumer

import java.util.ArrayList

class MyTicketFragment : BaseFragment(), OnClickTicketListener {

    private var mTicketListFragment: TicketListFragment? = null

    /**
     * The safe cast yields null when the host is not a MyTicketActivity, and then onClickedItem
     * does nothing.
     */
    private val myTicketActivity: MyTicketActivity? by lazy {
        mActivity as? MyTicketActivity
    }

    private lateinit var sbTicketGroup: SegmentedButtonGroup
    private lateinit var sbValid: SegmentedButton
    private lateinit var sbCollections: SegmentedButton
    private lateinit var tvFilter: AppCompatTextView
    private lateinit var mViewPager: ViewPager

    /**
     * Both lists are cleared and refilled by bindTicketListData, then handed to the pager adapter.
     */
    private val myCollectionTicketList: ArrayList<MyTicketModel> = arrayListOf()
    private val myValidTickets: ArrayList<MyTicketModel> = arrayListOf()

    private var categoryTicket = 0

    override fun layoutId(): Int = R.layout.fragment_my_ticket

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be bound first, because the request callback writes to the segmented
        // buttons and the pager through lateinit fields.
        initView()
        initData()
    }

    private fun initData() {
        getMemberCodeTicket()
    }

    private fun initView() {
        MajorApplication.trackScreenView(activity as Activity, "my_profile/my_tickets/valid")

        // Runs inside onViewCreated, so the fragment's view exists by this point.
        sbTicketGroup = view!!.findViewById(R.id.sb_ticket_group)
        sbValid = view!!.findViewById(R.id.sb_valid)
        sbCollections = view!!.findViewById(R.id.sb_collections)
        tvFilter = view!!.findViewById(R.id.tv_filter)
        mViewPager = view!!.findViewById(R.id.view_pager_my_ticket)

        showActionBarLeft(true, false)
        mActivity?.updateActionBarTitle(getString(R.string.my_profile_my_tickets_title))
        sbValid.setText(getString(R.string.my_ticket_valid).toUpperCase())
        sbCollections.setText(getString(R.string.my_ticket_collections).toUpperCase())

        // A button tap moves the pager, and onPageSelected sets the group position back, so either
        // control keeps the other in step.
        sbTicketGroup.setOnClickedButtonListener(SegmentedButtonGroup.OnClickedButtonListener { position ->
            mViewPager.currentItem = position
        })
        tvFilter.setOnClickListener {
            if (enableFilterTypeIcon) {
                // Cycles 0, 1, 2 and back to 0. For example, from 2 the value becomes 3 and is
                // reset to 0.
                filterType++
                if (filterType > 2) {
                    filterType = 0
                }
                changedFilterTypeIcon()
            }
        }
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the button group in step when the user swipes between pages.
                sbTicketGroup.position = position
                when (position) {
                    0 -> MajorApplication.trackScreenView(activity as Activity, "my_profile/my_tickets/valid")
                    1 -> MajorApplication.trackScreenView(activity as Activity, "my_profile/my_tickets/collections")
                    else -> MajorApplication.trackScreenView(activity as Activity, "my_profile/my_tickets/valid")
                }
            }
        })
    }

    private var enableFilterTypeIcon = true
    private var filterType: Int = 0

    /**
     * Updates the label for the current filterType, then passes the type to the views of pages 0
     * and 1. The safe cast skips that step while no adapter has been set yet.
     */
    private fun changedFilterTypeIcon() {
        // Clears any icon first, so modes 0 and 2 show only their text and do not keep the icon
        // from mode 1.
        tvFilter.setCompoundDrawables(null, null, null, null)
        when (filterType) {
            0 -> {
                tvFilter.text = getString(R.string.th_large_hex_code)
            }
            1 -> {
                tvFilter.text = ""
                // setCompoundDrawables draws using the drawable's own bounds, so the size must be
                // set by hand or the icon would not appear.
                val w = resources.getDimensionPixelOffset(R.dimen._15sdp)
                val h = resources.getDimensionPixelOffset(R.dimen._17sdp)
                val drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_ticket_mode)
                drawable?.setBounds(0, 0, w, h)
                tvFilter.setCompoundDrawables(drawable, null, null, null)

            }
            2 -> {
                tvFilter.text = getString(R.string.th_list_hex_code)

            }
        }
        (mViewPager.adapter as? MyTicketListPagerAdapter)
                ?.getItemView(0)
                ?.updateMoviesViewingType(filterType)
        (mViewPager.adapter as? MyTicketListPagerAdapter)
                ?.getItemView(1)
                ?.updateMoviesViewingType(filterType)
    }

    /**
     * The item must be a MyTicketModel, because the cast throws for any other type.
     */
    override fun onClickedItem(item: Any) {
        myTicketActivity?.let {
            it.addFragmentWithAnimation(R.id.fl_fragment_container,
                    MyTicketDetailFragment.newInstance(item as MyTicketModel))
        }
    }

    /**
     * Appends each count only when it is above zero. For example, three valid tickets give the
     * uppercased valid label followed by " (3)", while zero tickets give the bare label.
     */
    private fun updateBadgeCount() {
        val sbValidTxt = StringBuilder()
        sbValidTxt.append(getString(R.string.my_ticket_valid).toUpperCase())
        val validTicketCount = myValidTickets.size
        if (validTicketCount > 0) {
            sbValidTxt.append(" ($validTicketCount)")
        }
         sbValid.setText(sbValidTxt.toString())
        sbValid.textAlignment = View.TEXT_ALIGNMENT_CENTER

        val sbColetionTxt = StringBuilder()
        sbColetionTxt.append(getString(R.string.my_ticket_collections).toUpperCase())
        val colletionTicketCount = myCollectionTicketList.size
        if (colletionTicketCount > 0) {
            sbColetionTxt.append(" ($colletionTicketCount)")
        }
         sbCollections.setText(sbColetionTxt.toString())
        sbCollections.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, context)
    }

    private fun getMemberCodeTicket() {
        // A member id must be present, because the non-null assertion on the next line throws
        // otherwise.
        val mMemberId = mActivity?.mUserManager?.mMemberId
        RestHelper.makeRequest(mActivity, mMembersService?.getMyTicket(mMemberId!!), true, Consumer<MyTicketResponse> { response ->
            if (response.isSuccess(mActivity)) {
                // The lists must be filled before the badge counts and the adapter read them.
                bindTicketListData(response?.result)
                updateBadgeCount()
                // Each successful response installs a fresh adapter in place of the previous one.
                setUpViewPager()
            }
        })
    }

    override fun onResume() {
        super.onResume()
         setTitle(getString(R.string.my_profile_my_tickets_title))
    }

    /**
     * Clearing first keeps a repeated response from adding the same tickets twice. A null model or
     * a null list leaves the matching list empty.
     */
    private fun bindTicketListData(myTicketResponse: MyTicketResponseModel?) {
        myCollectionTicketList.clear()
        myValidTickets.clear()
        myTicketResponse?.mCollectionListTicket?.let {
            for (ticket in it) {
                myCollectionTicketList.add(ticket)
            }
        }
        myTicketResponse?.mValidListTicket?.let {
            for (ticket in it) {
                myValidTickets.add(ticket)
            }
        }
    }


    /**
     * The adapter keeps these list objects and uses the activity's fragment manager for its pages.
     */
    private fun setUpViewPager() {
        val ticketPagerAdapter = MyTicketListPagerAdapter(mActivity!!.supportFragmentManager, myValidTickets
                , myCollectionTicketList)
         mViewPager.adapter = ticketPagerAdapter
    }

}
