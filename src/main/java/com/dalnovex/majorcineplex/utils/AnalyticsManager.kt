/*
 * Turns a finished BookingTicketModel into one purchase analytics event and sends it through
 * MajorApplication.trackTicketEvent. Friends, snacks, seats, ticket types and promotions are each
 * flattened into comma-joined strings. The brand name is looked up in Realm by the cinema's
 * brandId. A null booking sends nothing.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.text.TextUtils

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.model.user.UserManager
import com.vicpin.krealmextensions.queryFirst

class AnalyticsManager(private val context: Context, private val userManager: UserManager?) {


    fun logEcommercePurchase(bookingTicketModel: BookingTicketModel?) {
        if (bookingTicketModel != null) {
            var seatSelected = ""
            var snackSelected = ""
            var ticketTypeSelected: String = ""
            var cinemaBrand = ""
            var totalPrice = bookingTicketModel.totalAmount

            val friend = ArrayList<String>()
            // Each friend is added by userName; an empty list joins to "".
            bookingTicketModel.mFriendsGoWithList.forEach {
                friend.add(it.userName)
            }
            val member = TextUtils.join(",", friend)

            // Snacks
            bookingTicketModel.mSelectedSnacksList?.let {
                val snacks = ArrayList<String>()
                // Each snack becomes description + "x" + quantity with no spaces, so Popcorn 2 and
                // Cola 1 give "Popcornx2,Colax1".
                it.forEach { snackItem: SnackItem ->
                    snacks.add(snackItem.description + "x" + snackItem.quantity)
                }
                snackSelected = TextUtils.join(",", snacks);
            }

            // A null seat, snack or ticket-type list leaves its field as "".
            bookingTicketModel.mSelectedSeatingList?.let {
                val seats = ArrayList<String>()
                it.forEach { seatingType: SeatingTypeModel ->
                    seats.add(seatingType.seatName.toString())
                }
                seatSelected = TextUtils.join(",", seats)
            }

            bookingTicketModel.mTicketTypes?.let {
                val ticketTypes = ArrayList<String>()
                it.forEach { ticketType: TicketType ->
                    ticketTypes.add(ticketType.description.toString())
                }
                ticketTypeSelected = TextUtils.join(",", ticketTypes)
            }

            // Each promotion is written with its own toString.
            val promotions = TextUtils.join(",", bookingTicketModel.mUsedTicketPromotionModel)
            // queryFirst returns the first matching brand or null; when it is null, cinemaBrand
            // stays "" and the cinema field becomes Constant.cinemaName + "/".
            val cinemaBrandModel = CinemaBrandModel().queryFirst { equalTo("id", bookingTicketModel.mCinemaModel?.brandId) }

            cinemaBrandModel?.let { cinemaBrandModel ->
                cinemaBrandModel.name?.let {
                    cinemaBrand = it
                }
            }

            // Whenever the two amounts differ, Constant.compareTotal replaces totalAmount, so the
            // reported price always equals Constant.compareTotal.
            if (bookingTicketModel.totalAmount != Constant.compareTotal) {
                totalPrice = Constant.compareTotal
            }

            // A null userManager or profile sends a null member type; the currency label comes
            // from the thai_money string resource.
            MajorApplication.trackTicketEvent(
                userManager?.mMemberProfile?.memberType,
                bookingTicketModel.mMovieModel?.name, Constant.cinemaName + "/" + cinemaBrand,
                seatSelected,
                ticketTypeSelected,
                bookingTicketModel.mShowtimeModel?.mTime,
                bookingTicketModel.mScreenModel?.systemType?.name,
                bookingTicketModel.mMovieModel?.language,
                member,
                snackSelected,
                totalPrice,
                context.getString(R.string.thai_money),
                promotions)
        }
    }
}
