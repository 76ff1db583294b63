/*
 * Holds a ticket as read from JSON, in which orderId, cinema, movie and showtime must be present,
 * and converts it into a TicketEntity for the model layer. The constructor checks a presence mask
 * and fills the optional properties with null or a fresh TicketTaxJson. toTicketModel then
 * substitutes empty strings, zeros and empty lists, parses the date strings through DateFormats
 * into epoch milliseconds, and maps the ticket type onto ConfirmationType. The static serializers
 * array supplies the list and enum serializers for indices 5 and 9.
 */
package app.api.models;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;

import app.model.ConfirmationType;
import app.model.TicketEntity;
import app.model.TicketMovie;
import app.model.TicketSeat;
import app.model.TicketTax;
import app.common.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Serializable
public final class TicketJson {
    public static final TicketJsonCompanion Companion = new TicketJsonCompanion();
    // Serializers for the seat list and ticket type properties; the other slots use their defaults.
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(TicketSeatJsonSerializer.INSTANCE), null, null, null,
            EnumsKt.createSimpleEnumSerializer("com.dalnovex.majorcineplex.data.api.models.TicketTypesJson", TicketTypesJson.values()), null};
    public final String orderId;

    public final String bookingNumber;
    public final TicketCinemaJson cinema;
    public final TicketMovieJson movie;
    public final TicketShowTimeJson showtime;
    public final List seatList;
    public final TicketTaxJson tax;
    public final String status;
    public final Double price;
    public final TicketTypesJson ticketType;
    public final String createdOn;

    /**
     * Bits 1 up to 1024 match the eleven parameters in order. The required mask is 29 = 1 + 4 + 8
     * + 16, so i = 31 passes. i = 13 lacks bit 16 for showtime, so 13 & 29 = 13 differs from 29
     * and the missing-field exception is raised.
     */
    public TicketJson(int i, String orderId, String bookingNumber, TicketCinemaJson cinema, TicketMovieJson movie, TicketShowTimeJson showtime,

            List<TicketSeatJson> seatList, TicketTaxJson tax, String status, Double price, TicketTypesJson ticketType, String createdOn) {

        // orderId, cinema, movie and showtime must be present
        if (29 != (i & 29)) {
            // Reports the missing required bits against TicketJsonSerializer.descriptor, which
            // supplies the property names for the error.
            PluginExceptionsKt.throwMissingFieldException(i, 29, TicketJsonSerializer.descriptor);
            throw null;
        }
        // Required values are stored as given, without a null test, so a present but null cinema,
        // movie or showtime is stored as null.
        this.orderId = orderId;
        if ((i & 2) == 0) {
            this.bookingNumber = null;
        } else {
            this.bookingNumber = bookingNumber;
        }
        this.cinema = cinema;
        this.movie = movie;
        this.showtime = showtime;
        if ((i & 32) == 0) {
            this.seatList = null;
        } else {
            this.seatList = seatList;
        }
        // Unlike the other optional fields, a missing tax becomes an empty TicketTaxJson rather
        // than null, so toTicketModel builds a TicketTax instead of passing null.
        if ((i & 64) == 0) {
            this.tax = new TicketTaxJson();
        } else {
            this.tax = tax;
        }
        if ((i & 128) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((i & 256) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((i & 512) == 0) {
            this.ticketType = null;
        } else {
            this.ticketType = ticketType;
        }
        if ((i & 1024) == 0) {
            this.createdOn = null;
        } else {
            this.createdOn = createdOn;
        }
    }

    /**
     * Builds the entity field by field. cinema, movie and showtime are dereferenced directly, so a
     * null one throws NullPointerException here.
     */
    public final TicketEntity toTicketModel() {
        Date parsedDate;
        String bookingNumberText = this.bookingNumber;
        if (bookingNumberText == null) {
            bookingNumberText = "";
        }
        String orderIdText = this.orderId;
        if (orderIdText == null) {
            orderIdText = "";
        }
        TicketCinemaJson ticketCinemaJson = this.cinema;
        String cinemaId = ticketCinemaJson.id;
        if (cinemaId == null) {
            cinemaId = "";
        }
        TicketShowTimeJson showtimeJson = this.showtime;
        String showtimeText = showtimeJson.time;
        // Gives the show time in epoch milliseconds, or 0 when the string is missing or
        // DateFormats.parseDateTime returns null. parsedDate is reused for createdOn below.
        long time = (showtimeText == null || (parsedDate = DateFormats.parseDateTime(showtimeText)) == null) ? 0L : parsedDate.getTime();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TicketMovieJson ticketMovieJson = this.movie;
        Integer runtimeMinutes = ticketMovieJson.runtime;
        int runtime = runtimeMinutes != null ? runtimeMinutes.intValue() : 0;
        // Converts the runtime from minutes to milliseconds, so 120 gives 7,200,000; a missing
        // runtime gives 0.
        long moviePerformanceToMillis = timeUnit.toMillis(runtime);
        // The nested cinema and show-time objects convert themselves through toTicketCinema and
        // toTicketShowInfo.
        TicketCinema ticketCinema = ticketCinemaJson.toTicketCinema();
        Object movieCompanion = TicketMovie.Companion;
        String movieId = ticketMovieJson.id;
        if (movieId == null) {
            movieId = "";
        }
        String movieTitle = ticketMovieJson.title;
        if (movieTitle == null) {
            movieTitle = "";
        }
        String posterUrl = ticketMovieJson.posterUrl;
        if (posterUrl == null) {
            posterUrl = "";
        }
        List genreList = ticketMovieJson.genreList;
        if (genreList == null) {
            genreList = EmptyList.INSTANCE;
        }
        Integer movieRuntimeMinutes = ticketMovieJson.runtime;
        int movieRuntime = movieRuntimeMinutes != null ? movieRuntimeMinutes.intValue() : 0;
        List systemTypeList = ticketMovieJson.systemTypeList;
        if (systemTypeList == null) {
            systemTypeList = EmptyList.INSTANCE;
        }
        String rating = ticketMovieJson.rating;
        if (rating == null) {
            rating = "";
        }
        // Only Boolean.TRUE counts, so null and false both give false.
        boolean hasSneakPreview = Intrinsics.areEqual(ticketMovieJson.hasSneakPreview, Boolean.TRUE);
        boolean hasAdvanceTicket = Intrinsics.areEqual(ticketMovieJson.hasAdvanceTicket, Boolean.TRUE);
        // The arguments run id, title, poster URL, genres, runtime, rating, system types and then
        // the two flags. The genre and system-type lists fall back to the shared empty list.
        TicketMovie ticketMovie = new TicketMovie(movieId, movieTitle, posterUrl, genreList, movieRuntime, rating, systemTypeList, hasSneakPreview, hasAdvanceTicket);
        TicketShowInfo ticketShowInfo = showtimeJson.toTicketShowInfo();
        List seats = EmptyList.INSTANCE;
        Iterable<TicketSeatJson> iterable = seatList;
        if (iterable != null) {
            // The capacity is the list's size when it is a collection, and 10 otherwise.
            ArrayList seatModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TicketSeatJson ticketSeatJson : iterable) {
                // Seat values pass through as read, nulls included, with no empty-string defaults.
                String seatStatus = ticketSeatJson.status;
                String areaCode = ticketSeatJson.areaCode;
                String seatName = ticketSeatJson.name;
                Integer columnIndex = ticketSeatJson.columnIndex;
                Integer rowIndex = ticketSeatJson.rowIndex;
                String rowName = ticketSeatJson.rowName;
                seatModels.add(new TicketSeat(seatStatus, areaCode, seatName, columnIndex, rowIndex, rowName));
            }
            // Without a seat list, seats stays the empty list.
            seats = seatModels;
        }
        // A null tax gives the entity a null TicketTax. Otherwise, each missing tax string becomes
        // "".
        TicketTaxJson ticketTaxJson = this.tax;
        TicketTax ticketTax = ticketTaxJson != null ? new TicketTax(ticketTaxJson.taxId != null ? ticketTaxJson.taxId : "", ticketTaxJson.taxInvoiceAbb != null ? ticketTaxJson.taxInvoiceAbb : "", ticketTaxJson.pointOfSaleId != null ? ticketTaxJson.pointOfSaleId : "") : null;
        String statusValue = this.status;
        String statusText = statusValue == null ? "" : statusValue;
        Double priceValue = this.price;
        // The price is divided by 100, so 15000 becomes 150.0; a missing price gives 0.0.
        double priceAmount = (priceValue != null ? priceValue.doubleValue() : 0.0d) / 100;
        TicketTypesJson ticketTypeValue = this.ticketType;
        ConfirmationType confirmationType;
        // null and any ticket type other than ADVANCE and SNEAK_PEEK map to NORMAL.
        if (ticketTypeValue == null) {
            confirmationType = ConfirmationType.NORMAL;
        } else {
            switch (ticketTypeValue) {
                case ADVANCE:
                    confirmationType = ConfirmationType.ADVANCE;
                    break;
                case SNEAK_PEEK:
                    confirmationType = ConfirmationType.SNEAK_PEEK;
                    break;
                default:
                    confirmationType = ConfirmationType.NORMAL;
                    break;
            }
        }
        String createdOnText = this.createdOn;
        // Uses the same parsing and the same 0 fallback as the show time.
        long createdOnTime = (createdOnText == null || (parsedDate = DateFormats.parseDateTime(createdOnText)) == null) ? 0L : parsedDate.getTime();
        // Argument order matters here. The show time comes before the runtime in milliseconds, and
        // both are longs, so swapping them would still compile.
        return new TicketEntity(bookingNumberText, orderIdText, cinemaId, time, moviePerformanceToMillis, ticketCinema, ticketMovie, ticketShowInfo, seats, ticketTax, statusText, priceAmount, confirmationType, createdOnTime);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all eleven properties. ticketType is compared by identity, which is enough for
        // enum constants.
        return this == obj || ((obj instanceof TicketJson) && Intrinsics.areEqual(this.orderId, ((TicketJson) obj).orderId) && Intrinsics.areEqual(this.bookingNumber, ((TicketJson) obj).bookingNumber) && Intrinsics.areEqual(this.cinema, ((TicketJson) obj).cinema) && Intrinsics.areEqual(this.movie, ((TicketJson) obj).movie) && Intrinsics.areEqual(this.showtime, ((TicketJson) obj).showtime) && Intrinsics.areEqual(this.seatList, ((TicketJson) obj).seatList) && Intrinsics.areEqual(this.tax, ((TicketJson) obj).tax) && Intrinsics.areEqual(this.status, ((TicketJson) obj).status) && Intrinsics.areEqual(this.price, ((TicketJson) obj).price) && this.ticketType == ((TicketJson) obj).ticketType && Intrinsics.areEqual(this.createdOn, ((TicketJson) obj).createdOn));
    }

    @Override
    public final int hashCode() {
        String orderIdValue = this.orderId;
        int orderIdHash = (orderIdValue == null ? 0 : orderIdValue.hashCode()) * 31;
        String bookingNumberValue = this.bookingNumber;
        int bookingNumberHash = (orderIdHash + (bookingNumberValue == null ? 0 : bookingNumberValue.hashCode())) * 31;
        // cinema, movie and showtime are hashed without a null check, unlike the rest, so a null
        // one throws here.
        int cinemaHash = (this.cinema.hashCode() + bookingNumberHash) * 31;
        int movieHash = (this.movie.hashCode() + cinemaHash) * 31;
        int showtimeHash = (this.showtime.hashCode() + movieHash) * 31;
        List seatListValue = this.seatList;
        int seatListHash = (showtimeHash + (seatListValue == null ? 0 : seatListValue.hashCode())) * 31;
        TicketTaxJson ticketTaxJson = this.tax;
        int taxHash = (seatListHash + (ticketTaxJson == null ? 0 : ticketTaxJson.hashCode())) * 31;
        String statusValue = this.status;
        int statusHash = (taxHash + (statusValue == null ? 0 : statusValue.hashCode())) * 31;
        Double priceValue = this.price;
        int priceHash = (statusHash + (priceValue == null ? 0 : priceValue.hashCode())) * 31;
        TicketTypesJson ticketTypesJson = this.ticketType;
        int ticketTypeHash = (priceHash + (ticketTypesJson == null ? 0 : ticketTypesJson.hashCode())) * 31;
        String createdOnValue = this.createdOn;
        return ticketTypeHash + (createdOnValue != null ? createdOnValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String orderIdValue = this.orderId;
        String bookingNumberValue = this.bookingNumber;
        TicketCinemaJson ticketCinemaJson = this.cinema;
        TicketMovieJson ticketMovieJson = this.movie;
        TicketShowTimeJson showtimeJson = this.showtime;
        List list = this.seatList;
        TicketTaxJson ticketTaxJson = this.tax;
        String statusValue = this.status;
        Double priceValue = this.price;
        TicketTypesJson ticketTypesJson = this.ticketType;
        String createdOnValue = this.createdOn;
        StringBuilder builder = new StringBuilder("TicketJson(orderId=");
        builder.append(orderIdValue);
        builder.append(", bookingNumber=");
        builder.append(bookingNumberValue);
        builder.append(", cinema=");
        builder.append(ticketCinemaJson);
        builder.append(", movie=");
        builder.append(ticketMovieJson);
        builder.append(", showtime=");
        builder.append(showtimeJson);
        builder.append(", seatList=");
        builder.append(list);
        builder.append(", tax=");
        builder.append(ticketTaxJson);
        builder.append(", status=");
        builder.append(statusValue);
        builder.append(", price=");
        builder.append(priceValue);
        builder.append(", ticketType=");
        builder.append(ticketTypesJson);
        builder.append(", createdOn=");
        builder.append(createdOnValue);
        builder.append(")");
        return builder.toString();
    }
}
