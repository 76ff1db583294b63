package app.api.models;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import app.common.DateFormats;
import app.model.MovieModel;
import movie.MovieStatus;
import app.region.SystemTypeParser;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import binding.ImageBindingAdapters;

@Serializable
public final class MovieJson {

    public static final MovieJsonCompanion Companion =
            new MovieJsonCompanion();

    /**
     * There are sixteen slots, one per field in declaration order. Slots 5, 9 and 12 (genreList,
     * systemTypeList and scheduledDays) hold string-list serializers; the rest are null.
     */
    public static final KSerializer[] childSerializers;

    public final String id;
    public final String title;
    public final String posterUrl;

    public final String coverUrl;

    public final String wideScreenUrl;

    public final List genreList;
    public final String releaseDate;
    public final int runtime;
    public final String rating;
    public final List systemTypeList;
    public final boolean hasSneakPreview;
    public final boolean hasAdvanceTicket;
    public final List scheduledDays;
    public final boolean isCoverFeatured;
    public final boolean isFeatured;
    public final String status;

    static {

        StringSerializer s = StringSerializer.INSTANCE;

        childSerializers = new KSerializer[]{
                null,
                null,
                null,
                null,
                null,
                new ArrayListSerializer(s),
                null,
                null,
                null,
                new ArrayListSerializer(s),
                null,
                null,
                new ArrayListSerializer(s),
                null,
                null,
                null
        };
    }

    /**
     * seen has one bit per following parameter in order: 1 for id, 2 title, 4 posterUrl, and so on
     * up to 32768 for status. For example, seen = 1 builds a movie with title N/A, runtime 0,
     * empty lists, all four booleans false and status COMING_SOON.
     */
    public MovieJson(
            int seen,
            String id,
            String title,
            String posterUrl,
            String coverUrl,
            String wideScreenUrl,
            List genreList,
            String releaseDate,
            int runtime,
            String rating,
            List systemTypeList,
            boolean hasSneakPreview,
            boolean hasAdvanceTicket,
            List scheduledDays,
            boolean isCoverFeatured,
            boolean isFeatured,
            String status
    ) {

        // Only id is required; bits of seen mark the other properties that were present.
        if ((seen & 1) == 1) {

            this.id = id;

            // Missing properties take defaults: title "N/A", posterUrl and rating "", runtime 0,
            // lists EmptyList.INSTANCE, and null for the other text.
            this.title =
                    (seen & 2) == 0 ? "N/A" : title;

            this.posterUrl =
                    (seen & 4) == 0 ? "" : posterUrl;

            this.coverUrl =
                    (seen & 8) == 0 ? null : coverUrl;

            this.wideScreenUrl =
                    (seen & 16) == 0 ? null : wideScreenUrl;

            this.genreList =
                    (seen & 32) == 0
                            ? EmptyList.INSTANCE
                            : genreList;

            this.releaseDate =
                    (seen & 64) == 0 ? null : releaseDate;

            this.runtime =
                    (seen & 128) == 0 ? 0 : runtime;

            this.rating =
                    (seen & 256) == 0 ? "" : rating;

            this.systemTypeList =
                    (seen & 512) == 0
                            ? EmptyList.INSTANCE
                            : systemTypeList;

            // When a boolean's bit is clear, the && short-circuits to false whatever value was
            // passed.
            this.hasSneakPreview =
                    (seen & 1024) != 0 && hasSneakPreview;

            this.hasAdvanceTicket =
                    (seen & 2048) != 0 && hasAdvanceTicket;

            this.scheduledDays =
                    (seen & 4096) == 0
                            ? EmptyList.INSTANCE
                            : scheduledDays;

            this.isCoverFeatured =
                    (seen & 8192) != 0 && isCoverFeatured;

            this.isFeatured =
                    (seen & 16384) != 0 && isFeatured;

            this.status =
                    (seen & 32768) == 0
                            ? "COMING_SOON"
                            : status;

            return;
        }

        // Reached when the id bit is clear, for example seen = 6. The throw null below only ends
        // the branch after this call has thrown.
        PluginExceptionsKt.throwMissingFieldException(
                seen,
                1,
                MovieJsonSerializer.descriptor
        );

        throw null;
    }

