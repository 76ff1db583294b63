/*
 * Row model grouping a list under an integer groupName and a MovieStatus groupType, with the fixed
 * view type 1001. All four fields take part in equality and hashing.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


import movie.MovieStatus;
import app.ui.text.ViewExtensionsKt;

public final class MovieGroupModel extends ListModel {
    public final int groupName;
    public final MovieStatus groupType;
    public final List list;
    public final int viewType;

    /**
     * Takes an ArrayList but keeps it by reference as a plain List.
     */
    public MovieGroupModel(ArrayList list, int groupName, MovieStatus groupType) {
        this.list = list;
        this.groupName = groupName;
        this.groupType = groupType;
        this.viewType = 1001;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // list, groupName and groupType are folded with factor 31 each before the view type is
        // added.
        return Integer.hashCode(this.viewType) + ((this.groupType.hashCode() + (this.list.hashCode() * 31 + Integer.hashCode(this.groupName)) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "MovieGroupModel(list=" + this.list + ", groupName=" + this.groupName + ", groupType=" + this.groupType + ", viewType=" + this.viewType + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieGroupModel)) {
            return false;
        }
        MovieGroupModel movieGroupModel = (MovieGroupModel) obj;
        // groupType is compared by reference, groupName as an int, and the list through
        // equalsNullable.
        return ViewExtensionsKt.equalsNullable(this.list, movieGroupModel.list) && this.groupName == movieGroupModel.groupName && this.groupType == movieGroupModel.groupType && this.viewType == movieGroupModel.viewType;
    }
}
