/*
 * Holds one movie record of sixteen fields: an id and title, three image addresses, genre and
 * system-type string lists, a release Date, a runtime, a rating, four boolean flags, a status
 * string and an int sortingOrder. The constructor sets every field once, and all of them are
 * public final. equals compares the fields in declaration order and stops at the first mismatch.
 * hashCode folds them in the same order with the multiplier 31, and toString writes each one as
 * name=value. A new field has to be added to all three methods, or equal objects could hash
 * differently.
 */
package app.model2;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class MovieEntity {

    public final String id;

    public final String title;

    public final String posterUrl;

    public final String coverUrl;

    public final String wideScreenUrl;

    public final List<String> genreList;

    public final Date releaseDate;

    public final int runtime;

    public final String rating;

    public final List<String> systemTypeList;

    public final boolean hasSneakPreview;

    public final boolean hasAdvanceTicket;

    public final boolean isCoverFeatured;

    public final boolean isFeatured;

    public final String status;

    public final int sortingOrder;

    /**
     * The arguments are assigned in declaration order. The two lists and the Date are kept as the
     * references passed in.
     */
    public MovieEntity(String id, String title, String posterUrl, String coverUrl, String wideScreenUrl, List<String> genreList, Date releaseDate, int runtime, String rating, List<String> systemTypeList, boolean hasSneakPreview, boolean hasAdvanceTicket, boolean isCoverFeatured, boolean isFeatured, String status, int sortingOrder) {
        this.id = id;
        this.title = title;
        this.posterUrl = posterUrl;
        this.coverUrl = coverUrl;
        this.wideScreenUrl = wideScreenUrl;
        this.genreList = genreList;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.rating = rating;
        this.systemTypeList = systemTypeList;
        this.hasSneakPreview = hasSneakPreview;
        this.hasAdvanceTicket = hasAdvanceTicket;
        this.isCoverFeatured = isCoverFeatured;
        this.isFeatured = isFeatured;
        this.status = status;
        this.sortingOrder = sortingOrder;
    }

    /**
     * The primitive fields are compared directly: runtime, the four flags and sortingOrder. Every
     * reference field goes through Objects.equals, so null matches null, and lists match when they
     * hold equal elements in the same order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MovieEntity)) {
            return false;
        } else {
            MovieEntity entity = (MovieEntity)other;
            if (!Objects.equals(this.id, entity.id)) {
                return false;
            } else if (!Objects.equals(this.title, entity.title)) {
                return false;
            } else if (!Objects.equals(this.posterUrl, entity.posterUrl)) {
                return false;
            } else if (!Objects.equals(this.coverUrl, entity.coverUrl)) {
                return false;
            } else if (!Objects.equals(this.wideScreenUrl, entity.wideScreenUrl)) {
                return false;
            } else if (!Objects.equals(this.genreList, entity.genreList)) {
                return false;
            } else if (!Objects.equals(this.releaseDate, entity.releaseDate)) {
                return false;
            } else if (this.runtime != entity.runtime) {
                return false;
            } else if (!Objects.equals(this.rating, entity.rating)) {
                return false;
            } else if (!Objects.equals(this.systemTypeList, entity.systemTypeList)) {
                return false;
            } else if (this.hasSneakPreview != entity.hasSneakPreview) {
                return false;
            } else if (this.hasAdvanceTicket != entity.hasAdvanceTicket) {
                return false;
            } else if (this.isCoverFeatured != entity.isCoverFeatured) {
                return false;
            } else if (this.isFeatured != entity.isFeatured) {
                return false;
            } else if (!Objects.equals(this.status, entity.status)) {
                return false;
            } else {
                return this.sortingOrder == entity.sortingOrder;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The fold starts with the id hash already multiplied by 31 and multiplies again after
        // each field is added. coverUrl, wideScreenUrl, releaseDate and rating each add 0 when
        // null.
        int result = this.id.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.posterUrl.hashCode()) * 31;
        result = (result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
        result = (result + (this.wideScreenUrl == null ? 0 : this.wideScreenUrl.hashCode())) * 31;
        result = (result + this.genreList.hashCode()) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        result = (result + Integer.hashCode(this.runtime)) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + this.systemTypeList.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any flag changes
        // the sum.
        result = (result + Boolean.hashCode(this.hasSneakPreview)) * 31;
        result = (result + Boolean.hashCode(this.hasAdvanceTicket)) * 31;
        result = (result + Boolean.hashCode(this.isCoverFeatured)) * 31;
        result = (result + Boolean.hashCode(this.isFeatured)) * 31;
        result = (result + this.status.hashCode()) * 31;
        // sortingOrder is added last with no multiply. Two movies that differ only in sortingOrder
        // 1 and 2 therefore hash exactly one apart.
        return Integer.hashCode(this.sortingOrder) + result;
    }

    @Override
    public final String toString() {
        // Built with a StringBuilder over several statements. The fields appear in declaration
        // order, and a null reference is printed as "null".
        StringBuilder builder = (new StringBuilder("MovieEntity(id=")).append(this.id).append(", title=").append(this.title).append(", posterUrl=").append(this.posterUrl).append(", coverUrl=");
        builder.append(this.coverUrl).append(", wideScreenUrl=").append(this.wideScreenUrl).append(", genreList=").append(this.genreList).append(", releaseDate=").append(this.releaseDate).append(", runtime=").append(this.runtime);
        builder.append(", rating=").append(this.rating).append(", systemTypeList=").append(this.systemTypeList).append(", hasSneakPreview=").append(this.hasSneakPreview).append(", hasAdvanceTicket=").append(this.hasAdvanceTicket).append(", isCoverFeatured=").append(this.isCoverFeatured).append(", isFeatured=").append(this.isFeatured).append(", status=").append(this.status).append(", sortingOrder=");
        builder.append(this.sortingOrder).append(")");
        return builder.toString();
    }
}