    /**
     * Builds a new MovieModel and leaves this record unchanged. The arguments follow MovieModel's
     * constructor order: id, title, posterUrl, coverUrl, wideScreenUrl, sorted genres, release
     * Date, runtime, rating, system types, the two ticket flags, scheduled dates, the two featured
     * flags and status.
     */
    public MovieModel toDomainModel() {

        Date body;

        // A missing release date stays null and is never passed to the parser.
        String creationDate = this.releaseDate;

        if (creationDate != null) {

            body =
                    DateFormats.parseDateTime(creationDate);

        } else {

            body = null;
        }

        // CollectionsKt.sorted returns a new list in natural string order, so genreList itself
        // keeps its input order.
        List res = CollectionsKt.sorted(
                (Iterable) this.genreList
        );

        EnumSet sys =
                SystemTypeParser.parseSystemTypes(
                        systemTypeList
                );

        Iterable dates = this.scheduledDays;

        // The results keep input order. For example, three strings of which one parses to null
        // give a list of two Dates.
        ArrayList plus =
                new ArrayList();

        // Unparseable scheduled days are skipped.
        for (Object dateStr : dates) {

            Date d =
                    DateFormats.parseDateGmt7(
                            (String) dateStr
                    );

            if (d != null) {
                plus.add(d);
            }
        }

        // The status string, COMING_SOON when the key was absent, is resolved by exact name.
        MovieStatus r =
                MovieStatus.valueOf(
                        this.status
                );

        return new MovieModel(

                this.id,

                this.title,

                this.posterUrl,

                this.coverUrl,

                this.wideScreenUrl,

                res,

                body,

                this.runtime,

                this.rating,

                sys,

                this.hasSneakPreview,

                this.hasAdvanceTicket,

                plus,

                this.isCoverFeatured,

                this.isFeatured,

                r
        );
    }

    /**
     * Compares all sixteen fields, ints and booleans by value and the rest with
     * Intrinsics.areEqual. It stops at the first difference.
     */
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof MovieJson)) return false;

        MovieJson m = (MovieJson) other;

        if (!Intrinsics.areEqual(id, m.id))
            return false;

        if (!Intrinsics.areEqual(title, m.title))
            return false;

        if (!Intrinsics.areEqual(posterUrl, m.posterUrl))
            return false;

        if (!Intrinsics.areEqual(coverUrl, m.coverUrl))
            return false;

        if (!Intrinsics.areEqual(wideScreenUrl, m.wideScreenUrl))
            return false;

        if (!Intrinsics.areEqual(genreList, m.genreList))
            return false;

        if (!Intrinsics.areEqual(releaseDate, m.releaseDate))
            return false;

        if (runtime != m.runtime)
            return false;

        if (!Intrinsics.areEqual(rating, m.rating))
            return false;

        if (!Intrinsics.areEqual(systemTypeList, m.systemTypeList))
            return false;

        if (hasSneakPreview != m.hasSneakPreview)
            return false;

        if (hasAdvanceTicket != m.hasAdvanceTicket)
            return false;

        if (!Intrinsics.areEqual(scheduledDays, m.scheduledDays))
            return false;

        if (isCoverFeatured != m.isCoverFeatured)
            return false;

        if (isFeatured != m.isFeatured)
            return false;

        return Intrinsics.areEqual(status, m.status);
    }

    /**
     * Mixes the fields in equals order, multiplying by 31 after each. Only coverUrl, wideScreenUrl
     * and releaseDate are null-checked, because the constructor gives the other references
     * non-null defaults when they are absent.
     */
    public int hashCode() {

        int h;

        h = id.hashCode() * 31;

        h = (h + title.hashCode()) * 31;

        h = (h + posterUrl.hashCode()) * 31;

        h = (h + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;

        h = (h + (wideScreenUrl == null ? 0 : wideScreenUrl.hashCode())) * 31;

        h = (h + genreList.hashCode()) * 31;

        h = (h + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;

        h = (h + Integer.hashCode(runtime)) * 31;

        h = (h + rating.hashCode()) * 31;

        h = (h + systemTypeList.hashCode()) * 31;

        // Three booleans go through ImageBindingAdapters.hashBoolean with the running hash and 31.
        // isFeatured instead adds Boolean.hashCode, which is 1231 or 1237, before the multiply.
        h = ImageBindingAdapters.hashBoolean(hasSneakPreview, h, 31);

        h = ImageBindingAdapters.hashBoolean(hasAdvanceTicket, h, 31);

        h = (h + scheduledDays.hashCode()) * 31;

        h = ImageBindingAdapters.hashBoolean(isCoverFeatured, h, 31);

        h = (h + Boolean.hashCode(isFeatured)) * 31;

        // status is added last, with no trailing multiply.
        h = status.hashCode() + h;

        return h;
    }

    /**
     * Appends name=value pairs for all fields in declaration order; a null text field prints as
     * null.
     */
    public String toString() {

        StringBuilder sb =
                new StringBuilder("MovieJson(id=");

        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", posterUrl=");
        sb.append(posterUrl);
        sb.append(", coverUrl=");
        sb.append(coverUrl);

        sb.append(", wideScreenUrl=");
        sb.append(wideScreenUrl);
        sb.append(", genreList=");
        sb.append(genreList);
        sb.append(", releaseDate=");
        sb.append(releaseDate);

        sb.append(", runtime=");
        sb.append(runtime);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", systemTypeList=");
        sb.append(systemTypeList);

        sb.append(", hasSneakPreview=");
        sb.append(hasSneakPreview);
        sb.append(", hasAdvanceTicket=");
        sb.append(hasAdvanceTicket);
        sb.append(", scheduledDays=");
        sb.append(scheduledDays);

        sb.append(", isCoverFeatured=");
        sb.append(isCoverFeatured);
        sb.append(", isFeatured=");
        sb.append(isFeatured);
        sb.append(", status=");

        return sb.append(status).append(")").toString();
    }
}
