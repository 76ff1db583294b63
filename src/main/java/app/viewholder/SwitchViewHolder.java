package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewModelTextBinding;

import app.ui.click.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;


public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_SWITCH = 0;
    /**
     * Fixed at construction; this holder never changes it afterwards.
     */
    public final boolean enabled;
    public final ViewModelTextBinding binding;
    public final ItemActionListener listener;

    public SwitchViewHolder(boolean enabled, ViewModelTextBinding viewModelTextBinding, ItemActionListener itemActionListener) {
        super(viewModelTextBinding.d);
        Intrinsics.checkNotNullParameter(itemActionListener, "listener");
        this.enabled = enabled;
        this.binding = viewModelTextBinding;
        this.listener = itemActionListener;
        // Click handling is wired once at creation rather than on every bind; the listener
        // receives this holder.
        this.itemView.setOnClickListener(new ActionClickListener(this, 11));
    }
}
