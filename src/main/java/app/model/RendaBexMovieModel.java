/*
 * Pairs one RendaBexMovieInfoModel with its list of showtimes, giving value-style equality,
 * hashing and text form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class RendaBexMovieModel {

    public final RendaBexMovieInfoModel movieInfo;

    public final List movieShowTime;

    /**
     * Takes an ArrayList but stores it as a List, and makes no null checks.
     */
    public RendaBexMovieModel(RendaBexMovieInfoModel movieInfo, ArrayList movieShowTime) {
        this.movieInfo = movieInfo;
        this.movieShowTime = movieShowTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RendaBexMovieModel)) {
            return false;
        }
        RendaBexMovieModel otherModel = (RendaBexMovieModel)other;
        if (!Intrinsics.areEqual(this.movieInfo, otherModel.movieInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieShowTime, otherModel.movieShowTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which is null-safe, this dereferences both fields, so a null movieInfo or
        // movieShowTime throws NullPointerException here.
        int result = this.movieInfo.hashCode();
        result = result * 31 + (this.movieShowTime.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "RendaBexMovieModel(movieInfo=" + this.movieInfo + ", movieShowTime=" + this.movieShowTime + ")";
    }

}
