package app.factories;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ElevationsLocal {

    /**
     * Composition local holding the current {@link Elevations}.
     */
    public static final ProvidableCompositionLocal LocalElevations;

    static {
        LocalElevations = CompositionLocalKt.staticCompositionLocalOf(ObjectFactory.sizeFactory);
    }
}
