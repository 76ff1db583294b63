/*
 * Wraps a movie's synopsis text as the detail item with view type 2 and priority 2000, which is
 * just above the info item's 1000. It has no title field. equals and hashCode use the view type,
 * the priority and the synopsis string.
 */
package app.movie.detail;


import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class MovieSynopsisModel extends MovieDetailItem {
    public final int viewType;
    public final int priority;
    public final String synopsis;

    /**
     * The string is passed to checkParameter and then stored as is. Nothing here treats an empty
     * synopsis differently.
     */
    public MovieSynopsisModel(String synopsis) {
        ViewExtensionsKt.checkParameter(synopsis, "synopsis");
        this.viewType = 2;
        this.priority = 2000;
        this.synopsis = synopsis;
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
        if (!(obj instanceof MovieSynopsisModel)) {
            return false;
        }
        MovieSynopsisModel movieSynopsisModel = (MovieSynopsisModel) obj;
        if (this.viewType != movieSynopsisModel.viewType) {
            return false;
        }
        if (this.priority != movieSynopsisModel.priority) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.synopsis, movieSynopsisModel.synopsis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked value: (2*31 + 2000)*31 = 63922, to which the synopsis string's hash is added.
        // Since both ints are fixed, only the text changes the result.
        return this.synopsis.hashCode() + (Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder k = new StringBuilder("MovieSynopsisModel(viewType=");
        k.append(this.viewType);
        k.append(", priority=");
        k.append(this.priority);
        k.append(", synopsis=");
        return k.append(this.synopsis).append(")").toString();
    }
}
