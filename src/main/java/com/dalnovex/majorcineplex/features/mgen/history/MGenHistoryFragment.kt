/*
 * Loads one member's history, either points or M-Cash, from MembersService and shows it as a
 * vertical list. onViewCreated sets up the RecyclerView and title, then fires the request. The
 * response's result replaces the shared items list and a new adapter is attached. The mode flag
 * chosen at construction drives the title, the endpoint, the adapter's display mode and the
 * tracked screen name.
 */
package com.dalnovex.majorcineplex.features.mgen.history

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MGenHistoryAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.response.MGenHistoryModel
import com.dalnovex.majorcineplex.model.response.MGenHistoryResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService

import io.reactivex.functions.Consumer

class MGenHistoryFragment : BaseFragment() {

    private var mgenAdapter: MGenHistoryAdapter? = null
    private lateinit var rvHistoryList: RecyclerView
    private val items = ArrayList<MGenHistoryModel>()
    /**
     * Set only through newInstance; true selects point history and false selects M-Cash history in
     * every branch below.
     */
    private var mShowMPointMode: Boolean = false

    companion object {
        fun newInstance(showMPointMode: Boolean): MGenHistoryFragment {
            val fragment = MGenHistoryFragment()
            fragment.mShowMPointMode = showMPointMode
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mgen_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // Depends on the fragment's view already existing, which holds because initView is only
        // called from onViewCreated.
        rvHistoryList = view!!.findViewById(R.id.rv_history_list)
        rvHistoryList.layoutManager = LinearLayoutManager(context)
        rvHistoryList.setHasFixedSize(true)
        setTitle(getString(when (mShowMPointMode) {
            true -> R.string.my_profile_m_gem_point_history_title
            false -> R.string.my_profile_m_cash_transaction_history_title
        }))
    }

    /**
     * Built on first use in initData, using the hosting activity; if it is null, the safe call
     * passes a null request to RestHelper.
     */
    private val memberService: MembersService? by lazy {
        ServiceFactory.makeService(
                MembersService::class.java,
                activity)
    }

    /**
     * Both branches send the member id from the hosting activity's user manager and route the
     * MGenHistoryResponse result into updateAdapter; they differ only in the endpoint.
     */
    private fun initData() {
        when (mShowMPointMode) {
            true -> {
                RestHelper.makeRequest(activity,
                        memberService?.getHistoryPointList(mActivity!!.mUserManager.mMemberId),
                        true, Consumer<MGenHistoryResponse> {
                    updateAdapter(it.result)
                })
            }
            false -> {
                RestHelper.makeRequest(activity,
                        memberService?.getMCashHistoryList(mActivity!!.mUserManager.mMemberId),
                        true, Consumer<MGenHistoryResponse> {
                    updateAdapter(it.result)
                })
            }
        }

    }

    /**
     * The old rows are always cleared first. A null or empty result adds nothing and attaches no
     * new adapter, while a non-empty result fills items and binds a fresh adapter over that same
     * list.
     */
    private fun updateAdapter(itemsList: ArrayList<MGenHistoryModel>?) {
        items.clear()
        if (itemsList == null) {
            return
        }
        if (itemsList.isNotEmpty()) {
            items.addAll(itemsList)
            mgenAdapter = MGenHistoryAdapter(items, mShowMPointMode)
            rvHistoryList.adapter = mgenAdapter
        }
    }

    /**
     * Logs a mode-specific screen name on every resume, not just on first display.
     */
    override fun onResume() {
        super.onResume()
        when (mShowMPointMode) {
            true -> MajorApplication.trackScreenView(activity as Activity, "my_profile/m_gen_point_history")
            false -> MajorApplication.trackScreenView(activity as Activity, "my_profile/m_cash_transaction_history")
        }
    }

}
