package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Items are video keys, and both checks are plain string equality.
 */
public final class VideoIdDiffCallback extends DiffUtil.ItemCallback {
    public static final VideoIdDiffCallback INSTANCE = new VideoIdDiffCallback();

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return Objects.equals((String) oldItem, (String) newItem);
    }
    @Override
    public boolean b(Object oldItem, Object newItem) {
        return Objects.equals((String) oldItem, (String) newItem);
    }
}
