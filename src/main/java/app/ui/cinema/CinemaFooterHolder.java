/*
 * RecyclerView holder whose item view is the given TitleBinding's root, kept in binding; it adds
 * no listeners.
 */
package app.ui.cinema;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;

public final class CinemaFooterHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public CinemaFooterHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}
