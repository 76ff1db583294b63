/*
 * Compares CinemaAmenity items by reference for list diffing, so the same constant counts both as
 * the same item and as unchanged content.
 */
package app.cinema.ui2;

import androidx.recyclerview.widget.DiffUtil;
import app.region.CinemaAmenity;

public final class ReferenceDiffCallback extends DiffUtil.ItemCallback {
    public static final ReferenceDiffCallback INSTANCE = new ReferenceDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // CinemaAmenity is an enum (it is used with EnumSet), so == compares constant identity.
        return (CinemaAmenity) oldItem == (CinemaAmenity) newItem;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return (CinemaAmenity) oldItem == (CinemaAmenity) newItem;
    }
}
