/*
 * Refresh request for one cinema, carrying a non-null cinema id and an includeAll flag fixed at
 * construction.
 */
package app.query;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class CinemaQuery extends RefreshBase {
    public final String cinemaId;
    public final boolean includeAll;

    public CinemaQuery(String cinemaId, boolean includeAll) {
        super();
        ViewExtensionsKt.checkNotNullParameter(cinemaId, "cinemaId");
        this.cinemaId = cinemaId;
        this.includeAll = includeAll;
    }
}
