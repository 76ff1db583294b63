package app.api.models;

import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;

import java.util.List;

@jv.f_2
public final class MovieOrderJson {
    public static final MovieOrderJsonCompanion Companion = new MovieOrderJsonCompanion();
    /**
     * There is one slot per element, but only genreList (3) and systemTypeList (6) have entries.
     * Indexing any other slot yields null.
     */
    public static final jv.b_2[] childSerializers = {null, null, null, new mv.d_2(mv.v1_2.a, 0), null, null, new mv.d_2(mv.v1_2.a, 0), null, null};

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
            // Absent lists become the shared cu.s_2.a instance rather than a new list.
            genreList = cu.s_2.a;
        }
        List genres = genreList;
        Integer runtime = this.runtime;
        // An absent runtime becomes 0, which cannot be told apart from an explicit 0.
        int runtimeValue = runtime != null ? runtime.intValue() : 0;
        List systemTypeList = this.systemTypeList;
        if (systemTypeList == null) {
            systemTypeList = cu.s_2.a;
        }
        List systemTypes = systemTypeList;
        String rating = this.rating;
        // A null hasSneakPreview or hasAdvanceTicket maps to false; only an explicit TRUE maps to
        // true.
        return new MovieOrderModel(id, title, posterUrl, genres, runtimeValue, rating != null ? rating : "", systemTypes, uq.k_2.b(this.hasSneakPreview, Boolean.TRUE), uq.k_2.b(this.hasAdvanceTicket, Boolean.TRUE));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieOrderJson)) {
            return false;
        }
        MovieOrderJson movieOrderJson = (MovieOrderJson) obj;
        return uq.k_2.b(this.id, movieOrderJson.id) && uq.k_2.b(this.title, movieOrderJson.title) && uq.k_2.b(this.posterUrl, movieOrderJson.posterUrl) && uq.k_2.b(this.genreList, movieOrderJson.genreList) && uq.k_2.b(this.runtime, movieOrderJson.runtime) && uq.k_2.b(this.rating, movieOrderJson.rating) && uq.k_2.b(this.systemTypeList, movieOrderJson.systemTypeList) && uq.k_2.b(this.hasSneakPreview, movieOrderJson.hasSneakPreview) && uq.k_2.b(this.hasAdvanceTicket, movieOrderJson.hasAdvanceTicket);
    }

    public final int hashCode() {
        String id = this.id;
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
     * The parameters are not in element order, but the bits are: id 1, title 2, posterUrl 4,
     * genreList 8, runtime 16, rating 32, systemTypeList 64, hasSneakPreview 128, hasAdvanceTicket
     * 256. For example, only id and runtime present gives i = 17.
     */
    public MovieOrderJson(int i, Boolean hasSneakPreview, Boolean hasAdvanceTicket, Integer runtime, String id, String title, String posterUrl, String rating, List genreList, List systemTypeList) {
        // id is required; bit n of i marks element n as present.
        if (1 != (i & 1)) {
            os.b_2.r(i, 1, MovieOrderJsonSerializer.descriptor);
            // Even if r returns, throw null stops construction, so no instance exists without id.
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
