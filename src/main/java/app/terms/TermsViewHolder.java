/*
 * ViewHolder for a terms row that keeps its InfoBinding and a callback, and wires up clicks on the
 * timeText view.
 */
package app.terms;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.ui.click.ActionClickListener;

import app.databinding.InfoBinding;
import app.listener.ClickListener;

public final class TermsViewHolder extends RecyclerView.ViewHolder {

    public final InfoBinding binding;
    public final Function1 onTermsClicked;

    public TermsViewHolder(final InfoBinding binding, final Function1 onTermsClicked) {
        super(binding.getRoot());

        this.binding = binding;
        this.onTermsClicked = onTermsClicked;

        // Only timeText gets a listener, not the whole row; ActionClickListener receives this
        // holder and the constant 4.
        this.binding.timeText.setOnClickListener(
            new ActionClickListener(this, 4)
        );
    }
}
