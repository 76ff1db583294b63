/*
 * Base for list rows, where each subclass reports its row kind through getViewType.
 */
package movielist;

public abstract class ListItem {

    public static final ListItemCompanion Companion = new ListItemCompanion();

    public abstract int getViewType();
}
