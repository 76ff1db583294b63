/*
 * Parcelable summary holding movie and cinema details, a show id and time, a nested list of seat
 * tickets, audioSub and videoSub strings, a quantity, an order model and an int timeDiff. Every
 * field except orderModel is final; setOrderModel replaces it, and since equals and hashCode
 * include it, both results change. Equality, hashing, toString and writeToParcel all cover the
 * thirteen fields in constructor order. The ticket lists and order model are serialized inline.
 */
package com.dalnovex.majorcineplex.ui.ticketsummary.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.model.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;


public final class TicketSummaryModel implements Parcelable {

    public static final int $stable = 8;

    public static final Parcelable.Creator<TicketSummaryModel> CREATOR = new ParcelCreator(
            21
    );

    private final String audioSub;

    private final String cinemaName;

    private final String movieId;

    private final String movieName;

    private final String moviePoster;

    private OrderModel orderModel;
    private final int quantity;

    private final Date showTime;

    private final String showId;
    private final int timeDiff;

    /**
     * The outer list holds groups, each an inner list of TicketModel; writeToParcel keeps this
     * two-level shape by writing a size before each level.
     */
    private final List<List<SeatManager.TicketModel>> tickets;

    private final String theatreName;

    private final String videoSub;

    public TicketSummaryModel(String movieId, String movieName, String moviePoster, String cinemaName, String theatreName, String showId, List<? extends List<SeatManager.TicketModel>> tickets, String audioSub, String videoSub, int quantity, Date showTime, OrderModel orderModel, int timeDiff) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        Intrinsics.checkNotNullParameter(movieName, "movieName");
        Intrinsics.checkNotNullParameter(moviePoster, "moviePoster");
        Intrinsics.checkNotNullParameter(cinemaName, "cinemaName");
        Intrinsics.checkNotNullParameter(theatreName, "theatreName");
        Intrinsics.checkNotNullParameter(showId, "showId");
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        Intrinsics.checkNotNullParameter(audioSub, "audioSub");
        Intrinsics.checkNotNullParameter(videoSub, "videoSub");
        Intrinsics.checkNotNullParameter(showTime, "showTime");
        // All reference parameters are checked for null; quantity and timeDiff are primitives
        // accepted without any range check.
        Intrinsics.checkNotNullParameter(orderModel, "orderModel");
        this.movieId = movieId;
        this.movieName = movieName;
        this.moviePoster = moviePoster;
        this.cinemaName = cinemaName;
        this.theatreName = theatreName;
        this.showId = showId;
        // The unchecked cast only changes the generic type so the wildcard list can be assigned;
        // the list object passed in becomes the field itself.
        this.tickets = (List<List<SeatManager.TicketModel>>) (List) tickets;
        this.audioSub = audioSub;
        this.videoSub = videoSub;
        this.quantity = quantity;
        this.showTime = showTime;
        this.orderModel = orderModel;
        this.timeDiff = timeDiff;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketSummaryModel)) {
            return false;
        }
        TicketSummaryModel ticketSummaryModel = (TicketSummaryModel) obj;
        // Fields are compared one by one with Intrinsics.areEqual, and the first mismatch returns
        // false. tickets compares through List.equals, so the order of groups and of tickets
        // inside them matters.
        if (!Intrinsics.areEqual(this.movieId, ticketSummaryModel.movieId) || !Intrinsics.areEqual(this.movieName, ticketSummaryModel.movieName) || !Intrinsics.areEqual(this.moviePoster, ticketSummaryModel.moviePoster) || !Intrinsics.areEqual(this.cinemaName, ticketSummaryModel.cinemaName) || !Intrinsics.areEqual(this.theatreName, ticketSummaryModel.theatreName) || !Intrinsics.areEqual(this.showId, ticketSummaryModel.showId) || !Intrinsics.areEqual(this.tickets, ticketSummaryModel.tickets) || !Intrinsics.areEqual(this.audioSub, ticketSummaryModel.audioSub) || !Intrinsics.areEqual(this.videoSub, ticketSummaryModel.videoSub) || this.quantity != ticketSummaryModel.quantity || !Intrinsics.areEqual(this.showTime, ticketSummaryModel.showTime) || !Intrinsics.areEqual(this.orderModel, ticketSummaryModel.orderModel) || this.timeDiff != ticketSummaryModel.timeDiff) {
            return false;
        }
        return true;
    }

    public final String getAudioSub() {
        return this.audioSub;
    }

    public final String getCinemaName() {
        return this.cinemaName;
    }

    public final String getMovieName() {
        return this.movieName;
    }

    public final String getMoviePoster() {
        return this.moviePoster;
    }

    public final OrderModel getOrderModel() {
        return this.orderModel;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final Date getShowTime() {
        return this.showTime;
    }

    public final List<List<SeatManager.TicketModel>> getTickets() {
        return this.tickets;
    }

    public final int getTimeDiff() {
        return this.timeDiff;
    }

    public final String getVideoSub() {
        return this.videoSub;
    }

    @Override
    public int hashCode() {
        // Same field order as equals: start with movieId's hash, then for each following field
        // multiply by 31 and add its hash. quantity and timeDiff use Integer.hashCode, which is
        // the int itself.
        return Integer.hashCode(this.timeDiff) + ((this.orderModel.hashCode() + ((this.showTime.hashCode() + (((((((((this.movieId.hashCode() * 31 + this.movieName.hashCode()) * 31 + this.moviePoster.hashCode()) * 31 + this.cinemaName.hashCode()) * 31 + this.theatreName.hashCode()) * 31 + this.showId.hashCode()) * 31 + this.tickets.hashCode()) * 31 + this.audioSub.hashCode()) * 31 + this.videoSub.hashCode()) * 31 + Integer.hashCode(this.quantity)) * 31) * 31)) * 31);
    }

    public final void setOrderModel(OrderModel orderModel) {
        // The "<set-?>" label is what a null argument reports. After this call the object hashes
        // differently, so a HashMap or HashSet holding it would no longer find it under its old
        // hash.
        Intrinsics.checkNotNullParameter(orderModel, "<set-?>");
        this.orderModel = orderModel;
    }

    @Override
    public String toString() {
        // Produces TicketSummaryModel(movieId=..., ..., timeDiff=...) listing all thirteen fields
        // in constructor order; tickets and orderModel print through their own toString.
        StringBuilder builder = new StringBuilder("TicketSummaryModel(movieId=").append(this.movieId).append(", movieName=").append(this.movieName).append(", moviePoster=");
        builder.append(this.moviePoster).append(", cinemaName=").append(this.cinemaName).append(", theatreName=");
        builder.append(this.theatreName).append(", showId=").append(this.showId).append(", tickets=");
        builder.append(this.tickets);
        builder.append(", audioSub=");
        builder.append(this.audioSub);
        builder.append(", videoSub=");
        builder.append(this.videoSub);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", showTime=");
        builder.append(this.showTime);
        builder.append(", orderModel=");
        builder.append(this.orderModel);
        builder.append(", timeDiff=");
        return builder.append(this.timeDiff).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.movieId);
        out.writeString(this.movieName);
        out.writeString(this.moviePoster);
        out.writeString(this.cinemaName);
        out.writeString(this.theatreName);
        out.writeString(this.showId);
        // For tickets [[a, b], [c]] the stream gets int 2, int 2, a, b, int 1, c; an empty outer
        // list writes only int 0.
        out.writeInt(this.tickets.size());
        Iterator rowIterator = this.tickets.iterator();
        while (rowIterator.hasNext()) {
            List row = (List) rowIterator.next();
            out.writeInt(row.size());
            Iterator ticketIterator = row.iterator();
            // Each TicketModel writes its own fields inline, receiving the same flags value i.
            while (ticketIterator.hasNext()) {
                ((SeatManager.TicketModel) ticketIterator.next()).writeToParcel(out, i);
            }
        }
        out.writeString(this.audioSub);
        out.writeString(this.videoSub);
        out.writeInt(this.quantity);
        // The Date goes through Java serialization, so the reader must use readSerializable at
        // this point in the stream.
        out.writeSerializable(this.showTime);
        // orderModel writes itself inline with no length marker, so timeDiff after it can only be
        // read once the order model's fields are consumed exactly.
        this.orderModel.writeToParcel(out, i);
        out.writeInt(this.timeDiff);
    }
}
