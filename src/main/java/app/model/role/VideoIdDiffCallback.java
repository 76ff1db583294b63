/*
 * DiffUtil callback for video id strings: identity and contents are both value equality through
 * Objects.equals, so a replaced id becomes a removal plus an insertion.
 */
package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class VideoIdDiffCallback extends DiffUtil.ItemCallback {
    public static final VideoIdDiffCallback INSTANCE = new VideoIdDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((String) oldItem, (String) newItem);
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((String) oldItem, (String) newItem);
    }
}
