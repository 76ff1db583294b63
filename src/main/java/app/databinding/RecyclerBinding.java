package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b4.q_2;

public abstract class RecyclerBinding extends q_2
{
    public final RecyclerView resultList;
    public final View emptyView;
    /**
     * Both views are fixed at construction, and emptyView can be any View type.
     */
    public RecyclerBinding(Object obj, View view, RecyclerView resultList, View emptyView) {
        super(0, view, obj);
        this.resultList = resultList;
        this.emptyView  = emptyView;
    }
}
