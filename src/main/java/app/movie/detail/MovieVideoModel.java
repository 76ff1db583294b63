/*
 * Presents a movie's video list as the detail item with view type 6, priority 6000 and the videos
 * title resource. Its priority sits one step before the image model's 7000. All four fields feed
 * equals and hashCode, the list compared through equalsNullable.
 */
package app.movie.detail;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.R;

import java.util.List;
import app.ui.text.ViewExtensionsKt;


public final class MovieVideoModel extends MovieDetailItem {
    public final int viewType;
    public final int priority;
    public final int title;
    public final List videoUrl;

    /**
     * The list is stored as given. Its element type is an unparameterized List, so nothing here
     * checks what the entries hold, and an empty list is kept like any other.
     */
    public MovieVideoModel(List videoUrl) {
        ViewExtensionsKt.checkParameter(videoUrl, "videoUrl");
        this.viewType = 6;
        this.priority = 6000;
        this.title = R.string.movie_detail_text_videos;
        this.videoUrl = videoUrl;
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
        if (!(obj instanceof MovieVideoModel)) {
            return false;
        }
        MovieVideoModel movieVideoModel = (MovieVideoModel) obj;
        if (this.viewType != movieVideoModel.viewType) {
            return false;
        }
        if (this.priority != movieVideoModel.priority) {
            return false;
        }
        if (this.title != movieVideoModel.title) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.videoUrl, movieVideoModel.videoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked constant part: 6*31 + 6000 = 6186, and times 31 that gives 191766. Then title is
        // added, the sum is multiplied by 31, and the list hash is added. Since title is a
        // resource id, the int arithmetic may wrap, which a hash tolerates.
        return this.videoUrl.hashCode() + ((Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31 + Integer.hashCode(this.title)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder k = new StringBuilder("MovieVideoModel(viewType=");
        k.append(this.viewType);
        k.append(", priority=");
        k.append(this.priority);
        k.append(", title=");
        k.append(this.title);
        k.append(", videoUrl=");
        k.append(this.videoUrl);
        k.append(")");
        return k.toString();
    }
}
