/*
 * Declares the calls between the promotion list screen and its presenter: the presenter loads
 * promotions and handles tab and item clicks, passing along the cinema and session ids, and the
 * view shows the list or a detail dialog, shows a popup message, or finishes its activity with a
 * result.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import android.content.Intent
import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseView
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel
import java.util.ArrayList

/**
 * This specifies the contract between the view and the presenter.
 */
interface PromotionListContract {

    //Presenter functions
    interface Presenter : BasePresenter {
        fun loadPromotionList(cinemaId: String?, movieId: String?, vistaSessionId: String?)

        /**
         * The fragment passes the segmented button position: 1 partner, 2 bank, anything else all.
         */
        fun onClickTabPromotion(indexTab: Int)

        fun onClickPromotion(ticketPromotionModel: TicketPromotionModel, cinemaId: String?, userSessionId: String?, showTimeSessionId: String?, vistaSessionId: String?)
    }

    //View functions
    interface View : BaseView<BasePresenter> {
        fun finishWithResult(resultCode: Int, data: Intent?)
        fun initView()
        fun showPromotionList(promotionList: ArrayList<TicketPromotionModel>?)
        fun showPromotionDetail(dialogFragment: PromotionDetailDialogFragment)
        fun showPopup(message: String?)
    }
}
