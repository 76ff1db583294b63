/*
 * Carries the movie attached to an order (title, poster link, genres, runtime, rating, system
 * types and two feature flags) across Android Parcels and converts it into a TicketMovie entity.
 * All fields are final and set once in the constructor. writeToParcel, equals, hashCode and
 * toTicketEntity each walk the fields in the same declared order.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.model.ModelCreator;
import app.model.TicketMovie;

import kotlin.jvm.internal.Intrinsics;

public final class MovieOrderModel implements Parcelable {
    private final String id;
    private final String title;
    private final String posterUrl;
    private final List<String> genres;
    private final int runtime;
    private final String rating;
    private final List<String> systemTypes;
    private final boolean hasSneakPreview;
    private final boolean hasAdvanceTicket;
    public static final Parcelable.Creator<MovieOrderModel> CREATOR = new ModelCreator(10);

    public MovieOrderModel(String id, String title, String posterUrl, List<String> genres, int runtime, String rating, List<String> systemTypes, boolean hasSneakPreview, boolean hasAdvanceTicket) {
        this.id = id;
        this.title = title;
        this.posterUrl = posterUrl;
        this.genres = genres;
        this.runtime = runtime;
        this.rating = rating;
        this.systemTypes = systemTypes;
        this.hasSneakPreview = hasSneakPreview;
        this.hasAdvanceTicket = hasAdvanceTicket;
    }

    public final List<String> getGenres() {
        return genres;
    }

    public final String getId() {
        return id;
    }

    public final int getRuntime() {
        return runtime;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Strings and string lists use Parcel's own helpers, and writeStringList stores a count
        // followed by each string. A reader must take the nine values in this same order.
        out.writeString(id);
        out.writeString(title);
        out.writeString(posterUrl);
        out.writeStringList(genres);
        out.writeInt(runtime);
        out.writeString(rating);
        out.writeStringList(systemTypes);
        // Each flag is stored as the int 1 for true and 0 for false.
        out.writeInt(hasSneakPreview ? 1 : 0);
        out.writeInt(hasAdvanceTicket ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MovieOrderModel(id=" + id + ", title=" + title + ", posterUrl=" + posterUrl + ", genres=" + genres + ", runtime=" + runtime + ", rating=" + rating + ", systemTypes=" + systemTypes + ", hasSneakPreview=" + hasSneakPreview + ", hasAdvanceTicket=" + hasAdvanceTicket + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieOrderModel)) {
            return false;
        }
        MovieOrderModel model = (MovieOrderModel) other;
        // genres and systemTypes are compared as ordered lists, so the same genres listed in
        // another order make two orders unequal.
        return Intrinsics.areEqual(id, model.id) && Intrinsics.areEqual(title, model.title) && Intrinsics.areEqual(posterUrl, model.posterUrl) && Intrinsics.areEqual(genres, model.genres) && runtime == model.runtime && Intrinsics.areEqual(rating, model.rating) && Intrinsics.areEqual(systemTypes, model.systemTypes) && hasSneakPreview == model.hasSneakPreview && hasAdvanceTicket == model.hasAdvanceTicket;
    }

    @Override
    public int hashCode() {
        // Hashes all nine fields with the 31 fold. id, title, posterUrl, genres, rating and
        // systemTypes are dereferenced directly, so they must be non-null here. Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        int result = id.hashCode() * 31;
        result = (title.hashCode() + result) * 31;
        result = (posterUrl.hashCode() + result) * 31;
        result = (genres.hashCode() + result) * 31;
        result = (Integer.hashCode(runtime) + result) * 31;
        result = (rating.hashCode() + result) * 31;
        result = (systemTypes.hashCode() + result) * 31;
        result = (Boolean.hashCode(hasSneakPreview) + result) * 31;
        return Boolean.hashCode(hasAdvanceTicket) + result;
    }

    /**
     * Builds a TicketMovie from the same nine values in declared order. The genre and system-type
     * lists are handed over as the same objects, with no copy made here.
     */
    public final TicketMovie toTicketEntity() {
        Object companion = TicketMovie.Companion;
        return new TicketMovie(this.id, this.title, this.posterUrl, this.genres, this.runtime, this.rating, this.systemTypes, this.hasSneakPreview, this.hasAdvanceTicket);
    }
}
