/*
 * Shows one category of tickets in a RecyclerView laid out as a vertical list, a two-column grid
 * or a horizontal strip. newInstance sets the category and both lists directly on the fields, and
 * onSaveInstanceState and onCreate carry them across recreation as Gson JSON. onActivityCreated
 * installs the scroll listener, then selects mode 0. Each mode change rebuilds the adapter from
 * the category's list and toggles the empty-state text. Tapping a ticket opens the confirmation
 * screen with this fragment's arguments.
 */
package com.dalnovex.majorcineplex.features.myticket

import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MyTicketAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.seat.TicketConfirmationFragment
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.view.viewholder.MyTicketViewHolder
import kotlinx.android.synthetic.main.fragment_ticket_list.*

open class TicketListFragment : BaseFragment(), OnClickTicketListener {

    // 0 selects the valid list and its empty message; any other value selects the collection list.
    // The value is also passed to the adapter.
    private var categoryTicket: Int = 0
    // Holds the last mode given to updateMoviesViewingType; the scroll listener only acts when
    // this is 2.
    private var filterType = 0

    // Assigned anew on every call to updateMoviesListAdapter.
    private lateinit var myTicketAdapter: MyTicketAdapter

    private var myCollectionTicketList: ArrayList<MyTicketModel> = arrayListOf()

    private var myValidTickets: ArrayList<MyTicketModel> = arrayListOf()

    // Clicks on anything that is not a MyTicketModel are ignored; missing arguments are replaced
    // by an empty Bundle.
    override fun onClickedItem(item: Any) {
        (item as? MyTicketModel)?.let {
            mActivity?.addFragmentWithAnimation(
                    R.id.fl_fragment_container,
                    TicketConfirmationFragment.newInstance(arguments ?: Bundle(), it)
            )
        }
    }

    override fun layoutId(): Int = R.layout.fragment_ticket_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page recreated by the system gets its category and lists back from its saved state
        // (the arguments are handed on to the ticket screen, so they are not used for this).
        savedInstanceState?.let {
            categoryTicket = it.getInt("categoryTicket")
            // Gson decodes new objects, so after a restore these lists no longer share instances
            // with the lists passed to newInstance.
            myValidTickets = Gson().fromJson(it.getString("myValidTickets"), Array<MyTicketModel>::class.java).toCollection(ArrayList())
            myCollectionTicketList = Gson().fromJson(it.getString("myCollectionTicketList"), Array<MyTicketModel>::class.java).toCollection(ArrayList())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // filterType is not saved; onActivityCreated resets the mode to 0 in any case.
        outState.putInt("categoryTicket", categoryTicket)
        outState.putString("myValidTickets", Gson().toJson(myValidTickets))
        outState.putString("myCollectionTicketList", Gson().toJson(myCollectionTicketList))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        // Every time the activity is created, the page starts in mode 0, the vertical list.
        updateMoviesViewingType(0)
    }

    override fun onResume() {
        super.onResume()
        showActionBarLeft(visible = true, allowRotate = false)
        // Runs on each resume, so the title is reapplied whenever this page returns to the
        // foreground.
        mActivity?.apply {
            updateActionBarTitle(getString(R.string.my_profile_my_tickets_title))
        }
    }

