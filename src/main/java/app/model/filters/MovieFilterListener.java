/*
 * Callbacks a filter UI invokes when free text is chosen, or when a value is picked or toggled
 * within a MovieSource.
 */
package app.model.filters;

import analytics.MovieSource;

public interface MovieFilterListener {
    void onTextChosen(String text);

    void onItemPicked(MovieSource movieSource, String value);

    void onItemToggled(MovieSource movieSource, String value);
}
