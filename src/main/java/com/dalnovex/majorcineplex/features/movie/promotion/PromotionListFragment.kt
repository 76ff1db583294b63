/*
 * Shows the promotions in a three-column grid with a filter tab group and a separate entry for a
 * locally built promotion, passing every load and click to the presenter. In onActivityCreated,
 * the screen reads ids from its arguments, builds the adapter and listeners, and only then asks
 * for the list, so the adapter exists when `showPromotionList` is called back. The ids are read
 * once and sent unchanged with every promotion click. The presenter then calls back to show the
 * list, show a detail dialog, show an error popup, or finish the host activity with a result.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import co.ceryle.segmentedbutton.SegmentedButtonGroup
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.PromotionDetailsAdapter
import com.dalnovex.majorcineplex.base.BaseViewFragment
import com.dalnovex.majorcineplex.listener.PromotionItemClickedListener
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel
import com.dalnovex.majorcineplex.utils.DialogUtils
import java.util.ArrayList

class PromotionListFragment : BaseViewFragment(), PromotionListContract.View, PromotionItemClickedListener {
    /**
     * Each id stays null when its argument key is missing and is sent to the presenter as is.
     */
    private var cinemaId: String? = null
    private var userSessionId: String? = null
    private var showtimeSessionId: String? = null
    private var movieId: String? = null
    private var vistaSessionId: String? = null

    /**
     * Stays null until initView runs with a non-null context; until then showPromotionList does
     * nothing.
     */
    private var promotionDetailsAdapter: PromotionDetailsAdapter? = null

    private val presenter: PromotionListContract.Presenter by lazy {
        // Casts the base presenter on first use, which is in onActivityCreated; a presenter of
        // another type fails there with a ClassCastException.
        mPresenter as PromotionListContract.Presenter
    }

    override fun layoutId(): Int = R.layout.fragment_promotion_list

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ids must be read before the load call below uses them, and initView must run first so
        // the list has an adapter to go into.
        initValue()
        initView()
        presenter.loadPromotionList(cinemaId, movieId, vistaSessionId)
    }

    override fun onResume() {
        super.onResume()
        // Logs the "all" screen on every resume, the same name the tab listener uses for its
        // default case.
        MajorApplication.trackScreenView(
                activity as Activity,
                "movies/customer_info/promotion/all"
        )
    }

    private fun initValue() {
        // Each field is set only when its key is present, so a missing key leaves the field null.
        arguments?.getString("CINEMA_ID_BUNDLE_KEY")?.let { cinemaId = it }
        arguments?.getString("userSessionId")?.let { userSessionId = it }
        arguments?.getString("showtimeSessionId")?.let { showtimeSessionId = it }
        arguments?.getString("MOVIE_ID")?.let { movieId = it }
        arguments?.getString("vistaSessionId")?.let { vistaSessionId = it }
    }

    override fun initView() {
        context?.let {
            val adapter = PromotionDetailsAdapter(it)
            adapter.setItemClickedListener(this)
            promotionDetailsAdapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rclv_promotion_details).adapter = promotionDetailsAdapter
            val layoutManager = GridLayoutManager(it, 3)
            requireView().findViewById<RecyclerView>(R.id.rclv_promotion_details).layoutManager = layoutManager
        }

        requireView().findViewById<SegmentedButtonGroup>(R.id.sgbg_promo_filter).apply {
            setOnClickedButtonListener(object : SegmentedButtonGroup.OnClickedButtonListener{
                override fun onClickedButton(position: Int) {
                    // The screen is logged before the presenter is told about the tab; position 0
                    // and any unknown position are logged as "all".
                    when (position) {
                        1 -> {
                            MajorApplication.trackScreenView(
                                    activity as Activity,
                                    "movies/customer_info/promotion/partner"
                            )
                        }
                        2 -> {
                            MajorApplication.trackScreenView(
                                    activity as Activity,
                                    "movies/customer_info/promotion/bank"
                            )
                        }
                        else -> {
                            MajorApplication.trackScreenView(
                                    activity as Activity,
                                    "movies/customer_info/promotion/all"
                            )
                        }
                    }
                    presenter.onClickTabPromotion(position)
                }
            })
        }

        requireView().findViewById<RelativeLayout>(R.id.ll_promotion_major).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This entry is not in the adapter: it sends a model built by initMajorGift
                // through the same presenter path as list items.
                presenter.onClickPromotion(TicketPromotionModel().initMajorGift(context), cinemaId, userSessionId, showtimeSessionId, vistaSessionId)
            }

        })
    }

    override fun onItemClick(indexSelected: Int, ticketPromotionModel: TicketPromotionModel) {
        // indexSelected is not used; only the model and the stored ids go to the presenter.
        presenter.onClickPromotion(ticketPromotionModel, cinemaId, userSessionId, showtimeSessionId, vistaSessionId)
    }

    override fun showPromotionDetail(dialogFragment: PromotionDetailDialogFragment) {
        // The tag is the class's toString(), such as "class
        // com.dalnovex...PromotionDetailDialogFragment".
        dialogFragment.show(mActivity?.supportFragmentManager, PromotionDetailDialogFragment::class.java.toString())
    }

    override fun showPromotionList(promotionList: ArrayList<TicketPromotionModel>?) {
        // The adapter's items are replaced and then fully redrawn.
        promotionDetailsAdapter?.setPromotionItemsList(promotionList)
        promotionDetailsAdapter?.notifyDataSetChanged()
    }

    override fun showPopup(message: String?) {
        DialogUtils.createDialogError(mActivity, null, message)
    }

    override fun finishWithResult(resultCode: Int, data: Intent?) {
        // Both calls do nothing when mActivity is null.
        mActivity?.setResult(resultCode, data)
        mActivity?.finish()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment PromotionListFragment.
         */
        fun newInstance() = PromotionListFragment()
    }
}
