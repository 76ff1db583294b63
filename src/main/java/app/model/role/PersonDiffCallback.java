package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.PeopleModel;

/**
 * DiffUtil callback for PeopleModel items that relies on equals for both identity and contents, so
 * any changed person is handled as a removal plus an insertion rather than an update.
 */
public final class PersonDiffCallback extends DiffUtil.ItemCallback {
    public static final PersonDiffCallback INSTANCE = new PersonDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((PeopleModel) oldItem, (PeopleModel) newItem);
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((PeopleModel) oldItem, (PeopleModel) newItem);
    }
}
