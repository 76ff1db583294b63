/*
 * Shows ContentModel items in a RecyclerView: onCreateViewHolder inflates item_pet_content into a
 * ContentItemBinding held by a PetContentViewHolder, and onBindViewHolder puts the item at the
 * position into that binding and applies it at once.
 */
package app.pet;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.ContentItemBinding;
import app.viewholder.PetContentViewHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import androidx.recyclerview.widget.DiffUtil;

public final class PetContentAdapter
        extends BaseBindingAdapter {

    public PetContentAdapter(DiffUtil.ItemCallback diffCallback) {
        // The diff callback goes to BaseBindingAdapter, which supplies the createBinding and
        // getItem calls used below.
        super(diffCallback, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetContentViewHolder(
                (ContentItemBinding) createBinding(parent, R.layout.item_pet_content));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PetContentViewHolder instances.
        PetContentViewHolder viewHolder = (PetContentViewHolder) holder;
        // Every item in the list must be a ContentModel, or this cast throws ClassCastException.
        ContentModel model = (ContentModel) getItem(position);
        ContentItemBinding binding = viewHolder.binding;
        // The field is set directly, so the binding is invalidated for the view to refresh.
        binding.content = model;
        binding.invalidateAll();
        // executePendingBindings applies the change now instead of on the next frame, so the
        // recycled view shows the new item within this bind pass.
        binding.executePendingBindings();
    }
}
