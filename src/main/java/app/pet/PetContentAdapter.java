package app.pet;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.ContentItemBinding;
import app.databinding.ContentItemBindingImpl;
import app.viewholder.PetContentViewHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import androidx.recyclerview.widget.DiffUtil;

public final class PetContentAdapter
        extends BaseBindingAdapter {

    public PetContentAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetContentViewHolder(
                (ContentItemBinding) createBinding(parent, R.layout.item_pet_content));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PetContentViewHolder viewHolder = (PetContentViewHolder) holder;
        // Every item in this adapter must be a ContentModel, or the cast throws.
        ContentModel model = (ContentModel) getItem(position);
        ContentItemBindingImpl binding = (ContentItemBindingImpl) viewHolder.binding;
        // The field is set directly, so the dirty bit and property notification below are needed
        // for the view to refresh.
        binding.model = model;
        // Locked on the binding so a concurrent flag update is not lost.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        // 114 is the data binding property id of the model variable
        binding.notifyPropertyChanged(114);
        binding.l();
    }
}
