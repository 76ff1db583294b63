/*
 * RecyclerView holder that only keeps its CaptionBinding; it sets no listeners.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptionBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CaptionBinding binding;

    public ItemViewHolder(CaptionBinding captionBinding) {
        super(captionBinding.getRoot());
        this.binding = captionBinding;
    }
}
