/*
 * Minimal row holder that keeps its ImageOnlyBinding2 and sets up no listeners or adapters of its
 * own.
 */
package app.ui.holders;


import app.databinding.ImageOnlyBinding2;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderRowHolder extends RecyclerView.ViewHolder {
    public final ImageOnlyBinding2 binding;

    public HeaderRowHolder(ImageOnlyBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
