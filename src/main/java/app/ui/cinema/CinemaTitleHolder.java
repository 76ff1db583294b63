/*
 * RecyclerView holder whose item view is the given ContainerBinding's root, kept in binding; it
 * adds no listeners.
 */
package app.ui.cinema;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerBinding;

public final class CinemaTitleHolder extends RecyclerView.ViewHolder {
    public final ContainerBinding binding;

    public CinemaTitleHolder(ContainerBinding containerBinding) {
        super(containerBinding.getRoot());
        this.binding = containerBinding;
    }
}
