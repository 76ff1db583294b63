package app.cinemas.config;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Shares the equality policy with SecondarySectionSettings; differs only by NULL_SUPPLIER.
 */
public abstract class PrimarySectionSettings {
    public static final ProvidableCompositionLocal settings = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullSupplier.NULL_SUPPLIER);
}
