package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * DiffUtil callback for String items that compares by value through Objects.equals, null included,
 * for both identity and contents; a changed string therefore counts as a removal plus an
 * insertion.
 */
public final class StringDiffCallback extends DiffUtil.ItemCallback {
    public static final StringDiffCallback INSTANCE = new StringDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((String) oldItem, (String) newItem);
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((String) oldItem, (String) newItem);
    }
}
