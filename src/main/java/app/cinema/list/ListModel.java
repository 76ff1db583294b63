/*
 * Base type for list rows; each subclass reports a view type and a priority.
 */
package app.cinema.list;

import app.listing.ListModelCompanion;

public abstract class ListModel {
    public static final ListModelCompanion Companion = new ListModelCompanion();

    public abstract int getViewType();

    public abstract int getPriority();
}
