/*
 * RecyclerView holder that keeps a FrameBaseBinding and a callback assigned after construction.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import content.ContentCallback;

import app.databinding.FrameBaseBinding;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final FrameBaseBinding binding;
    /**
     * Not final and null until someone assigns it after the holder is built.
     */
    public ContentCallback callback;

    public ContentViewHolder(FrameBaseBinding frameBaseBinding) {
        super(frameBaseBinding.getRoot());
        this.binding = frameBaseBinding;
    }
}
