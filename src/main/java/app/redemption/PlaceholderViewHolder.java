/*
 * ViewHolder that only wraps the root view of a ToggleImageBinding; it keeps no reference to the
 * binding and sets no click listener.
 */
package app.redemption;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleImageBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final String text;

    public PlaceholderViewHolder(final DiscountAdapter adapter,
                                 final ToggleImageBinding toggleImageBinding) {
        super(toggleImageBinding.getRoot());
        this.text = "";
    }
}
