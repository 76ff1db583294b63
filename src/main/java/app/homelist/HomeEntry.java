package app.homelist;

import app.packagelist.HomeListItem;

/**
 * A home-list row that has an id: the list's diff takes two rows with the same id for the same row.
 */
public abstract class HomeEntry extends HomeListItem {
    public String id;
}
