package app.factories;

import n0.Composer;
import n0.ComposerImpl;

/**
 * This object contains values of current theme.
 */
public final class ThemeAccessor {

    public static final ThemeAccessor instance = new ThemeAccessor();

    /**
     * Retrieves the current [Colors] at the call site's position in the hierarchy.
     */
    public static Colors getColors(Composer composer) {
        // The cast throws ClassCastException for any Composer that is not a ComposerImpl. Keep the
        // keyed T call before the lookup and q(false) after it.
        ComposerImpl restartScope = (ComposerImpl) composer;
        restartScope.T(-1812888028);
        Colors colors = (Colors) restartScope.l(ColorsLocal.LocalColors);
        restartScope.q(false);
        return colors;
    }

    /**
     * Retrieves the current [Typography] at the call site's position in the hierarchy.
     */
    public static Typography getTypography(Composer composer) {
        // Same cast and same T/q pairing as getColors, using its own fixed key.
        ComposerImpl restartScope = (ComposerImpl) composer;
        restartScope.T(-486496539);
        Typography typography = (Typography) restartScope.l(TypographyLocal.LocalTypography);
        restartScope.q(false);
        return typography;
    }
}
