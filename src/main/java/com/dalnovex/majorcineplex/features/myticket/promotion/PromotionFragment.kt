/*
 * Lists the promotions for one ticket's cinema and movie, and opens a detail screen for the one
 * tapped. The ticket comes in through newInstance, is kept as JSON in the arguments and is decoded
 * in onCreate, so it is set before onViewCreated starts the request. Each response replaces the
 * in-memory list, gets a new adapter built over it and toggles an empty-state label. The toolbar
 * title is set on resume and handed back to the ticket detail screen when this view is destroyed.
 */
package com.dalnovex.majorcineplex.features.myticket.promotion

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MyTicketPromotionAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.myticket.detail.MyTicketDetailFragment
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MyPromotionModel
import com.dalnovex.majorcineplex.model.response.MyPromotionResponse
import com.dalnovex.majorcineplex.model.response.MyTicketModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService

import io.reactivex.functions.Consumer

class PromotionFragment : BaseFragment(), OnClickTicketListener {

    private lateinit var myTicketModel: MyTicketModel
    private lateinit var rvPromotions: RecyclerView
    private lateinit var promotionAdapter: MyTicketPromotionAdapter

    /**
     * Built on first use with the host activity. If it is null, the observable given to RestHelper
     * is null too.
     */
    private val promotionService: PromotionService? by lazy {
        ServiceFactory.makeService(PromotionService::class.java, activity)
    }

    /**
     * Backing list handed to the adapter. It is cleared and refilled on every response.
     */
    private val items = arrayListOf<MyPromotionModel>()

    companion object {
        fun newInstance(myTicketModel: MyTicketModel): PromotionFragment {
            val fragment = PromotionFragment()
            fragment.myTicketModel = myTicketModel
            // Kept in the arguments too, which a recreated fragment reads back in onCreate.
            fragment.arguments = Bundle().apply { putString("myTicketModel", Gson().toJson(myTicketModel)) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the field set by newInstance with the copy decoded from the arguments.
        arguments?.let { myTicketModel = Gson().fromJson(it.getString("myTicketModel"), MyTicketModel::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()
    }

    private fun initView() {
        rvPromotions = view!!.findViewById(R.id.rv_promotions)
        rvPromotions.layoutManager = LinearLayoutManager(context)
        rvPromotions.setHasFixedSize(true)
    }

    private fun initData() {
        // Filters by the ticket's cinema id and its movie id. When movie is null, a null id is
        // passed.
        val observable = promotionService?.getPromotions(myTicketModel.cinemaId, myTicketModel.movie?.id)
        RestHelper.makeRequest(mActivity, observable, true, Consumer<MyPromotionResponse> { response ->
            items.clear()
            // result must be non-null or the !! throws. The list is replaced on each response, not
            // appended to.
            items.addAll(response.result!!.toList())
            updateAdapter()

            // tv_no_result is visible only when the response held zero promotions.
            view!!.findViewById<AppCompatTextView>(R.id.tv_no_result).visibility = if (items.size == 0) View.VISIBLE else View.GONE
        })
    }

    private fun updateAdapter() {
        // A fresh adapter is built for each response instead of notifying the old one. Taps on its
        // items come back to onClickedItem.
        promotionAdapter = MyTicketPromotionAdapter(items, this)
        rvPromotions.adapter = promotionAdapter
    }

    override fun onClickedItem(item: Any) {
        // The item must be a MyPromotionModel, because any other type fails this cast.
        mActivity?.addFragmentWithAnimation(R.id.fl_fragment_container, PromotionDetailFragment.newInstance(item as MyPromotionModel))
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.promotion_title))
    }

    override fun onDestroyView() {
        // Hands the toolbar title back to the fragment named MyTicketDetailFragment, mirroring the
        // setTitle call in onResume.
        reUpdatePreviousFragmentTitle(MyTicketDetailFragment::class.java.simpleName)

        super.onDestroyView()
    }

    override fun layoutId(): Int = R.layout.fragment_promotion
}
