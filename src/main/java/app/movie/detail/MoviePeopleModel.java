/*
 * Presents a list of people as a detail item. Unlike the sibling models, which fix these values,
 * its view type, priority and title resource all come from the caller. Equality and hashing
 * combine all four fields. Two lists of the same people under different titles or priorities
 * therefore stay distinct.
 */
package app.movie.detail;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.ui.text.ViewExtensionsKt;


public final class MoviePeopleModel extends MovieDetailItem {
    public final int viewType;
    public final int priority;
    public final int title;
    public final List peopleList;

    /**
     * The arguments are, in order, the view type, the priority, the title resource and then the
     * people list. Only the list is passed to checkParameter, so any int is accepted for the first
     * three, including values that clash with the fixed ones of other models.
     */
    public MoviePeopleModel(int i, int i2, int i3, List list) {
        ViewExtensionsKt.checkParameter(list, "peopleList");
        this.viewType = i;
        this.priority = i2;
        this.title = i3;
        this.peopleList = list;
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
        if (!(obj instanceof MoviePeopleModel)) {
            return false;
        }
        MoviePeopleModel moviePeopleModel = (MoviePeopleModel) obj;
        if (this.viewType != moviePeopleModel.viewType) {
            return false;
        }
        if (this.priority != moviePeopleModel.priority) {
            return false;
        }
        if (this.title != moviePeopleModel.title) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.peopleList, moviePeopleModel.peopleList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as the image and video models: ((viewType*31 + priority)*31
        // + title)*31 plus the list's hash. The int arithmetic may wrap silently.
        return this.peopleList.hashCode() + ((Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31 + Integer.hashCode(this.title)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder k = new StringBuilder("MoviePeopleModel(viewType=");
        k.append(this.viewType);
        k.append(", priority=");
        k.append(this.priority);
        k.append(", title=");
        k.append(this.title);
        k.append(", peopleList=");
        k.append(this.peopleList);
        k.append(")");
        return k.toString();
    }
}
