/*
 * Holds the details of one movie as decoded from serialized data. It has nineteen fields, and only
 * id is required. The constructor takes a presence mask in which bit n set means field n was read.
 * Each optional field whose bit is clear is stored as null, whatever argument was passed. The
 * static serializers table holds list serializers at the same indices as the list-typed fields and
 * null elsewhere. equals, hashCode and toString cover every field and handle null safely.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MovieDetailsJson {
    public static final MovieDetailsJsonCompanion Companion = new MovieDetailsJsonCompanion();
    /**
     * The table is indexed by field position. It is non-null only at the seven list fields: 3, 5,
     * 12, 13, 14, 15 and 18.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final String title;
    public final String posterUrl;
    public final List<String> genreList;
    /**
     * runtime is a boxed Integer so that an absent value can be stored as null. featured,
     * hasSneakPreview and hasAdvanceTicket are boxed Booleans for the same reason.
     */
    public final Integer runtime;
    public final List<String> systemTypeList;
    public final String rating;
    public final String releaseDate;
    public final Boolean featured;
    public final String trailerUrl;
    public final String synopsis;
    public final String country;
    public final List<PeopleJson> castList;
    public final List<PeopleJson> crewList;
    public final List<String> videoUrlList;
    public final List<String> imageUrlList;
    public final Boolean hasSneakPreview;
    public final Boolean hasAdvanceTicket;
    public final List<String> scheduledDays;

    /**
     * In seen0, bit n (value 1 << n) stands for field n in declaration order, from id at bit 0 to
     * scheduledDays at bit 18.
     */
    public MovieDetailsJson(int seen0, String id, String title, String posterUrl, List genreList, Integer runtime, List systemTypeList, String rating, String releaseDate, Boolean featured, String trailerUrl, String synopsis, String country, List castList, List crewList, List videoUrlList, List imageUrlList, Boolean hasSneakPreview, Boolean hasAdvanceTicket, List scheduledDays) {
        // id is the only required field. Without bit 0 the constructor throws a missing-field
        // exception built from the generated serializer's descriptor, and no instance is created.
        if ((seen0 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, MovieDetailsJsonGeneratedSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        if ((seen0 & 2) == 0) {
            // An absent field is set to null even if a non-null argument was passed, so the mask
            // decides what is stored, not the argument.
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 4) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((seen0 & 8) == 0) {
            this.genreList = null;
        } else {
            this.genreList = genreList;
        }
        if ((seen0 & 16) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        if ((seen0 & 32) == 0) {
            this.systemTypeList = null;
        } else {
            this.systemTypeList = systemTypeList;
        }
        if ((seen0 & 64) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen0 & 128) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen0 & 256) == 0) {
            this.featured = null;
        } else {
            this.featured = featured;
        }
        if ((seen0 & 512) == 0) {
            this.trailerUrl = null;
        } else {
            this.trailerUrl = trailerUrl;
        }
        if ((seen0 & 1024) == 0) {
            this.synopsis = null;
        } else {
            this.synopsis = synopsis;
        }
        if ((seen0 & 2048) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen0 & 4096) == 0) {
            this.castList = null;
        } else {
            this.castList = castList;
        }
        if ((seen0 & 8192) == 0) {
            this.crewList = null;
        } else {
            this.crewList = crewList;
        }
        if ((seen0 & 16384) == 0) {
            this.videoUrlList = null;
        } else {
            this.videoUrlList = videoUrlList;
        }
        // Bits 15 to 18 (32768 up to 262144) cover the last four fields. For example, a mask of 1
        // | 32768 = 32769 keeps only id and imageUrlList.
        if ((32768 & seen0) == 0) {
            this.imageUrlList = null;
        } else {
            this.imageUrlList = imageUrlList;
        }
        if ((65536 & seen0) == 0) {
            this.hasSneakPreview = null;
        } else {
            this.hasSneakPreview = hasSneakPreview;
        }
        if ((131072 & seen0) == 0) {
            this.hasAdvanceTicket = null;
        } else {
            this.hasAdvanceTicket = hasAdvanceTicket;
        }
        if ((262144 & seen0) == 0) {
            this.scheduledDays = null;
        } else {
            this.scheduledDays = scheduledDays;
        }
    }

    /**
     * Compares all nineteen fields with null-safe equality. Lists compare by content, so two
     * instances decoded from the same data are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailsJson)) {
            return false;
        }
        MovieDetailsJson that = (MovieDetailsJson) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.posterUrl, that.posterUrl) && Intrinsics.areEqual(this.genreList, that.genreList) && Intrinsics.areEqual(this.runtime, that.runtime) && Intrinsics.areEqual(this.systemTypeList, that.systemTypeList) && Intrinsics.areEqual(this.rating, that.rating) && Intrinsics.areEqual(this.releaseDate, that.releaseDate) && Intrinsics.areEqual(this.featured, that.featured) && Intrinsics.areEqual(this.trailerUrl, that.trailerUrl) && Intrinsics.areEqual(this.synopsis, that.synopsis) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.castList, that.castList) && Intrinsics.areEqual(this.crewList, that.crewList) && Intrinsics.areEqual(this.videoUrlList, that.videoUrlList) && Intrinsics.areEqual(this.imageUrlList, that.imageUrlList) && Intrinsics.areEqual(this.hasSneakPreview, that.hasSneakPreview) && Intrinsics.areEqual(this.hasAdvanceTicket, that.hasAdvanceTicket) && Intrinsics.areEqual(this.scheduledDays, that.scheduledDays);
    }

    /**
     * Folds the fields in declaration order as result * 31 + fieldHash, counting null as 0.
     * scheduledDays is added last without a further multiply by 31.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int result = (((((((((((((((((((((((((((((((((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31) + (this.genreList == null ? 0 : this.genreList.hashCode())) * 31) + (this.runtime == null ? 0 : this.runtime.hashCode())) * 31) + (this.systemTypeList == null ? 0 : this.systemTypeList.hashCode())) * 31) + (this.rating == null ? 0 : this.rating.hashCode())) * 31) + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31) + (this.featured == null ? 0 : this.featured.hashCode())) * 31) + (this.trailerUrl == null ? 0 : this.trailerUrl.hashCode())) * 31) + (this.synopsis == null ? 0 : this.synopsis.hashCode())) * 31) + (this.country == null ? 0 : this.country.hashCode())) * 31) + (this.castList == null ? 0 : this.castList.hashCode())) * 31) + (this.crewList == null ? 0 : this.crewList.hashCode())) * 31) + (this.videoUrlList == null ? 0 : this.videoUrlList.hashCode())) * 31) + (this.imageUrlList == null ? 0 : this.imageUrlList.hashCode())) * 31) + (this.hasSneakPreview == null ? 0 : this.hasSneakPreview.hashCode())) * 31) + (this.hasAdvanceTicket == null ? 0 : this.hasAdvanceTicket.hashCode())) * 31;
        if (this.scheduledDays != null) {
            i = this.scheduledDays.hashCode();
        }
        return result + i;
    }

    /**
     * Prints every field by name in declaration order, and null fields print as null.
     */
    @Override
    public final String toString() {
        return "MovieDetailsJson(id=" + this.id + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", genreList=" + this.genreList + ", runtime=" + this.runtime + ", systemTypeList=" + this.systemTypeList + ", rating=" + this.rating + ", releaseDate=" + this.releaseDate + ", featured=" + this.featured + ", trailerUrl=" + this.trailerUrl + ", synopsis=" + this.synopsis + ", country=" + this.country + ", castList=" + this.castList + ", crewList=" + this.crewList + ", videoUrlList=" + this.videoUrlList + ", imageUrlList=" + this.imageUrlList + ", hasSneakPreview=" + this.hasSneakPreview + ", hasAdvanceTicket=" + this.hasAdvanceTicket + ", scheduledDays=" + this.scheduledDays + ")";
    }

    static {
        // A shared null entry for positions whose field needs no list serializer.
        KSerializer kSerializer = null;
        // String lists use ArrayListSerializer over StringSerializer, and cast and crew use it
        // over PeopleJsonSerializer, so decoded lists are ArrayList instances.
        serializers = new KSerializer[]{kSerializer, kSerializer, kSerializer, new ArrayListSerializer(StringSerializer.INSTANCE), kSerializer, new ArrayListSerializer(StringSerializer.INSTANCE), kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, new ArrayListSerializer(PeopleJsonSerializer.INSTANCE), new ArrayListSerializer(PeopleJsonSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), kSerializer, kSerializer, new ArrayListSerializer(StringSerializer.INSTANCE)};
    }
}
