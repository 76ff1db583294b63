package app.factories;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ShapesLocal {

    /**
     * Composition local holding the current {@link Shapes}.
     */
    public static final ProvidableCompositionLocal LocalShapes;
    
    static {
        LocalShapes = CompositionLocalKt.staticCompositionLocalOf(ObjectFactory.selectorFactory);
    }
}
