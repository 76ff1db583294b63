/*
 * Shows the showtime entries as a horizontal list and keeps some of them marked as selected. The
 * companion factory puts the list and the recommendation straight into the fields of a new
 * instance. onActivityCreated does its work only if a listener has been set by then: it sets up
 * the RecyclerView, marks entries that match the recommended session and builds the adapter.
 * updateAdapter later moves the selection to one position, so it needs that adapter to exist
 * already.
 */
package com.dalnovex.majorcineplex.features.express

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ScreenShowtimeExpressAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.model.response.RecommendInformation
import com.dalnovex.majorcineplex.model.response.ShowtimeExpressModel

class ShowtimeExpressFragment : BaseFragment() {
    /**
     * newInstance assigns this list. Both onActivityCreated and updateAdapter change the selection
     * flags of its items in place, and the adapter is built over this same list object.
     */
    private lateinit var showtime: ArrayList<ShowtimeExpressModel>
    private lateinit var recommendInformation: RecommendInformation

    /**
     * setListener must be called before onActivityCreated. If the listener is still null then, no
     * layout manager or adapter is set up.
     */
    private var listener: MainExpressListener? =null
    private lateinit var adapter: ScreenShowtimeExpressAdapter


    fun setListener(listener: MainExpressListener) {
        this.listener = listener
    }

    override fun layoutId(): Int {
        return R.layout.fragment_showtime_express
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun init(){
    }


    companion object {

        /** newInstance with a list that may be null in its type (it must not be null: the fragment needs it). */
        fun newInstance(showtime: ArrayList<ShowtimeExpressModel>?, recommendInformation: RecommendInformation?,
                        callForm: Unit = Unit): ShowtimeExpressFragment = newInstance(showtime!!, recommendInformation)

        /**
         * Both lateinit fields are assigned directly on the new instance, and the recommendation
         * is asserted to be non-null.
         */
        fun newInstance(showtime: ArrayList<ShowtimeExpressModel>, recommendInformation: RecommendInformation?): ShowtimeExpressFragment {
            val fragment = ShowtimeExpressFragment()
            fragment.showtime = showtime
            fragment.recommendInformation = recommendInformation!!

            return fragment
        }
    }

    /**
     * Each item is deselected except the one at position. For example, with three items and
     * position 1 the flags become false, true, false. The adapter is then reassigned and the list
     * scrolls to that position. An empty list changes nothing.
     */
    fun updateAdapter(position: Int){
        if(showtime.size>0) {
            for ((index) in showtime.withIndex()) {
                showtime[index].setSelected(index == position)
            }
            view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            view!!.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(position)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if(listener!=null) {
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
            view!!.findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = true

            //check highlight, express selected
            for ((index) in showtime.withIndex()) {
                val spotLightSessionId = showtime[index].spotLightSessionId
                if (spotLightSessionId == recommendInformation.showtime_session_id) {
                    showtime[index].setSelected(true)
                }
            }

            // The adapter is created after the matching loop, so the flags are already set when it
            // receives the list.
            adapter = ScreenShowtimeExpressAdapter(showtime, listener!!)
            view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        }
    }
}
