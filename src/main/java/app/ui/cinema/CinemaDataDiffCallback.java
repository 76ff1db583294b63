package app.ui.cinema;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.y_2;

import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;


/**
 * Both checks use the same full comparison, so any field change makes two items unequal.
 */
public final class CinemaDataDiffCallback extends y_2 {
    public static final CinemaDataDiffCallback INSTANCE = new CinemaDataDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CinemaMultiType.CinemaData) oldItem, (CinemaMultiType.CinemaData) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CinemaMultiType.CinemaData) oldItem, (CinemaMultiType.CinemaData) newItem);
    }
}
