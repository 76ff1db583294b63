/*
 * Adapter for people rows, diffed by PersonDiffCallback. It holds one ActionHandler, and each
 * holder it creates keeps a reference back to this adapter. On bind, the handler is read through
 * that reference and written, together with the PeopleModel, into the row's binding.
 */
package app.model.role;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.ItemRowBinding;
import app.databinding.MovieCardBinding2;
import app.model.PeopleModel;

import com.dalnovex.majorcineplex.R;

public final class PersonAdapter extends BaseBindingAdapter {
    public final ActionHandler peopleType;

    public PersonAdapter(ActionHandler peopleType) {
        super(PersonDiffCallback.INSTANCE, 0);
        this.peopleType = peopleType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonHolder viewHolder = (PersonHolder)holder;
        PeopleModel peopleModel = (PeopleModel)getItem(position);
        ItemRowBinding binding = viewHolder.binding;
        // onCreateViewHolder passes this, so for holders it makes, this value is the same as
        // this.peopleType.
        ActionHandler type = viewHolder.adapter.peopleType;
        // Sets the people type and the person, each followed by a rebind.
        MovieCardBinding2 cardBinding = (MovieCardBinding2)binding;
        cardBinding.actionHandler = type;
        // Each flag update is made under the binding's lock, so concurrent changes to mDirtyFlags
        // are not lost.
        synchronized (cardBinding) {
            cardBinding.mDirtyFlags |= 2L;
        }
        cardBinding.notifyPropertyChanged(132);
        cardBinding.invalidateAll();
        MovieCardBinding2 itemBinding = (MovieCardBinding2)viewHolder.binding;
        itemBinding.detailItem = peopleModel;
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 1L;
        }
        itemBinding.notifyPropertyChanged(114);
        itemBinding.invalidateAll();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRowBinding b = (ItemRowBinding)BaseBindingAdapter.createBinding(parent, R.layout.item_movie_detail_people);
        return new PersonHolder(this, b);
    }
}
