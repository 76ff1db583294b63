package app.packagelist;

/**
 * A row of the home package list; the adapter picks the row layout from viewType and the list
 * orders rows by priority.
 */
public abstract class HomeListItem {
    public abstract int getViewType();

    public abstract int getPriority();
}
