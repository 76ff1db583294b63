package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.list.MovieGroupModel;
import b4.q_2;

public abstract class ListWithEmptyBinding extends q_2
{

    public final RecyclerView recyclerView;

    public final ConstraintLayout root;

    public final MaterialTextView emptyText;

    public MovieGroupModel listState;

    /**
     * The root comes before recyclerView in the arguments, unlike the field order. listState
     * starts null and is not set here.
     */
    public ListWithEmptyBinding(
            Object obj, View view, ConstraintLayout constraintLayout,
            RecyclerView recyclerView,
            MaterialTextView materialTextView
    ) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.root         = constraintLayout;
        this.emptyText    = materialTextView;
    }
}
