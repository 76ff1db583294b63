/*
 * View event carrying a query string that is stored without any null check.
 */
package events;

public final class QueryViewEvent extends ViewEvent {

    public final String query;

    public QueryViewEvent(String query) {
        this.query = query;
    }
}
