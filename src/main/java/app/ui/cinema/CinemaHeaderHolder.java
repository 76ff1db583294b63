/*
 * RecyclerView holder whose item view is the given TextInputBinding's root, kept in binding; it
 * adds no listeners.
 */
package app.ui.cinema;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextInputBinding;

public final class CinemaHeaderHolder extends RecyclerView.ViewHolder {
    public final TextInputBinding binding;

    public CinemaHeaderHolder(TextInputBinding textInputBinding) {
        super(textInputBinding.getRoot());
        this.binding = textInputBinding;
    }
}
