/*
 * Shows ContactUsModel items as item_contact_us rows. onCreateViewHolder inflates the layout and
 * wraps it in a ContactUsViewHolder that gets this adapter for its click handling.
 * onBindViewHolder pushes the item at each position into the binding. List diffs use
 * ContactUsDiffCallback, which compares whole models with equals.
 */
package app.nextticket.compose;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.ContactUsItemBinding;
import app.databinding.PosterBinding;
import app.model.ContactUsModel;
import app.moremenu.ContactUsResultHandler;
import kotlin.jvm.functions.Function1;

public final class ContactUsAdapter extends BaseBindingAdapter {
    /**
     * Holds the result handler given to the constructor; nothing in this class invokes it.
     */
    public final Function1 callback;

    public ContactUsAdapter(ContactUsResultHandler contactUsResultHandler) {
        super(new ContactUsDiffCallback(), 0);
        this.callback = contactUsResultHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContactUsViewHolder contactUsViewHolder = (ContactUsViewHolder) viewHolder;
        Object item = getItem(i);
        ContactUsModel contactUsModel = (ContactUsModel) item;
        ContactUsItemBinding contactUsItemBinding = (ContactUsItemBinding) contactUsViewHolder.binding;
        // The field write, the dirty bit under the binding's lock, the notify and
        // executePendingBindings run in that order, so the recycled row shows the new model before
        // RecyclerView lays it out.
        contactUsItemBinding.viewModel = contactUsModel;
        synchronized (contactUsItemBinding) {
            contactUsItemBinding.mDirtyFlags |= 1L;
        }
        contactUsItemBinding.notifyPropertyChanged(114);
        contactUsItemBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ContactUsViewHolder(this, (PosterBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_contact_us));
    }
}
