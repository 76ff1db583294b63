/*
 * Base type for list rows, each of which reports an int priority and an int view type.
 */
package app.list.model;

import app.listing.ListModelCompanion;

public abstract class ListModel {
    public static final ListModelCompanion Companion = new ListModelCompanion();

    public abstract int getPriority();

    public abstract int getViewType();
}
