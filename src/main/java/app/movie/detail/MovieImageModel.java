/*
 * Presents a movie's image list as one detail item. The view type is fixed at 7, the priority at
 * 7000 and the title at the images string resource. equals and hashCode cover all four fields, so
 * two instances differ only through their lists.
 */
package app.movie.detail;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.R;

import java.util.List;
import app.ui.text.ViewExtensionsKt;


public final class MovieImageModel extends MovieDetailItem {
    public final int viewType;
    public final int priority;
    public final int title;
    public final List images;

    /**
     * The list is passed to checkParameter under the name "images" and then stored as given. The
     * other three fields are constants.
     */
    public MovieImageModel(List images) {
        ViewExtensionsKt.checkParameter(images, "images");
        this.viewType = 7;
        this.priority = 7000;
        this.title = R.string.movie_detail_text_images;
        this.images = images;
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
        if (!(obj instanceof MovieImageModel)) {
            return false;
        }
        MovieImageModel movieImageModel = (MovieImageModel) obj;
        if (this.viewType != movieImageModel.viewType) {
            return false;
        }
        if (this.priority != movieImageModel.priority) {
            return false;
        }
        if (this.title != movieImageModel.title) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.images, movieImageModel.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 as ((viewType*31 + priority)*31 + title)*31 + images
        // hash. Integer.hashCode(x) is x itself. The constant start is 7*31 + 7000 = 7217.
        return this.images.hashCode() + ((Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31 + Integer.hashCode(this.title)) * 31;
    }

    @Override
    public final String toString() {
        return "MovieImageModel(viewType=" + this.viewType + ", priority=" + this.priority + ", title=" + this.title + ", images=" + this.images + ")";
    }
}
