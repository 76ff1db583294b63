/*
 * Holder for a CinemaSearchAdapter row whose item view is the SharedStateBinding root. Clicks on
 * that root go to a ClickDispatcher built once per holder with code 7, this holder and the
 * adapter.
 */
package app.ui.cinema;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickDispatcher;
import app.databinding.SharedStateBinding;

public final class CinemaActionHolder extends RecyclerView.ViewHolder {
    public static final int resId = 0;
    public final SharedStateBinding binding;

    public CinemaActionHolder(CinemaSearchAdapter cinemaSearchAdapter, SharedStateBinding sharedStateBinding) {
        super(sharedStateBinding.getRoot());
        this.binding = sharedStateBinding;
        View root = sharedStateBinding.getRoot();
        root.setOnClickListener(new ClickDispatcher(7, this, cinemaSearchAdapter));
    }
}
