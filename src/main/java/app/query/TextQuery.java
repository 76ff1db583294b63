/*
 * Query that holds a search text; the constructor rejects null text.
 */
package app.query;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class TextQuery extends Query {
    public final String query;

    public TextQuery(String query) {
        super();
        ViewExtensionsKt.checkNotNullParameter(query, "query");
        this.query = query;
    }
}
