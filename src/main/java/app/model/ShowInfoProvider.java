/*
 * Abstract base whose subclasses report a CinemaListItemType through getSource.
 */
package app.model;

public abstract class ShowInfoProvider {
    public abstract CinemaListItemType getSource();
}
