/*
 * Wraps one PackageModel as a HomeEntry row with a fixed view type and priority, a selection flag
 * and an id copied from the package. Equality and hashing use viewType, priority, selected and
 * data but not the inherited id, so two rows for the same package that differ only in selection
 * are unequal.
 */
package app.packagelist;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.domain.models.PackageModel;
import app.ui.text.ViewExtensionsKt;



public final class PackageListItem extends app.homelist.HomeEntry {

    public final int viewType;

    public final int priority;

    public final boolean selected;

    public final PackageModel data;

    /**
     * A null packageModel fails at getId() with a NullPointerException, so data is never null once
     * an instance exists.
     */
    public PackageListItem(boolean selected, PackageModel packageModel) {
        this.viewType = 1001;
        this.priority = 1;
        this.selected = selected;
        this.data = packageModel;
        // The row is the same row as another with its package's id.
        this.id = packageModel.getId();
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageListItem)) {
            return false;
        }
        PackageListItem packageListItem = (PackageListItem) obj;
        return this.viewType == packageListItem.viewType && this.priority == packageListItem.priority && this.selected == packageListItem.selected && ViewExtensionsKt.equalsNullable(this.data, packageListItem.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example for a selected row: 1001*31+1 = 31032, times 31 plus 1231 for true = 963223,
        // times 31 = 29859913 before the package hash is added.
        int hash = ((Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31 + Boolean.hashCode(this.selected)) * 31;
        return hash + this.data.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PackageListModel(viewType=" + this.viewType + ", priority=" + this.priority + ", selected=" + this.selected + ", data=" + this.data + ")";
    }
}
