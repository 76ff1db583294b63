/*
 * Common base for list rows; each subclass supplies its data, a priority and a view type code.
 */
package app.cinema.model;

import app.listing.ListModelCompanion;

public abstract class ListModel {
    public static final ListModelCompanion Companion = new ListModelCompanion();

    public abstract Object getData();

    public abstract int getPriority();

    public abstract int getViewType();
}
