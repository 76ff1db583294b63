/*
 * Row model holding a list of systems under the fixed view type 1002. Two instances are equal when
 * both the view type and the systems list match.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.ui.text.ViewExtensionsKt;


public final class SystemTypeListModel extends ListModel {
    public final List systems;
    public final int viewType;

    public SystemTypeListModel(List systems) {
        // systems is checked by name and kept by reference, so later changes to that list change
        // this model's hash and equality.
        ViewExtensionsKt.checkNotNullParameter(systems, "systems");
        this.viewType = 1002;
        this.systems = systems;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // The hash is viewType times 31 plus the systems hash. An empty list has hash 1, giving
        // 1002 × 31 + 1 = 31063.
        return this.systems.hashCode() + (Integer.hashCode(this.viewType) * 31);
    }

    @Override
    public final String toString() {
        return "SystemTypeListModel(viewType=" + this.viewType + ", systems=" + this.systems + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemTypeListModel)) {
            return false;
        }
        SystemTypeListModel systemTypeListModel = (SystemTypeListModel) obj;
        if (this.viewType != systemTypeListModel.viewType) {
            return false;
        }
        // The list comparison goes through equalsNullable, after the cheaper view type check.
        if (ViewExtensionsKt.equalsNullable(this.systems, systemTypeListModel.systems)) {
            return true;
        }
        return false;
    }
}
