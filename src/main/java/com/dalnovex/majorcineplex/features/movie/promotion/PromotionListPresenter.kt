/*
 * Loads the ticket promotions for a showtime session into the view, filters them into tabs, shows
 * a detail dialog for a tapped promotion and applies it through the promotion service. The list
 * fetched by loadPromotionList is held in promotionList, and both tab getters read it, so the tabs
 * stay empty until a load succeeds. When the user confirms in the dialog, the barcode they enter
 * is sent in the apply request. On success the view finishes with an intent carrying the
 * promotion, the applied result and that barcode. Every apply branch turns the progress indicator
 * off again.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.request.ApplyPrmotionRequest
import com.dalnovex.majorcineplex.model.response.BaseErrorCheckResponse
import com.dalnovex.majorcineplex.model.response.NewSetSeatResponse
import com.dalnovex.majorcineplex.model.response.PromotionType
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel
import com.dalnovex.majorcineplex.model.response.TicketPromotionResponse
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.functions.Consumer
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.net.HttpURLConnection

class PromotionListPresenter(
    private val apiService: ApiService,
    private val promotionService: PromotionService?,
    private val view: PromotionListContract.View
    ) : PromotionListContract.Presenter {

    /**
     * Assigned only when a load returns a non-null result, so it stays null before then, and tab
     * index 0 hands null to the view.
     */
    private var promotionList: ArrayList<TicketPromotionModel>? = null

    /**
     * Rebuilt from promotionList on each tab access.
     * Anything not BANK goes here, including a null type, compared case-insensitively.
     */
    private val promotionListTelco get() = run {
        val list = promotionList
        if (list != null) {
            ArrayList(list.filter { it.promotionType?.toUpperCase() != PromotionType.BANK.value.toUpperCase() })
        } else {
            ArrayList<TicketPromotionModel>()
        }
    }

    /**
     * Rebuilt from promotionList on each tab access. It is empty until the list has
     * loaded.
     */
    private val promotionListBank get() = run {
        val list = promotionList
        if (list != null) {
            // A null promotionType never matches here, because a null compared with a string is
            // false.
            ArrayList(list.filter { it.promotionType?.toUpperCase() == PromotionType.BANK.value.toUpperCase() })
        } else {
            ArrayList<TicketPromotionModel>()
        }
    }

    init {
        // Registers with the view at construction, before start is ever called.
        view.setPresenter(this)
    }

    override fun start() {
    }
    override fun loadPromotionList(cinemaId: String?, movieId: String?, vistaSessionId: String?) {
        // For an advance-ticket movie no request is made, so progress is never shown and any list
        // from an earlier load stays in place.
        if(!checkMovieIsAdvanceTicket(movieId)) {
            view.setProgress(true)
            // Only vistaSessionId reaches the request; cinemaId and movieId are used just for the
            // advance-ticket check.
            apiService.makeRequest(promotionService?.getPromotionList(vistaSessionId, null), true, Consumer<TicketPromotionResponse> {
                view.setProgress(false)
                // A null response or result clears progress but leaves the list and the view
                // unchanged.
                it?.result?.let {
                    promotionList = it
                    view.showPromotionList(it)
                }
            }, Consumer<ErrorEntity> {
                // Failures only hide progress; no message is shown.
                view.setProgress(false)
            })
        }
    }

    override fun setActionBarTitle(title: String, isUpper: Boolean) {
    }
    override fun onClickPromotion(
        ticketPromotionModel: TicketPromotionModel,
        cinemaId: String?,
        userSessionId: String?,
        showTimeSessionId: String?,
        vistaSessionId: String?
    ) {
        val fragment = PromotionDetailDialogFragment.Companion.Builder().setPromotionDetail(ticketPromotionModel).build()
        // The string passed to this callback is the barcode data; it goes into the request and
        // later into the result intent.
        fragment.setOnClickConfirmUsePromotion(Consumer<String> {
            val requestBody = RequestHelper.getRequestBodyInRaw(
                    ApplyPrmotionRequest(
                            cinemaId,
                            it,
                            showTimeSessionId,
                            ticketPromotionModel.promotionId,
                            ticketPromotionModel.promotionType,
                            vistaSessionId
                    )
            )
            // Progress is turned on here, and every branch of applyPromotionsRaws turns it off.
            view.setProgress(true)
            applyPromotionsRaws(requestBody, ticketPromotionModel, it)
        })

        view.showPromotionDetail(fragment)
    }

    private fun applyPromotionsRaws(params: RequestBody, ticketPromotionModel: TicketPromotionModel, barcodeData: String) {
        apiService.makeRequest(promotionService?.applyPromotionsRaw(params), true, Consumer<ResponseBody> {
            // Reading the body consumes it, so it is read once and the string is reused for both
            // the check and the parsing.
            val responseStr = it.string()
            // A raw body mentioning "error" is treated as an error response
            val found = responseStr.contains("error".toRegex())
            Log.d("ApplyPromotions", "response = $responseStr")
            Log.d("ApplyPromotions", "found = $found")
            // The match is a substring search, so "error" anywhere in the body, even inside a
            // field name or value, sends it down this branch.
            if(found) {
                try {
                    val response = Gson().fromJson(responseStr, BaseErrorCheckResponse::class.java)
                    view.setProgress(false)
                    // If resultx is present but has no reason, progress is cleared and no popup
                    // appears.
                    if (response.resultx != null) {
                        response.resultx?.reason?.let {
                            view.showPopup(it)
                        }
                    } else {
                        view.showPopup("Error")
                    }
                } catch (e: Exception) {
                    view.setProgress(false)
                    view.showPopup("Error")
                    e.printStackTrace()
                }

            } else {
                try {
                    // Gson returns null for an empty body, which takes the ?: branch below.
                    val response = Gson().fromJson(responseStr, NewSetSeatResponse::class.java)
                    response?.let {
                        val intent = Intent()
                        // The caller of the finished activity must read these same three extra
                        // keys.
                        intent.putExtra("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY", ticketPromotionModel)
                        intent.putExtra("usedTicketPromotion", it.result)
                        intent.putExtra("barcodeData", barcodeData)
                        view.setProgress(false)
                        view.hideSoftKeyboard()
                        view.finishWithResult(Activity.RESULT_OK, intent)
                    } ?: let {
                        view.setProgress(false)
                        view.showPopup("Error")
                    }

                } catch (e: Exception) {
                    view.setProgress(false)
                    e.printStackTrace()
                    view.showPopup("Error")
                }
            }
        })
    }

    /**
     * Unlike the raw path, success here means code equals HTTP_OK (200); a null or any other code
     * shows the server's message instead. No error consumer is passed.
     */
    fun applyPromotions(params: RequestBody, ticketPromotionModel: TicketPromotionModel, barcodeData: String) {
        apiService.makeRequest(promotionService?.applyPromotions(params), true, Consumer<NewSetSeatResponse> {
            if(it.code == null || it.code != HttpURLConnection.HTTP_OK) {
                view.setProgress(false)
                view.showPopup(it.message)
            } else {
                val intent = Intent()
                intent.putExtra("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY", ticketPromotionModel)
                intent.putExtra("usedTicketPromotion", it.result)
                intent.putExtra("barcodeData", barcodeData)
                view.setProgress(false)
                view.hideSoftKeyboard()
                view.finishWithResult(Activity.RESULT_OK, intent)
            }
        })
    }

    override fun onClickTabPromotion(indexTab: Int) {
        // Index 1 gives every non-bank promotion, index 2 gives bank ones, and any other index
        // gives the full list, which may be null.
        view.showPromotionList(when(indexTab) {
            1 -> promotionListTelco
            2 -> promotionListBank
            else -> promotionList
        })
    }

    private fun checkMovieIsAdvanceTicket(movieId: String?) : Boolean {
        // A null or empty id returns false without querying the local store.
        if((movieId ?: "").isNotEmpty()){
            val currentMovie: RealMovieModel? = RealMovieModel().queryFirst { equalTo("id", movieId) }
            // All three must hold: coming soon, advance ticket and showtimes present; a movie not
            // found in the store yields false.
            if (currentMovie?.is_comingsoon() == true && currentMovie.is_advanceticket() && currentMovie.have_showtime == true) {
               return true
            }
        }
        return false
    }
}
