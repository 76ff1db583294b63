/*
 * Row holder that shows system icons in a grid. It creates a SystemIconAdapter with an
 * OrderConfirmDiffCallback and installs it, together with a GridLayoutManager, on the binding's
 * RecyclerView.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.OrderConfirmDiffCallback;
import app.databinding.RecyclerBaseBinding;
import app.home.adapter.SystemIconAdapter;

public final class GridRowHolder extends RecyclerView.ViewHolder {
    public final SystemIconAdapter adapter;

    public GridRowHolder(RecyclerBaseBinding binding) {
        super(binding.getRoot());
        View root = binding.getRoot();

        SystemIconAdapter adapter = new SystemIconAdapter(new OrderConfirmDiffCallback());
        this.adapter = adapter;
        root.getContext();
        // A span count of 3 gives three items per grid row; for example, seven icons fill three
        // rows with one item in the last.
        GridLayoutManager ctx = new GridLayoutManager(root.getContext(), 3);
        RecyclerView ctx2 = binding.recyclerView;
        ctx2.setAdapter(adapter);
        ctx2.setLayoutManager(ctx);
    }
}
