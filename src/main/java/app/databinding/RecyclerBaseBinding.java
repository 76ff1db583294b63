package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends b4.q_2 {

    /**
     * Holds a single RecyclerView, fixed once the binding is constructed.
     */
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object component, View view, RecyclerView recyclerView) {
        super(0, view, component);
        this.recyclerView = recyclerView;
    }

}
