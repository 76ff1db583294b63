/*
 * Common base for list row models, each of which reports an int view type.
 */
package app.listing;

public abstract class ListModel {
    public static final ListModelCompanion Companion;

    static {
        ListModelCompanion companion = new ListModelCompanion();
        Companion = companion;
    }

    public abstract int getViewType();
}
