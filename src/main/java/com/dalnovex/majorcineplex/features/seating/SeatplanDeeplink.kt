/*
 * Resolves a seat-plan deeplink through two chained network requests. It fetches the cinema list
 * and picks the cinema matching the given id and brand, then fetches that cinema's showtimes for
 * the current date and searches them for the session id. On a match it opens SeatPlanActivity with
 * the cinema, screen and showtime; if the session is not found it starts the stored intent and
 * shows an error dialog. Only the context, intent and lazily built service are shared; every other
 * value is passed down through the calls.
 */
package com.dalnovex.majorcineplex.features.seating

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.request.CinemaShowtimeRequest
import com.dalnovex.majorcineplex.model.response.CinemaShowtimeModel
import com.dalnovex.majorcineplex.model.response.CinemaShowtimeResponse
import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat

import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.Date

class SeatplanDeeplink(private var context: Context, private var intent: Intent) {
    /**
     * Built on first use from the constructor's context, so creating an instance alone makes no
     * service.
     */
    private val mCinemasService: CinemasService? by lazy { ServiceFactory.makeService(CinemasService::class.java, context) }

    /**
     * Returns at once; the later steps run from request callbacks.
     */
    fun processToStart(movieId: String, cinemaId: String, brand_id: String, showtimeSessionId: String, userManager: UserManager?) {
        getCinemaModel(movieId, cinemaId, brand_id, showtimeSessionId, userManager)
    }

    private fun getCinemaModel(movieId: String, cinemaId: String, brand_id: String, showtimeSessionId: String, userInfo: UserManager?) {
        RestHelper.makeRequest(context, mCinemasService?.getCinemasList(), false, Consumer<CinemasListResponse> { response ->
            if (response.isSuccess(context, true)) {
                val obj = response.getCinemasListModel()
                // Only the first cinema matching both id and brand is processed
                obj?.cinemasList!!.forEach {
                    if (it.id == cinemaId && it.brandId == brand_id) {
                        processCinemaModel(movieId, cinemaId, brand_id, showtimeSessionId, it, userInfo)
                        // Leaving the lambda means only the first match is processed, even if the
                        // list holds duplicates.
                        return@Consumer
                    }
                }
            }
        }, retry = false)
    }

    private fun processCinemaModel(movieId: String, cinemaId: String, brand_id: String, showtimeSessionId: String, cinemaModel: CinemaModel?, userInfo: UserManager?) {
        if (cinemaModel != null) {
            // A cinema without an operator code ends the chain silently, because the showtime
            // request needs that code.
            if (cinemaModel.operatorCode != null) {
                getCinemaShowtimeModel(movieId, cinemaId, brand_id, showtimeSessionId, cinemaModel, userInfo = userInfo)
            }
        }
    }

    /**
     * showDate defaults to now, so only that day's showtimes are searched; a session on another
     * day goes to the not-found path.
     */
    private fun getCinemaShowtimeModel(movieId: String, cinemaId: String, brand_id: String, showtimeSessionId: String, cinemaModel: CinemaModel?, showDate: Date = Calendar.getInstance().time, userInfo: UserManager?) {
        val showTimeDate = showDate.stringWithFormat("yyyy-MM-dd")
        // The null branch is not reached from processCinemaModel, which has already checked the
        // operator code.
        val requestBody = RequestHelper.getRequestBodyInRaw(if (cinemaModel != null && cinemaModel.operatorCode != null) CinemaShowtimeRequest(cinemaId, showTimeDate.orEmpty(), cinemaModel.operatorCode!!) else null)
        RestHelper.makeRequest(context, mCinemasService?.getCinemaShowtime(requestBody), true, Consumer<CinemaShowtimeResponse> { response ->
            if (response.isSuccess(context, true)) {
                processCinemaShowtimeModel(movieId, cinemaId, brand_id, showtimeSessionId, cinemaModel, response.getCinemaShowtimeModel(), userInfo)
            }
        }, retry = false)
    }

    private fun processCinemaShowtimeModel(movieId: String, cinemaId: String, brand_id: String, showtimeSessionId: String, cinemaModel: CinemaModel?, cinemaShowtimeModel: CinemaShowtimeModel?, userInfo: UserManager?) {
        var found = false
        // The break leaves only the current screen's loop, and later screens are still scanned. A
        // session id that appears on two screens therefore starts the activity twice. An empty
        // screen list leaves found false.
        cinemaShowtimeModel?.screensList!!.forEach { screen ->
            for (showtime in screen.showtimesList!!) {
                if (showtimeSessionId == showtime.sessionId){
                    found = true
                    startSeatplanFromDeeplink(movieId, cinemaId, cinemaModel, screen, showtime, userInfo)
                    break
                }
            }
        }
        if (!found){
            notStartSeatplanFromDeeplink()
        }
    }

    private fun startSeatplanFromDeeplink(movieId: String, cinemaId: String, cinemaModel: CinemaModel?, screenShowtimeModel: ScreenShowtimeModel?, showtimeModel: ShowtimeModel?, userInfo: UserManager?) {
        // An empty string and a fixed "showing" status are passed for every deeplink start.
        context.startActivity(SeatPlanActivity.newIntent(context, movieId, cinemaId, cinemaModel?.operatorCode, screenShowtimeModel, showtimeModel, "", movieStatus = "showing", userManager = userInfo, cinemaData = cinemaModel))
    }

    private fun notStartSeatplanFromDeeplink(){

        Log.d("DEEPLINK", "Deeplink unavailble")
        // The intent given to the constructor is started before the dialog is built on the same
        // context.
        context.startActivity(intent)
        val errorMsg = context.getString(R.string.read_session_id_error)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Back and outside taps cannot dismiss it, so only the OK button closes it.
        builder.setCancelable(false)
        builder.setMessage(errorMsg)
        builder.setPositiveButton(android.R.string.ok) { dialogInterface, which -> dialogInterface.dismiss() }
        val alertDialog:AlertDialog = builder.create()
        alertDialog.show()
    }

}
