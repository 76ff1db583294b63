package app.factories;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorsLocal {

    /**
     * Composition local holding the current {@link Colors}.
     */
    public static final ProvidableCompositionLocal LocalColors;

    static {
        // Built once when the class loads, so every reader shares this instance.
        LocalColors = CompositionLocalKt.staticCompositionLocalOf(ObjectFactory.configFactory);
    }
}
