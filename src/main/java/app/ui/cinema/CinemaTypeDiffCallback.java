package app.ui.cinema;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.y_2;

import com.dalnovex.majorcineplex.domain.models.CinemaListItem;


/**
 * Both methods cast their arguments to CinemaListItem, so any other item type throws.
 */
public final class CinemaTypeDiffCallback extends y_2 {
    public static final CinemaTypeDiffCallback INSTANCE = new CinemaTypeDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CinemaListItem) oldItem, (CinemaListItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        CinemaListItem cinemaListItem = (CinemaListItem) oldItem;
        CinemaListItem cinemaListItem2 = (CinemaListItem) newItem;
        // Type and priority alone decide a match here; other fields are ignored, and null items
        // are dereferenced.
        return cinemaListItem.getType() == cinemaListItem2.getType() && cinemaListItem.getPriority() == cinemaListItem2.getPriority();
    }
}
