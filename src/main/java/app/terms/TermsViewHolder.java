package app.terms;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickListener;

import app.ui.click.ActionClickListener;

import app.databinding.InfoBinding;

public final class TermsViewHolder extends RecyclerView.ViewHolder {

    public final InfoBinding binding;
    public final ClickListener onTermsClicked;

    public TermsViewHolder(final InfoBinding binding, final ClickListener onTermsClicked) {
        super(binding.getRoot());

        this.binding = binding;
        this.onTermsClicked = onTermsClicked;

        // Only the time text is clickable, not the root; the listener is attached once per holder,
        // so rebinding never stacks listeners.
        this.binding.timeText.setOnClickListener(
            new ActionClickListener(this, 4)
        );
    }
}
