/*
 * Sends the seat-booking completion call and records guest tickets locally. callTicketComplete
 * first fills a missing email or phone on the booking model from the logged-in user, then has
 * makeParameterRequest turn the model into a raw request body. It sends that body through
 * ApiService.makeRequest and hands only the success response to the caller's consumer.
 * storeGuestTicket is separate: it reads the guest ticket list from SharedPreferenceHelper,
 * appends one GuestTicketItem built from the booking model, and writes the list back.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.request.CompleteSeatsBookingRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingResponse
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.functions.Consumer
import okhttp3.RequestBody

class TicketUtils {

    companion object {

        /**
         * Does nothing when bookingTicketModel is null. Only a success response reaches
         * successConsumer, and a null successConsumer drops it silently.
         */
        fun callTicketComplete(
            repository: ApiService,
            ticketingsService: TicketingsService?,
            userManager: UserManager?,
            bookingTicketModel: BookingTicketModel?,
            paymentInfo: PaymentInfoComplete?,
            userSessionId: String,
            showtimeSessionId: String?,
            successConsumer: Consumer<CompleteSeatsBookingResponse>?
        ) {
            if (bookingTicketModel != null) {
                // This must run before makeParameterRequest, because the request reads mUserEmail
                // and mUserPhone from the same model. It changes the model the caller passed in.
                updateInformation(bookingTicketModel, userManager)
                val request = makeParameterRequest(
                    bookingTicketModel,
                    paymentInfo,
                    userSessionId,
                    showtimeSessionId
                )
                repository.makeRequest(
                    ticketingsService?.completeSeatsBooking(request),
                    true,
                    Consumer {
                        successConsumer?.accept(it)
                    },
                    Consumer { },
                    Consumer { },
                    true)
            }
        }

        /**
         * Only fills blank fields, so a value the user already entered is never overwritten. This
         * is a no-op when userManager is null or the user is not logged in.
         */
        private fun updateInformation(
            bookingTicketModel: BookingTicketModel,
            userManager: UserManager?
        ) {
            userManager?.let {
                if (it.mIsLoggedIn) {
                    if (bookingTicketModel.mUserEmail.isNullOrEmpty()) {
                        bookingTicketModel.mUserEmail = it.mEmail
                    }

                    if (bookingTicketModel.mUserPhone.isNullOrEmpty()) {
                        // The phone can still end up null if the member has no profile.
                        bookingTicketModel.mUserPhone = it.mMemberProfile?.phone
                    }
                }
            }
        }

        /**
         * A null showtime session id, email, phone or cinema id becomes "". Payment info and the
         * friend member ids go in as they are, and the object is serialized as a raw body.
         */
        private fun makeParameterRequest(
            bookingTicketModel: BookingTicketModel,
            paymentInfoComplete: PaymentInfoComplete?,
            userSessionId: String,
            showtimeSessionId: String?
        ): RequestBody {
            val request = CompleteSeatsBookingRequest(
                userSessionId,
                showtimeSessionId ?: "",
                bookingTicketModel.mUserEmail ?: "",
                bookingTicketModel.mUserPhone ?: "",
                paymentInfoComplete,
                bookingTicketModel.goWithFriendMemberIds,
                bookingTicketModel.cinemaId ?: "",
                "",
                null,
                "android",
                bookingTicketModel.showtimeSessionType
            )
            return RequestHelper.getRequestBodyInRaw(request)
        }

        /**
         * Nothing is stored if bookingTicketModel, sharedPreference or the stored list is null.
         */
        fun storeGuestTicket(
            sharedPreference: SharedPreferenceHelper?,
            bookingTicketModel: BookingTicketModel?,
            orderId: String,
            vistaBookingNumber: String,
            showtimeSessionId: String
        ) {
            bookingTicketModel?.let { model ->
                var seats = ""
                var separate = ""
                // Builds a comma-joined list of marker+id values; for example, seats with marker
                // "A" and ids "1" and "2" give "A1,A2". The !! throws if no seating list has been
                // set.
                model.mSelectedSeatingList!!.forEach {
                    seats += "$separate${it.marker}${it.id}"
                    separate = ","
                }
                val ticketList = sharedPreference?.guestTicketList

                ticketList?.add(
                    GuestTicketItem(
                        orderId = orderId,
                        movieTitle = model.mMovieModel?.nameAlt ?: model.mMovieModel?.name,
                        movieId = model.movieId,
                        cinemaName = CinemaModel().queryFirst { equalTo("id", model.cinemaId) }?.name,
                        cinemaId = model.cinemaId,
                        operatorCode = model.mCinemaModel?.operatorCode,
                        movieThumbnailUrl = model.mMovieModel?.thumbnail ?: "",
                        showtime = model.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss"),
                        bookingNumber = vistaBookingNumber,
                        seating = seats,
                        showtimeSessionId = showtimeSessionId,
                        movieName = model.mCinemaModel?.name,
                        languages = model.mShowtimeModel?.languages,
                        ticketOrder = ticketList.size
                    )
                )
                // Assigns the list, now holding the new item, back through the guestTicketList
                // property.
                ticketList?.let {
                    sharedPreference?.guestTicketList = it
                }
            }
        }
    }
}
