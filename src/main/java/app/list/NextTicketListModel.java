/*
 * Row model for an upcoming ticket: cinema, date, time, title, poster, booking id, seats, status,
 * movie id and ticket counts. One constructor takes every value plus an int mask. Set bits swap
 * the matching arguments for defaults before the null checks run, and bit 1 alone decides the view
 * type. equals, hashCode and toString each cover all eleven fields, viewType included.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


import java.util.Collections;
import app.ui.text.ViewExtensionsKt;

public final class NextTicketListModel extends ListModel {
    public final String bookingId;
    public final String cinema;
    public final String date;
    public final String movieId;
    public final String movieTitle;
    public final String moviePoster;
    public final List seats;
    public final String status;
    public final TicketsCounts ticketsCounts;
    public final String time ;
    /**
     * Either 1007 or 0, decided by bit 1 of the constructor mask; no other value is possible.
     */
    public final int viewType;

    // Each set bit in the mask replaces the matching argument with its default.
    public NextTicketListModel(String cinema, String date, String time, String movieTitle, String moviePoster, String bookingId, List seats, String status, String movieId, TicketsCounts ticketsCounts, int mask) {
        // Bit values are 2 cinema, 4 date, 8 time, 16 movieTitle, 32 moviePoster, 64 bookingId,
        // 128 seats, 256 status, 512 movieId and 1024 ticketsCounts. For example, mask 130 (2 +
        // 128) blanks the cinema, empties the seats and keeps every other argument.
        String cinemaValue = (mask & 2) != 0 ? "" : cinema;
        String dateValue = (mask & 4) != 0 ? "" : date;
        String timeValue = (mask & 8) != 0 ? "" : time;
        String movieTitleValue = (mask & 16) != 0 ? "" : movieTitle;
        String moviePosterValue = (mask & 32) != 0 ? "" : moviePoster;
        String bookingIdValue = (mask & 64) != 0 ? "" : bookingId;
        // Collections.emptyList is immutable, so a defaulted seats list rejects additions.
        List seatsValue = (mask & 128) != 0 ? Collections.emptyList() : seats;
        String statusValue = (mask & 256) != 0 ? "" : status;
        String movieIdValue = (mask & 512) != 0 ? "" : movieId;
        // The default is a new TicketsCounts with all four counts at zero, built fresh for each
        // call.
        TicketsCounts ticketsCountsValue = (mask & 1024) != 0 ? new TicketsCounts(0, 0, 0, 0) : ticketsCounts;
        // Bit 1 works the other way from the rest: setting it gives view type 1007, and leaving it
        // clear gives 0 whatever else is passed. For example, mask 1 keeps every argument and sets
        // 1007.
        int viewTypeValue = (mask & 1) != 0 ? 1007 : 0;
        // The checks run on the resolved values, after defaults are applied. A null argument is
        // accepted only when its bit is set, because the default replaces it.
        ViewExtensionsKt.checkNotNullParameter(cinemaValue, "cinema");
        ViewExtensionsKt.checkNotNullParameter(dateValue, "date");
        ViewExtensionsKt.checkNotNullParameter(timeValue, "time");
        ViewExtensionsKt.checkNotNullParameter(movieTitleValue, "movieTitle");
        ViewExtensionsKt.checkNotNullParameter(moviePosterValue, "moviePoster");
        ViewExtensionsKt.checkNotNullParameter(bookingIdValue, "bookingId");
        ViewExtensionsKt.checkNotNullParameter(seatsValue, "seats");
        ViewExtensionsKt.checkNotNullParameter(statusValue, "status");
        ViewExtensionsKt.checkNotNullParameter(movieIdValue, "movieId");
        ViewExtensionsKt.checkNotNullParameter(ticketsCountsValue, "ticketsCounts");
        this.cinema = cinemaValue;
        this.date = dateValue;
        this.time = timeValue;
        this.movieTitle = movieTitleValue;
        this.moviePoster = moviePosterValue;
        this.bookingId = bookingIdValue;
        this.seats = seatsValue;
        this.status = statusValue;
        this.movieId = movieIdValue;
        this.ticketsCounts = ticketsCountsValue;
        this.viewType = viewTypeValue;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // Starts from viewType and folds cinema through movieId in toString order with factor 31.
        // The ticketsCounts hash is added last, with no further multiply.
        return this.ticketsCounts.hashCode() + (((((((((Integer.hashCode(this.viewType) * 31 + this.cinema.hashCode()) * 31 + this.date.hashCode()) * 31 + this.time.hashCode()) * 31 + this.movieTitle.hashCode()) * 31 + this.moviePoster.hashCode()) * 31 + this.bookingId.hashCode()) * 31 + this.seats.hashCode()) * 31 + this.status.hashCode()) * 31 + this.movieId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        int viewTypeValue = this.viewType;
        String cinemaValue = this.cinema;
        String dateValue = this.date;
        String timeValue = this.time;
        String movieTitleValue = this.movieTitle;
        String moviePosterValue = this.moviePoster;
        String bookingIdValue = this.bookingId;
        List seatsValue = this.seats;
        String statusValue = this.status;
        String movieIdValue = this.movieId;
        TicketsCounts ticketsCountsValue = this.ticketsCounts;
        StringBuilder sb = new StringBuilder("NextTicketListModel(viewType=");
        sb.append(viewTypeValue);
        sb.append(", cinema=");
        sb.append(cinemaValue);
        sb.append(", date=");
        sb.append(dateValue);
        sb.append(", time=");
        sb.append(timeValue);
        sb.append(", movieTitle=");
        sb.append(movieTitleValue);
        sb.append(", moviePoster=");
        sb.append(moviePosterValue);
        sb.append(", bookingId=");
        sb.append(bookingIdValue);
        sb.append(", seats=");
        sb.append(seatsValue);
        sb.append(", status=");
        sb.append(statusValue);
        sb.append(", movieId=");
        sb.append(movieIdValue);
        sb.append(", ticketsCounts=");
        sb.append(ticketsCountsValue);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextTicketListModel)) {
            return false;
        }
        NextTicketListModel nextTicketListModel = (NextTicketListModel) obj;
        // viewType is compared first, so a row built with 1007 never equals one built with 0 even
        // when all other data match.
        return this.viewType == nextTicketListModel.viewType && ViewExtensionsKt.equalsNullable(this.cinema, nextTicketListModel.cinema) && ViewExtensionsKt.equalsNullable(this.date, nextTicketListModel.date) && ViewExtensionsKt.equalsNullable(this.time, nextTicketListModel.time) && ViewExtensionsKt.equalsNullable(this.movieTitle, nextTicketListModel.movieTitle) && ViewExtensionsKt.equalsNullable(this.moviePoster, nextTicketListModel.moviePoster) && ViewExtensionsKt.equalsNullable(this.bookingId, nextTicketListModel.bookingId) && ViewExtensionsKt.equalsNullable(this.seats, nextTicketListModel.seats) && ViewExtensionsKt.equalsNullable(this.status, nextTicketListModel.status) && ViewExtensionsKt.equalsNullable(this.movieId, nextTicketListModel.movieId) && ViewExtensionsKt.equalsNullable(this.ticketsCounts, nextTicketListModel.ticketsCounts);
    }
}
