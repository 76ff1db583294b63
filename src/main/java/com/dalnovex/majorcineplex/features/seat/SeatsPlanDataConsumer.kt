/*
 * Turns a seating-plan response into screen and booking state, then hands the plan to the result
 * consumer, either straight away or after icon downloads. A code of 500 only shows an error
 * dialog, and only when the booking has a movie id. Any other code fills the activity's plan,
 * session info and session ids, and fills the booking's movie, cinema and ticket types. The dialog
 * and download callbacks get back to this object through its hostActivity and resultConsumer
 * accessors. When the user or any friend seat needs an icon, the downloads share one
 * SeatsPlanImageCallback, and this method does not call responseConsumer itself.
 */
package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanResponse
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.DownloaderUtils

import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicInteger

@Suppress("DEPRECATION")
internal class SeatsPlanDataConsumer(private val activity: BaseTicketingActivity,
                                     private val bookingObject: BookingTicketModel,
                                     private val responseConsumer: Consumer<SeatingPlanModel>?) : Consumer<SeatingPlanResponse> {

    /** The screen and the result's receiver, for the dialog and download callbacks below (SeatsPlanCallbacks). */
    internal val hostActivity: BaseTicketingActivity get() = activity
    internal val resultConsumer: Consumer<SeatingPlanModel>? get() = responseConsumer

    override fun accept(response: SeatingPlanResponse) {
        if (response.code != null &&
                response.code == 500) {
            // With an empty or null movie id, a 500 response shows nothing and delivers no result.
            if (bookingObject.movieId.isNullOrEmpty().not()) {
                DialogUtils.showErrorMessageDialog(activity, true,
                        response.message, SeatsPlanErrorListener(this))
            }
        } else {
            // Default seating types from an earlier plan are dropped before the new plan is
            // stored.
            activity.mSeatingTypeDefaultList.clear()
            activity.mSeatingPlanModel = response.result
            activity.mSessionInfo = response.result?.sessionInfo

            // A booking with no movie gets one built from session info; an existing movie only has
            // its nameAlt set, to the English name.
            if (bookingObject.mMovieModel == null) {
                bookingObject.mMovieModel = RealMovieModel()
                bookingObject.mMovieModel?.name = activity.mSessionInfo?.mMovieNameEn
                bookingObject.mMovieModel?.id = activity.mSessionInfo?.mMovieId
                bookingObject.mCinemaModel?.iconUrl = activity.mSessionInfo?.theatreImage
            } else {
                bookingObject.mMovieModel?.nameAlt = activity.mSessionInfo?.mMovieNameEn
            }
            // A null quota counts as 0. With no quota, a student member gets a notice, and
            // mgenStudentTicketType keeps its earlier value.
            val isStudentQuota: Int = response.result?.studentQuota ?: 0
            if (isStudentQuota > 0) {
                bookingObject.mgenStudentTicketType = response.result?.ticketTypeStudent
                        ?: ArrayList()
            } else {
                if (activity.mUserManager.mMemberProfile?.isStudentType == true) {
                    DialogUtils.showMessageDialog(activity,
                            activity.getString(R.string.mgen_student_out_of_quota),
                            SeatsPlanStudentQuotaListener(this))

                }
            }

            // A null list becomes empty, and this list is what manageSeatData receives below.
            bookingObject.nomalTicketType = response.result?.ticketTypeNormal ?: ArrayList()

            // The ids change only when the response carries a cinemaId; otherwise the earlier ids
            // stay.
            response.result?.cinemaId?.apply {
                bookingObject.mCinemaModel?.id = this
                bookingObject.cinemaId = this
            }

            // Only "th" picks the Thai name; every other language gets the English one.
            if (activity.mSharedPreference.currentLang.equals("th")) {
                bookingObject.mCinemaModel?.name = activity.mSessionInfo?.cinemaNameTh
            } else {
                bookingObject.mCinemaModel?.name = activity.mSessionInfo?.cinemaNameEn
            }

            // A null cinema name leaves the previous Constant.cinemaName in place.
            Constant.cinemaName = bookingObject.mCinemaModel?.name ?: Constant.cinemaName
            bookingObject.mCinemaModel?.iconUrl = activity.mSessionInfo?.theatreImage

            activity.mShowtimeSessionId = response.result?.showtimeSessionId
            activity.mUserSessionId = response.result?.userSessionId
            activity.mVistaSessionId = response.result?.vistaSessionId

            // The totals are read from seatLayout only after manageSeatData has run, and fall back
            // to 0 when the layout is missing; the friend-seat flip below uses them.
            activity.mSeatingPlanModel?.seatLayout?.manageSeatData(bookingObject.nomalTicketType)
            activity.mSeatingPlanModel?.totalRow = activity.mSeatingPlanModel?.seatLayout?.totalRow ?: 0
            activity.mSeatingPlanModel?.totalColumn = activity.mSeatingPlanModel?.seatLayout?.totalColumn
                    ?: 0

            // The count is one per friend seat plus one for a logged-in user: logged in with 2
            // friend seats gives 3.
            var downloadCount = 0
            if (activity.mIsLoggedIn) {
                ++downloadCount
            }
            downloadCount += activity.mSeatingPlanModel?.friendSeats?.size ?: 0

            // Being logged in alone is not enough: with an empty user icon URL and no friend
            // seats, the result is delivered at once.
            if (downloadCount > 0 &&
                    (activity.mSeatingPlanModel?.userInfo?.iconUrl.isNullOrEmpty().not() ||
                            activity.mSeatingPlanModel?.friendSeats.isNullOrEmpty().not())) {
                // A single counter shared by every download callback through imageCallback.
                val successCount = AtomicInteger(0)

                val imageCallback = SeatsPlanImageCallback(this, successCount, downloadCount, response)

                if (activity.mIsLoggedIn) {
                    DownloaderUtils.downloadBitmap(activity, response.result?.userInfo?.iconUrl,
                            SeatsPlanUserIconSuccess(this, imageCallback),
                            SeatsPlanUserIconError(imageCallback))
                }

                activity.mSeatingPlanModel?.friendSeats?.forEach {
                    DownloaderUtils.downloadBitmap(activity, it.iconUrl,
                            SeatsPlanFriendIconSuccess(it, this, imageCallback),
                            SeatsPlanFriendIconError(this, imageCallback))

                    // Friend seat indices are counted from the opposite end of the layout
                    it.seats?.forEach { it ->
                        it.rowIndex = activity.mSeatingPlanModel?.totalRow?.minus(it.rowIndex ?: 0)
                        // With totalColumn 12, a columnIndex of 2 becomes 10 and a null one
                        // becomes 12; a null total makes the index null.
                        it.columnIndex = activity.mSeatingPlanModel?.totalColumn?.minus(it.columnIndex
                                ?: 0)
                    }
                }
            } else {
                // No downloads are needed here, so the plan goes out at once, possibly null. A
                // null consumer receives nothing.
                responseConsumer?.accept(response.result)
            }
        }
    }

}
