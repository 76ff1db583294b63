package app.ui.holders;

import androidx.recyclerview.widget.j2_2;

import app.databinding.ImageOnlyBinding2;

/**
 * A display-only row with no callback and no click listener.
 */
public final class HeaderRowHolder extends j2_2 {
    public final ImageOnlyBinding2 binding;

    public HeaderRowHolder(ImageOnlyBinding2 binding) {
        super(binding.d);
        this.binding = binding;
    }
}
