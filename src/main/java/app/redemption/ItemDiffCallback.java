package app.redemption;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Diff rules of the discount screen's lists: kind 1 the active kiosk QR codes, kind 3 the
 * promotions. Rows are the same and unchanged when they are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
