/*
 * Holds a TextInputBinding whose root is the item view; it attaches no listeners, leaving all
 * binding work to code that uses the field.
 */
package ui.cinemas.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextInputBinding;

public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final TextInputBinding binding;

    public SessionViewHolder(TextInputBinding textInputBinding) {
        super(textInputBinding.getRoot());
        this.binding = textInputBinding;
    }
}
