package app.factories;

import androidx.compose.runtime.Composer;

/**
 * This object contains values of current theme.
 */
public final class ThemeAccessor {

    public static final ThemeAccessor instance = new ThemeAccessor();

    /**
     * Retrieves the current [Colors] at the call site's position in the hierarchy.
     */
    public static Colors getColors(Composer composer) {
        // Keep the keyed group start before the lookup and its end after it.
        composer.startReplaceGroup(-1812888028);
        Colors colors = (Colors) composer.consume(ColorsLocal.LocalColors);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Retrieves the current [Typography] at the call site's position in the hierarchy.
     */
    public static Typography getTypography(Composer composer) {
        // Same group pairing as getColors, using its own fixed key.
        composer.startReplaceGroup(-486496539);
        Typography typography = (Typography) composer.consume(TypographyLocal.LocalTypography);
        composer.endReplaceGroup();
        return typography;
    }
}
