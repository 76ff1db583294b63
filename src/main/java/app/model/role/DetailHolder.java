/*
 * Row holder for the movie detail info block: its binding's root is the row view, and the binding
 * stays public for rebinding.
 */
package app.model.role;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieDetailInfoBindingBase;

public final class DetailHolder extends RecyclerView.ViewHolder {
    public final MovieDetailInfoBindingBase binding;

    public DetailHolder(MovieDetailInfoBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
