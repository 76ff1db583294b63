/*
 * Base for movie detail list items, each giving a view type and a priority.
 */
package app.movie.detail;

public abstract class MovieDetailItem {

    public abstract int getViewType();

    public abstract int getPriority();

    public static final MovieDetailItemCompanion Companion = new MovieDetailItemCompanion();
}
