/*
 * List row model for a brand heading. It carries a priority from the caller, a logo address and a
 * brand name, and a fixed view type of 5. The constructor also mirrors the logo and name into
 * logoUrl and title. equals, hashCode and toString work only from viewType, priority, brandLogoUrl
 * and brandName.
 */
package app.list.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;



public final class BrandTitleListModel extends ListModel {

    public final int priority;

    public final String brandLogoUrl;

    public final String brandName;

    /** brandLogoUrl and brandName under the names the brand poster binding reads. */
    public final String logoUrl;
    public final String title;

    /**
     * Constant returned by getViewType. It is set by a field initializer rather than in the
     * constructor, so it is fixed before the constructor body runs.
     */
    public final int viewType = 5;

    public BrandTitleListModel(final int priority, final String brandLogoUrl, final String brandName) {
        super();
        ViewExtensionsKt.checkParameterNotNull(brandLogoUrl, "brandLogoUrl");
        ViewExtensionsKt.checkParameterNotNull(brandName, "brandName");
        this.priority = priority;
        this.brandLogoUrl = brandLogoUrl;
        this.brandName = brandName;
        // logoUrl and title always hold the same strings as brandLogoUrl and brandName. Leaving
        // them out of equals and hashCode therefore changes no comparison result.
        this.logoUrl = brandLogoUrl;
        this.title = brandName;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrandTitleListModel)) {
            return false;
        } else {
            BrandTitleListModel that = (BrandTitleListModel)other;
            if (viewType != that.viewType) {
                return false;
            } else if (priority != that.priority) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandLogoUrl, that.brandLogoUrl)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandName, that.brandName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // Starts from viewType, then adds priority, the logo and the name in turn, multiplying the
        // running value by 31 after each step.
        int result = Integer.hashCode(viewType) * 31;
        result = (result + Integer.hashCode(priority)) * 31;
        result = (result + brandLogoUrl.hashCode()) * 31;
        return brandName.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BrandTitleListModel(viewType=");
        builder.append(viewType).append(", priority=").append(priority).append(", brandLogoUrl=").append(brandLogoUrl).append(", brandName=");
        return builder.append(brandName).append(")").toString();
    }
}
