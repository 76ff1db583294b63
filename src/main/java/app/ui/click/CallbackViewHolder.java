/*
 * Holds a list row's binding and callback, and wires the row's root view to ActionClickListener
 * kind 0, which passes the bound ListEntry to callback when the row is tapped.
 */
package app.ui.click;


import databinding.ListEntryBinding;

import function.Callback;
import androidx.recyclerview.widget.RecyclerView;

public final class CallbackViewHolder extends RecyclerView.ViewHolder {
    public final ListEntryBinding binding;
    public final Callback callback;

    public CallbackViewHolder(ListEntryBinding viewDataBinding, Callback callback) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
        this.callback = callback;
        viewDataBinding.getRoot().setOnClickListener(new ActionClickListener(this, 0));
    }
}
