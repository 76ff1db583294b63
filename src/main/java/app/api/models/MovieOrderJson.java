package app.api.models;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;

import java.util.List;

@Serializable
public final class MovieOrderJson {
    public static final MovieOrderJsonCompanion Companion = new MovieOrderJsonCompanion();
    /**
     * The non-null entries sit at indexes 3 and 6, the genre and system type lists, which match
     * bits 8 and 64 in the constructor; every other entry is null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};

    public final String id;

    public final String title;

    public final String posterUrl;

    public final List genreList;

    public final Integer runtime;

    public final String rating;

    public final List systemTypeList;

    public final Boolean hasSneakPreview;

    public final Boolean hasAdvanceTicket;

    public final MovieOrderModel toDomainModel() {
        String id = this.id;
        if (id == null) {
            id = "";
        }
        String title = this.title;
        if (title == null) {
            title = "";
        }
        String posterUrl = this.posterUrl;
        if (posterUrl == null) {
            posterUrl = "";
        }
        List genreList = this.genreList;
        if (genreList == null) {
            // Absent lists become the shared EmptyList.INSTANCE instance rather than a new list.
            genreList = EmptyList.INSTANCE;
        }
        List genres = genreList;
        Integer runtime = this.runtime;
        // Example: a null runtime gives 0, and a runtime of 120 gives 120.
        int runtimeValue = runtime != null ? runtime.intValue() : 0;
        List systemTypeList = this.systemTypeList;
        if (systemTypeList == null) {
            systemTypeList = EmptyList.INSTANCE;
        }
        List systemTypes = systemTypeList;
        String rating = this.rating;
        // The Boolean flags are compared with Boolean.TRUE, so null and false both map to false,
        // and a missing rating becomes an empty string. The arguments follow MovieOrderModel's
        // order, with rating before systemTypes.
        return new MovieOrderModel(id, title, posterUrl, genres, runtimeValue, rating != null ? rating : "", systemTypes, Intrinsics.areEqual(this.hasSneakPreview, Boolean.TRUE), Intrinsics.areEqual(this.hasAdvanceTicket, Boolean.TRUE));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieOrderJson)) {
            return false;
        }
        MovieOrderJson movieOrderJson = (MovieOrderJson) obj;
        // Lists compare with List.equals, so two orders whose genre lists hold the same strings in
        // the same order are equal.
        return Intrinsics.areEqual(this.id, movieOrderJson.id) && Intrinsics.areEqual(this.title, movieOrderJson.title) && Intrinsics.areEqual(this.posterUrl, movieOrderJson.posterUrl) && Intrinsics.areEqual(this.genreList, movieOrderJson.genreList) && Intrinsics.areEqual(this.runtime, movieOrderJson.runtime) && Intrinsics.areEqual(this.rating, movieOrderJson.rating) && Intrinsics.areEqual(this.systemTypeList, movieOrderJson.systemTypeList) && Intrinsics.areEqual(this.hasSneakPreview, movieOrderJson.hasSneakPreview) && Intrinsics.areEqual(this.hasAdvanceTicket, movieOrderJson.hasAdvanceTicket);
    }

    public final int hashCode() {
        String id = this.id;
        // 31-multiplier fold over all nine fields in declaration order with null counted as 0,
        // consistent with equals.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String posterUrl = this.posterUrl;
        int posterUrlHash = (titleHash + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        List genreList = this.genreList;
        int genreListHash = (posterUrlHash + (genreList == null ? 0 : genreList.hashCode())) * 31;
        Integer runtime = this.runtime;
        int runtimeHash = (genreListHash + (runtime == null ? 0 : runtime.hashCode())) * 31;
        String rating = this.rating;
        int ratingHash = (runtimeHash + (rating == null ? 0 : rating.hashCode())) * 31;
        List systemTypeList = this.systemTypeList;
        int systemTypeListHash = (ratingHash + (systemTypeList == null ? 0 : systemTypeList.hashCode())) * 31;
        Boolean hasSneakPreview = this.hasSneakPreview;
        int hasSneakPreviewHash = (systemTypeListHash + (hasSneakPreview == null ? 0 : hasSneakPreview.hashCode())) * 31;
        Boolean hasAdvanceTicket = this.hasAdvanceTicket;
        return hasSneakPreviewHash + (hasAdvanceTicket != null ? hasAdvanceTicket.hashCode() : 0);
    }

    public final String toString() {
        // Lists print through their own toString, and null fields print as the text null.
        StringBuilder sb = new StringBuilder("MovieOrderJson(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", posterUrl=");
        sb.append(this.posterUrl);
        sb.append(", genreList=");
        sb.append(this.genreList);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", systemTypeList=");
        sb.append(this.systemTypeList);
        sb.append(", hasSneakPreview=");
        sb.append(this.hasSneakPreview);
        sb.append(", hasAdvanceTicket=");
        sb.append(this.hasAdvanceTicket);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The parameters come in a different order from the elements: the two flags and runtime come
     * first and the lists come last. Each mask bit still follows element order, so arguments must
     * be matched by their position in this signature.
     */
    public MovieOrderJson(int i, Boolean hasSneakPreview, Boolean hasAdvanceTicket, Integer runtime, String id, String title, String posterUrl, String rating, List genreList, List systemTypeList) {
        // id is required; bit n of i marks element n as present.
        if (1 != (i & 1)) {
            // Example: i = 384 means both flags are present and id is absent; bit 0 is clear, so
            // this throws.
            PluginExceptionsKt.throwMissingFieldException(i, 1, MovieOrderJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((i & 8) == 0) {
            // A clear bit stores null even when the caller passed a list.
            this.genreList = null;
        } else {
            this.genreList = genreList;
        }
        if ((i & 16) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        if ((i & 32) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((i & 64) == 0) {
            this.systemTypeList = null;
        } else {
            this.systemTypeList = systemTypeList;
        }
        if ((i & 128) == 0) {
            this.hasSneakPreview = null;
        } else {
            this.hasSneakPreview = hasSneakPreview;
        }
        if ((i & 256) == 0) {
            this.hasAdvanceTicket = null;
        } else {
            this.hasAdvanceTicket = hasAdvanceTicket;
        }
    }
}
