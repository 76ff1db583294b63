package app.ui.cinema;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.y_2;

import app.model.ShowInfoProvider;

/**
 * Both checks use the same full comparison, so content and identity always agree.
 */
public final class CinemaItemDiffCallback extends y_2 {
    public static final CinemaItemDiffCallback INSTANCE = new CinemaItemDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ShowInfoProvider) oldItem, (ShowInfoProvider) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ShowInfoProvider) oldItem, (ShowInfoProvider) newItem);
    }
}
