/*
 * Base for list row models, each of which reports its view type through getViewType.
 */
package app.list;

import app.listing.ListModelCompanion;

public abstract class ListModel {
    public static final ListModelCompanion Companion = new ListModelCompanion();
    public int viewTypeId;

    public abstract int getViewType();
}
