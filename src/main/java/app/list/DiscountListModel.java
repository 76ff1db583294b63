/*
 * Row model wrapping a discount list under view type 1009. It is compared and hashed by the list
 * and the view type.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.ui.text.ViewExtensionsKt;


public final class DiscountListModel extends ListModel {
    public final List list;
    public final int viewType;

    /**
     * The list is kept by reference, so later changes to it alter this model's hash and equality.
     */
    public DiscountListModel(List list) {
        this.list = list;
        this.viewType = 1009;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // The list hash is multiplied by 31 before the view type is added. For example, a list
        // hash of 2 gives 62 + 1009 = 1071.
        return Integer.hashCode(this.viewType) + (this.list.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscountListModel(list=");
        sb.append(this.list);
        sb.append(", viewType=");
        sb.append(this.viewType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountListModel)) {
            return false;
        }
        DiscountListModel discountListModel = (DiscountListModel) obj;
        return ViewExtensionsKt.equalsNullable(this.list, discountListModel.list) && this.viewType == discountListModel.viewType;
    }
}
