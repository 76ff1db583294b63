/*
 * Describes the movie on a ticket and exposes a TicketMovieCompanion as Companion for
 * kotlinx.serialization. The deserializing constructor receives its nine serialized values in the
 * order movieId through hasAdvanceTicket, with a mask of the elements read. The other constructor
 * is for direct use and checks its reference arguments. Both copy posterUrl and rating into the
 * alias fields the ticket bindings read, which stay out of equality.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;

@Serializable
public final class TicketMovie {

    public static final TicketMovieCompanion Companion = new TicketMovieCompanion();
    /**
     * Has one slot per serialized element. Slots 3 and 5, matching genres and systemTypes in the
     * deserializing constructor, hold ArrayListSerializer over StringSerializer; the other slots
     * are null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};
    public final String movieId;
    public final String title;
    public final String posterUrl;
    public final List<String> genres;
    public final int runtime;
    public final List<String> systemTypes;
    public final String rating;
    public final boolean hasSneakPreview;
    public final boolean hasAdvanceTicket;

    // The same values under the names the ticket bindings read: the poster as imageUrl
    // (TicketDetailBinding3) and thumbnailUrl (TicketHistoryItemBinding), the rating as brand
    // (TicketDetailBinding3, for its rating icon); not part of equals or hashCode.
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String brand;

    /**
     * seen is the mask built during decoding, one bit per element. No value is null-checked here.
     */
    public TicketMovie(int seen, String movieId, String title, String posterUrl, List genres, int runtime, List systemTypes, String rating, boolean hasSneakPreview, boolean hasAdvanceTicket) {
        // every one of the nine fields is required
        if((seen & 0b111111111) != 0b111111111) {
            // Example: a mask with any of the low nine bits clear, such as 0b111111110 = 510,
            // fails the compare against 511 and reaches the missing-field call with the
            // TicketMovieSerializer descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 0b111111111, TicketMovieSerializer.descriptor);
            throw null;
        } else {
            this.movieId = movieId;
            this.title = title;
            this.posterUrl = posterUrl;
            this.genres = genres;
            this.runtime = runtime;
            this.systemTypes = systemTypes;
            this.rating = rating;
            this.hasSneakPreview = hasSneakPreview;
            this.hasAdvanceTicket = hasAdvanceTicket;
            // The alias fields are set from posterUrl and rating exactly as in the direct
            // constructor, so they always equal those values. Any new constructor has to set them
            // the same way.
            this.imageUrl = posterUrl;
            this.thumbnailUrl = posterUrl;
            this.brand = rating;
        }
    }

    /**
     * Takes rating before systemTypes, unlike the deserializing constructor and the field order,
     * so positional calls must follow this order. movieId is checked under the name "id".
     */
    public TicketMovie(String movieId, String title, String posterUrl, List genres, int runtime, String rating, List systemTypes, boolean hasSneakPreview, boolean hasAdvanceTicket) {
        ViewExtensionsKt.checkParameterNotNull(movieId, "id");
        ViewExtensionsKt.checkParameterNotNull(title, "title");
        ViewExtensionsKt.checkParameterNotNull(posterUrl, "posterUrl");
        ViewExtensionsKt.checkParameterNotNull(genres, "genres");
        ViewExtensionsKt.checkParameterNotNull(systemTypes, "systemTypes");
        ViewExtensionsKt.checkParameterNotNull(rating, "rating");

        this.movieId = movieId;
        this.title = title;
        this.posterUrl = posterUrl;
        this.genres = genres;
        this.runtime = runtime;
        this.systemTypes = systemTypes;
        this.rating = rating;
        this.hasSneakPreview = hasSneakPreview;
        this.hasAdvanceTicket = hasAdvanceTicket;
        this.imageUrl = posterUrl;
        this.thumbnailUrl = posterUrl;
        this.brand = rating;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof TicketMovie)) {
            return false;
        } else {
            TicketMovie other = (TicketMovie)obj;
            if(!ViewExtensionsKt.equalsNullable(this.movieId, other.movieId)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.title, other.title)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.posterUrl, other.posterUrl)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.genres, other.genres)) {
                return false;
            } else if(this.runtime != other.runtime) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.systemTypes, other.systemTypes)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.rating, other.rating)) {
                return false;
            } else if(this.hasSneakPreview != other.hasSneakPreview) {
                return false;
            } else {
                return this.hasAdvanceTicket == other.hasAdvanceTicket;
            }
        }
    }

    public int hashCode() {
        // Covers the nine serialized fields in equals order and dereferences every reference
        // field, so each must be non-null when the object is hashed.
        int result = this.movieId.hashCode() * 31;
        int hash = (result + this.title.hashCode()) * 31;
        hash = (hash + this.posterUrl.hashCode()) * 31;
        hash = (hash + this.genres.hashCode()) * 31;
        hash = (hash + Integer.hashCode(this.runtime)) * 31;
        hash = (hash + this.systemTypes.hashCode()) * 31;
        hash = (hash + this.rating.hashCode()) * 31;
        hash = ImageBindingAdapters.hashWithBoolean(this.hasSneakPreview, hash, 31);
        return hash + Boolean.hashCode(this.hasAdvanceTicket);
    }

    public String toString() {
        // Labels movieId as "id" and leaves out the alias fields.
        return new StringBuilder("TicketMovie(id=").append(this.movieId).append(", title=").append(this.title)
                .append(", posterUrl=").append(this.posterUrl).append(", genres=").append(this.genres).append(", runtime=").append(this.runtime)
                .append(", systemTypes=").append(this.systemTypes).append(", rating=").append(this.rating).append(", hasSneakPreview=").append(this.hasSneakPreview)
                .append(", hasAdvanceTicket=").append(this.hasAdvanceTicket).append(")").toString();
    }

}
