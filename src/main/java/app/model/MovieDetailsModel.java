/*
 * Immutable detail record for one movie, from title and poster through cast, crew and media URLs
 * to ticketing flags and scheduled days. The constructor stores each argument and also copies four
 * of them into alias fields. equals, hashCode and toString cover only the eighteen primary fields,
 * so the aliases never affect comparison. hashCode dereferences every object field except
 * releaseDate, so only the release date may be null on an instance that is hashed.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import binding.ImageBindingAdapters;

public final class MovieDetailsModel {
    public final String id;
    public final String title;
    public final String posterUrl;
    /**
     * Element types of the list fields are not declared; equality relies on each list's own
     * equals, which for java.util lists compares elements in order.
     */
    public final List genres;
    public final int runtime;
    public final List systemTypes;
    public final String rating;
    /**
     * The only field that hashCode tolerates as null.
     */
    public final Date releaseDate;
    public final String trailerUrl;
    public final String country;
    public final String synopsis;
    public final List casts;
    public final List crew;
    public final List videoUrls;
    public final List imageUrls;
    public final boolean hasSneakPreview;
    public final boolean hasAdvanceTicket;
    public final List scheduledDays;

    // The same values under the names the movie info binding reads (MovieInfoBinding); not part
    // of equals or hashCode.
    public final String rate;
    public final int duration;
    public final boolean isSneakPreview;
    public final boolean isAdvanceTicket;

    /**
     * Stores every argument as given, lists included, without copying.
     */
    public MovieDetailsModel(String id, String title, String posterUrl, List genres, int runtime, List systemTypes, String rating, Date releaseDate, String trailerUrl, String country, String synopsis, List casts, List crew, List videoUrls, List imageUrls, boolean hasSneakPreview, boolean hasAdvanceTicket, List scheduledDays) {
        super();
        this.id = id;
        this.title = title;
        this.posterUrl = posterUrl;
        this.genres = genres;
        this.runtime = runtime;
        this.systemTypes = systemTypes;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.trailerUrl = trailerUrl;
        this.country = country;
        this.synopsis = synopsis;
        this.casts = casts;
        this.crew = crew;
        this.videoUrls = videoUrls;
        this.imageUrls = imageUrls;
        this.hasSneakPreview = hasSneakPreview;
        this.hasAdvanceTicket = hasAdvanceTicket;
        this.scheduledDays = scheduledDays;
        // The aliases are assigned from the same arguments as the primary fields, and since all
        // are final the two names can never drift apart.
        this.rate = rating;
        this.duration = runtime;
        this.isSneakPreview = hasSneakPreview;
        this.isAdvanceTicket = hasAdvanceTicket;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MovieDetailsModel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((MovieDetailsModel)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((MovieDetailsModel)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.posterUrl, ((MovieDetailsModel)other).posterUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.genres, ((MovieDetailsModel)other).genres)) {
            return false;
        }
        if(this.runtime != ((MovieDetailsModel)other).runtime) {
            return false;
        }
        if(!Intrinsics.areEqual(this.systemTypes, ((MovieDetailsModel)other).systemTypes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rating, ((MovieDetailsModel)other).rating)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.releaseDate, ((MovieDetailsModel)other).releaseDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.trailerUrl, ((MovieDetailsModel)other).trailerUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.country, ((MovieDetailsModel)other).country)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.synopsis, ((MovieDetailsModel)other).synopsis)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.casts, ((MovieDetailsModel)other).casts)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.crew, ((MovieDetailsModel)other).crew)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.videoUrls, ((MovieDetailsModel)other).videoUrls)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.imageUrls, ((MovieDetailsModel)other).imageUrls)) {
            return false;
        }
        if(this.hasSneakPreview != ((MovieDetailsModel)other).hasSneakPreview) {
            return false;
        }
        return this.hasAdvanceTicket == ((MovieDetailsModel)other).hasAdvanceTicket ? Intrinsics.areEqual(this.scheduledDays, ((MovieDetailsModel)other).scheduledDays) : false;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as the other models, in declaration order; a null releaseDate
        // contributes 0, and int overflow simply wraps around.
        int hash = ((((((((((((((this.id.hashCode() * 0x1F + this.title.hashCode()) * 0x1F + this.posterUrl.hashCode()) * 0x1F + this.genres.hashCode()) * 0x1F + Integer.hashCode(this.runtime)) * 0x1F + this.systemTypes.hashCode()) * 0x1F + this.rating.hashCode()) * 0x1F + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 0x1F + this.trailerUrl.hashCode()) * 0x1F + this.country.hashCode()) * 0x1F + this.synopsis.hashCode()) * 0x1F + this.casts.hashCode()) * 0x1F + this.crew.hashCode()) * 0x1F + this.videoUrls.hashCode()) * 0x1F + this.imageUrls.hashCode()) * 0x1F;
        // The two flags are folded in by a shared helper with multiplier 31, sneak preview first
        // and then advance ticket.
        int withSneakPreview = ImageBindingAdapters.hashBooleanInto(this.hasSneakPreview, hash, 0x1F);
        int withAdvanceTicket = ImageBindingAdapters.hashBooleanInto(this.hasAdvanceTicket, withSneakPreview, 0x1F);
        // scheduledDays is added last, without a further multiply.
        return this.scheduledDays.hashCode() + withAdvanceTicket;
    }

    @Override
    public final String toString() {
        // Prints the primary fields in declaration order; the alias fields are left out.
        return "MovieDetailsModel(id=" + this.id + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", genres=" + this.genres + ", runtime=" + this.runtime + ", systemTypes=" + this.systemTypes + ", rating=" + this.rating + ", releaseDate=" + this.releaseDate + ", trailerUrl=" + this.trailerUrl + ", country=" + this.country + ", synopsis=" + this.synopsis + ", casts=" + this.casts + ", crew=" + this.crew + ", videoUrls=" + this.videoUrls + ", imageUrls=" + this.imageUrls + ", hasSneakPreview=" + this.hasSneakPreview + ", hasAdvanceTicket=" + this.hasAdvanceTicket + ", scheduledDays=" + this.scheduledDays + ")";
    }
}
