/*
 * Fills two lookup tables, one sized to MovieStatus.values() and one to LinkType.values(). In
 * each, indexes 0, 1 and 2 map to 1, 2 and 3, and any later indexes stay 0.
 */
package app.home;

import app.models.LinkType;
import movie.MovieStatus;

public abstract class HomeWhenMappings {
    public static final int[] $SwitchMap$app$movie$MovieStatus;

    static {
        int[] is = new int[MovieStatus.values().length];
        // Each write has its own try that catches only NoSuchFieldError, so one failing entry
        // leaves the rest filled.
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MovieStatus status = MovieStatus.NOW_SHOWING;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MovieStatus status = MovieStatus.NOW_SHOWING;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[LinkType.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkType linkType = LinkType.WEBVIEW;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkType linkType = LinkType.WEBVIEW;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$movie$MovieStatus = is1;
    }
}
