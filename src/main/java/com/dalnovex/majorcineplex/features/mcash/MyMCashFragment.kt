/*
 * Shows the member's M-Cash cards and their combined balance. Every resume, and every tap on the
 * refresh icon, calls loadCardList, which clears the list, fetches the cards through
 * MembersService and, on code 200, writes the summed balance and builds a fresh MCashAdapter. The
 * adapter's callbacks open the add, top-up and transfer screens, or set a default card and then
 * reload.
 */
package com.dalnovex.majorcineplex.features.mcash

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MCashAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.mcash.add.AddMCashFragment
import com.dalnovex.majorcineplex.features.mcash.transfer.TransferMCashFragment
import com.dalnovex.majorcineplex.features.seat.RechargeMCashFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.request.SetDefaultMcashRequest
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.model.response.McashResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney

import io.reactivex.functions.Consumer

class MyMCashFragment : BaseFragment() {
    private var mcashAdapter: MCashAdapter? = null
    /**
     * Built on first use from the hosting activity, so it must not be read before the fragment is
     * attached.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, activity!!)
    }
    private lateinit var iv_refresh: ImageView

    companion object {
        /**
         * The action type travels in the arguments bundle to onActivityCreated; the default -1
         * matches no constant, so no screen opens on its own.
         */
        fun newInstance(actionType: Int = -1): MyMCashFragment {
            val myMCashFragment = MyMCashFragment()

            val bundle = Bundle()
            bundle.putInt("actionType", actionType)
            myMCashFragment.arguments = bundle

            return myMCashFragment
        }

        const val ADD_NEW_CARD_CLICKED = 1
        const val REFRESH_CARD_LIST = 2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        iv_refresh = view!!.findViewById(R.id.iv_refresh)

        // A missing argument reads as -1 and is ignored; only ADD_NEW_CARD_CLICKED pushes the
        // add-card screen over the list.
        if (arguments?.getInt("actionType", -1) == Companion.ADD_NEW_CARD_CLICKED) {
            mActivity?.addFragment(AddMCashFragment.newInstance())
        }

        iv_refresh.setOnClickListener {
            loadCardList()
        }
    }

    override fun layoutId() = R.layout.my_m_cash_fragment

    override fun onResume() {
        super.onResume()
        setUpActionBar()

        view!!.findViewById<RecyclerView>(R.id.rv_my_m_cash).apply {
            layoutManager = LinearLayoutManager(activity)
        }

        loadCardList()
    }

    private fun setUpActionBar() {
        val title = getString(R.string.my_m_cash_title)
        setTitle(title)
        showActionBarLeft(true, false)
        showActionBarRight(false)

    }


    /**
     * Re-applies this screen's title and action-bar buttons.
     */
    override fun onPopStackChanged() {
        setUpActionBar()
    }

    /**
     * Creates and attaches an adapter when none exists, otherwise swaps its data in place. Because
     * loadCardList nulls the adapter first, a reload from there always takes the creation branch
     * and so picks up the current disableTopup value.
     */
    private fun setUpMcashAdapter(mcashResults: ArrayList<MCashResponseResult>?, disableTopup: Boolean) {
        if (mcashAdapter == null) {
            mcashAdapter = MCashAdapter(activity ?: throw TypeCastException("null cannot be cast to non-null type android.content.Context"), mcashResults, disableTopup, object : MCashAdapter.OnMCashClickListener {
                override fun onAddNewCard() {
                    mActivity?.addFragmentWithAnimation(AddMCashFragment.newInstance())
                }

                override fun onTopUp(position: Int) {
                    mActivity?.addFragmentWithAnimation(RechargeMCashFragment.newInstance(false, position, "", 0))
                }

                override fun onTranfer(item: MCashResponseResult) {
                    // Transfer opens only when the tapped card's balance parses to more than zero;
                    // a null balance counts as 0.
                    if (item.strBalance?.toInt() ?: 0 > 0) {
                        mActivity?.addFragmentWithAnimation(TransferMCashFragment.newInstance(mcashResults, item))
                    } else {
                        DialogUtils.showToastDialog(context, "There are no money in all card")
                    }

                }

                override fun onSetDefaultCard(strCardNo: String?) {
                    if (strCardNo != null) {
                        // Both the success and the error consumer reload the list, so the default
                        // card shown afterwards comes from the server.
                        val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(SetDefaultMcashRequest(strCardNo))
                        RestHelper.makeRequest(activity!!, mMembersService?.setMCardDefault(requestBodyInRaw),
                                true, Consumer { loadCardList() }, Consumer { loadCardList() }, Consumer { }, true)
                    }
                }
            })


            view!!.findViewById<RecyclerView>(R.id.rv_my_m_cash).apply {
                adapter = mcashAdapter
            }

        } else {
            mcashAdapter?.setData(mcashResults)
            mcashAdapter?.notifyDataSetChanged()
        }
    }

    fun loadCardList() {
        // Clearing the adapter empties the list while the request is in flight.
        mcashAdapter = null
        view!!.findViewById<RecyclerView>(R.id.rv_my_m_cash).apply {
            adapter = null
        }
        val consumer: Consumer<McashResponse> = Consumer { it ->
            if (activity != null) {
                val resBody = it
                when (resBody.code) {
                    200 -> {
                        var totalMcash = 0
                        if (resBody.result != null) {
                            // Balances are strings parsed as integers. For example, balances of
                            // 12000 and 20000 sum to 32000, which is at least 30000 and so turns
                            // top-up off.
                            for (data in resBody.result) {
                                totalMcash += data.strBalance?.toInt() ?: 0
                            }
                        }
                        view!!.findViewById<AppCompatTextView>(R.id.tv_total_my_mcash).text = commaInMoney(totalMcash)

                        // Top-up is disabled once the total balance reaches 30000
                        setUpMcashAdapter(resBody.result, totalMcash >= 30000)

                    }
                    else -> DialogUtils.showMessageDialog(activity!!, resBody.message)
                }
            }
        }

        // This throws at once if the fragment has no activity. The other two consumers are empty,
        // so a failed call leaves the list cleared.
        RestHelper.makeRequest(activity ?: throw NullPointerException(),
                mMembersService?.getMcash(), true, consumer, Consumer { }, Consumer { }, true)
    }


}