    private fun initView() {
        recycler_view?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Remember the first and last visible positions from the previous callback, so
                // their dim state can be cleared before the new one is applied.
                var prePos = RecyclerView.NO_POSITION
                var nextPos = RecyclerView.NO_POSITION

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    if (filterType == 2) {
                        // Mode 2 always installs a horizontal LinearLayoutManager through the else
                        // branch in updateMoviesViewingType, so this cast holds.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        if (prePos != RecyclerView.NO_POSITION) {
                            val holder = recyclerView.findViewHolderForLayoutPosition(prePos) as? MyTicketViewHolder
                            holder?.hideDimeBackground()
                        }
                        if (nextPos != RecyclerView.NO_POSITION) {
                            val holder = recyclerView.findViewHolderForLayoutPosition(nextPos) as? MyTicketViewHolder
                            holder?.hideDimeBackground()
                        }

                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        val firstCompletedVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                        // no completed visible item its mean we scrolling
                        if (firstCompletedVisiblePos == RecyclerView.NO_POSITION) {

                            // we find the current view and check visibility
                            val rect = Rect()
                            val view = layoutManager.findViewByPosition(firstVisibleItem)
                            view?.getLocalVisibleRect(rect)
                            // For a card clipped on its left, the local visible rect's left equals
                            // the hidden width in pixels. If the view is not found, the rect stays
                            // empty and visible is 0.
                            val visible = rect.left
                            prePos = firstVisibleItem
                            nextPos = lastVisibleItem

                            // check current visible is more than half (so next and pre item not shown fully)
                            val currentViewWidth = recyclerView.findViewHolderForLayoutPosition(firstVisibleItem)?.itemView?.width
                            currentViewWidth?.let {
                                // Example: a card 400 px wide with 150 px hidden gives 150 < 200,
                                // so more than half of it is showing. The first card is then
                                // undimmed and the last one dimmed; with 250 px hidden the roles
                                // swap.
                                val isMore = visible < recyclerView.findViewHolderForLayoutPosition(firstVisibleItem)?.itemView?.width!! / 2

                                // shown first item when first item is more than half
                                if (isMore) {
                                    (recyclerView.findViewHolderForLayoutPosition(firstVisibleItem) as? MyTicketViewHolder)?.hideDimeBackground()

                                    // dim last item
                                    (recyclerView.findViewHolderForLayoutPosition(lastVisibleItem) as? MyTicketViewHolder)?.showDimBackground()
                                } else {
                                    (recyclerView.findViewHolderForLayoutPosition(firstVisibleItem) as? MyTicketViewHolder)?.showDimBackground()
                                    (recyclerView.findViewHolderForLayoutPosition(lastVisibleItem) as? MyTicketViewHolder)?.hideDimeBackground()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    fun updateMoviesViewingType(viewMode: Int) {
        filterType = viewMode
        // Padding is cleared first so that leaving the horizontal mode removes the strip's
        // padding.
        recycler_view?.setPadding(0, 0, 0, 0)

        // 0 gives a vertical list, 1 a two-column grid, and any other value a horizontal strip
        // with a small left and bottom inset.
        val layoutManager = when (viewMode) {
            0 -> {
                LinearLayoutManager(context)
            }
            1 -> {
                GridLayoutManager(context, 2)
            }
            else -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).also {
                    recycler_view?.setPadding(resources.getDimensionPixelOffset(R.dimen._4sdp), 0, 0, resources.getDimensionPixelOffset(R.dimen._10sdp))
                }
            }
        }
        recycler_view?.isNestedScrollingEnabled = false
        recycler_view?.layoutManager = layoutManager
        updateMoviesListAdapter()
    }

    private fun updateMoviesListAdapter() {
        // The adapter receives the field's list itself, not a copy, and is recreated on every mode
        // change.
        myTicketAdapter = MyTicketAdapter(horizontal = true, viewItems = getTicketListByCategory(), mode = filterType, onClickTicketListener = this, categoryTicket = categoryTicket)

        recycler_view?.removeAllViews()
        recycler_view?.adapter = myTicketAdapter

        // Category 0 shows the no-valid-ticket text, and any other category shows the
        // no-collection text.
        if (getTicketListByCategory().isEmpty()) {
            when {
                categoryTicket == 0 -> {
                    tv_no_result?.setText(R.string.my_ticket_no_valid_ticket)
                }
                else -> {
                    tv_no_result?.setText(R.string.my_ticket_no_collection)
                }
            }
            tv_no_result?.visibility = View.VISIBLE
        } else {
            tv_no_result?.visibility = View.GONE
        }
    }


    private fun getTicketListByCategory(): ArrayList<MyTicketModel> {
        return when {
            // Any nonzero category, not only 1, selects the collection list.
            categoryTicket != 0 -> myCollectionTicketList
            else -> myValidTickets
        }
    }

    companion object {
        /**
         * Values go straight into fields rather than into arguments, so only onSaveInstanceState
         * brings them back after the system recreates the fragment.
         */
        fun newInstance(category: Int, mValidList: ArrayList<MyTicketModel>,
                        mCollectionList: ArrayList<MyTicketModel>) = TicketListFragment().apply {
            myValidTickets = mValidList
            myCollectionTicketList = mCollectionList

            categoryTicket = category
        }
    }

}
