/*
 * Carries a movie's headline facts as the detail item with view type 1 and priority 1000. These
 * are title, genres, rating, release date, country and runtime. equals compares every field, using
 * equalsNullable for the object ones, in the same order that hashCode folds them, so equal
 * instances hash alike. releaseDate is the only object field not passed to checkParameter, and
 * hashCode maps a null date to 0.
 */
package app.movie.detail;


import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import app.ui.text.ViewExtensionsKt;


public final class MovieInfoModel extends MovieDetailItem {
    public final int viewType;
    public final int priority;
    public final String title;
    public final List genres;
    public final String rating;
    public final Date releaseDate;
    public final String country;
    public final int runtime;

    /**
     * title, genres, rating and country each go through checkParameter with their own names.
     * releaseDate skips it and may be null. runtime is a plain int with no range check, so zero or
     * negative values are stored as given.
     */
    public MovieInfoModel(String title, List genres, String rating, Date releaseDate, String country, int runtime) {
        ViewExtensionsKt.checkParameter(title, "title");
        ViewExtensionsKt.checkParameter(genres, "genres");
        ViewExtensionsKt.checkParameter(rating, "rating");
        ViewExtensionsKt.checkParameter(country, "country");
        this.viewType = 1;
        // 1000 is the smallest of the fixed priorities set in these models; synopsis is 2000,
        // videos 6000 and images 7000.
        this.priority = 1000;
        this.title = title;
        this.genres = genres;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.country = country;
        this.runtime = runtime;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieInfoModel)) {
            return false;
        }
        MovieInfoModel movieInfoModel = (MovieInfoModel) obj;
        if (this.viewType != movieInfoModel.viewType) {
            return false;
        }
        if (this.priority != movieInfoModel.priority) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.title, movieInfoModel.title)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.genres, movieInfoModel.genres)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.rating, movieInfoModel.rating)) {
            return false;
        }
        // equalsNullable is used here because releaseDate is the one field the constructor allows
        // to be null. Two models that both lack a date are compared on the remaining fields.
        if (!ViewExtensionsKt.equalsNullable(this.releaseDate, movieInfoModel.releaseDate)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.country, movieInfoModel.country)) {
            return false;
        }
        if (this.runtime != movieInfoModel.runtime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.viewType;
        // Starts the 31-multiplier chain: (1*31 + 1000)*31 = 31961 before title is added.
        int g = (Integer.hashCode(i) * 31 + Integer.hashCode(this.priority)) * 31;
        // Continues the chain over title, genres and rating by calling their hashCode directly.
        int a = (((g + this.title.hashCode()) * 31 + this.genres.hashCode()) * 31 + this.rating.hashCode()) * 31;
        Date date = this.releaseDate;
        // A null releaseDate contributes 0. Then country is folded in, and runtime is added last
        // without a further multiply. Because of this order, two models differing only in runtime
        // by 1 have hashes that differ by exactly 1.
        return Integer.hashCode(this.runtime) + ((a + (date == null ? 0 : date.hashCode())) * 31 + this.country.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder k = new StringBuilder("MovieInfoModel(viewType=");
        k.append(this.viewType);
        k.append(", priority=");
        k.append(this.priority);
        k.append(", title=");
        k.append(this.title);
        k.append(", genres=");
        k.append(this.genres);
        k.append(", rating=");
        k.append(this.rating);
        k.append(", releaseDate=");
        k.append(this.releaseDate);
        k.append(", country=");
        k.append(this.country);
        k.append(", runtime=");
        return k.append(this.runtime).append(")").toString();
    }
}
