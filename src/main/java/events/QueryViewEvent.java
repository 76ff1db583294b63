package events;

public final class QueryViewEvent extends ViewEvent {

    public final String query;

    public QueryViewEvent(String str) {
        // Stored as given, with no check on the query string.
        this.query = str;
    }
}
