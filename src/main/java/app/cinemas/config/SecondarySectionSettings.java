/*
 * Declares one Compose composition local that compares provided values structurally, so an equal
 * value does not invalidate readers, and falls back to NULL_SUPPLIER_ALT.
 */
package app.cinemas.config;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Same policy as PrimarySectionSettings, but defaults come from NULL_SUPPLIER_ALT.
 */
public abstract class SecondarySectionSettings {
    public static final ProvidableCompositionLocal settings = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullSupplier.NULL_SUPPLIER_ALT);
}
