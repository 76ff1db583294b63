/*
 * Value object for an ad-block row with the fixed view type 1006, holding an image url, a link url
 * and an optional link target. Equality and hashing cover all four fields.
 */
package app.list;


import kotlin.jvm.internal.Intrinsics;
import app.model.LinkTarget;
import app.ui.text.ViewExtensionsKt;

public final class AdBlockListModel extends ListModel {
    public final String linkUrl;
    public final LinkTarget linkTarget;
    public final int viewType;
    public final String url;

    /**
     * url and linkUrl are checked by name; linkTarget is not checked, so it may be null.
     */
    public AdBlockListModel(String url, String linkUrl, LinkTarget linkTarget) {
        ViewExtensionsKt.checkNotNullParameter(url, "url");
        ViewExtensionsKt.checkNotNullParameter(linkUrl, "linkUrl");
        this.viewType = 1006;
        this.url = url;
        this.linkUrl = linkUrl;
        this.linkTarget = linkTarget;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // viewType, url and linkUrl are folded with factor 31, and the result is multiplied by 31
        // before the link target's hash is added. A null linkTarget adds 0.
        return (this.linkTarget == null ? 0 : this.linkTarget.hashCode()) + ((Integer.hashCode(this.viewType) * 31 + this.url.hashCode()) * 31 + this.linkUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "AdBlockListModel(viewType=" + this.viewType + ", url=" + this.url + ", linkUrl=" + this.linkUrl + ", linkTarget=" + this.linkTarget + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBlockListModel)) {
            return false;
        }
        AdBlockListModel adBlockListModel = (AdBlockListModel) obj;
        if (this.viewType != adBlockListModel.viewType) {
            return false;
        }
        // linkTarget is compared by reference, while both strings go through equalsNullable.
        if (ViewExtensionsKt.equalsNullable(this.url, adBlockListModel.url) && ViewExtensionsKt.equalsNullable(this.linkUrl, adBlockListModel.linkUrl) && this.linkTarget == adBlockListModel.linkTarget) {
            return true;
        }
        return false;
    }
}
