// Stand-in for the sticky-headers library's StickyHeadersGridLayoutManager (com.jay.widget, not served): a
// GridLayoutManager whose list pins the current header row at the top (see StickyHeaderHandler).
package com.jay.widget;

import android.content.Context;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class StickyHeadersGridLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends GridLayoutManager {
    private final StickyHeaderHandler sticky = new StickyHeaderHandler();

    public StickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        sticky.attach(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        sticky.detach(view);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        sticky.setAdapter(newAdapter);
    }

    /** The index, among the header rows, of the last header at or before the position; -1 if none. */
    public int findHeaderIndexOrBefore(int position) {
        return sticky.findHeaderIndexOrBefore(position);
    }

    /** Keeps the header chosen with setCurrentPositionSticky pinned until the list stops scrolling. */
    public void setLockSmoothScroll() {
        sticky.lockSmoothScroll();
    }

    public void setCurrentPositionSticky(int position) {
        sticky.setCurrentPositionSticky(position);
    }
}
