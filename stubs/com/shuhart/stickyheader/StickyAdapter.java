// Stand-in for the stickyheader library's StickyAdapter (com.shuhart.stickyheader, not served): a RecyclerView
// adapter that also tells which row heads each item and makes and binds the pinned header's view holder.
package com.shuhart.stickyheader;

import android.view.ViewGroup;

import android.support.v7.widget.RecyclerView;

public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** The adapter position of the header row of the item at itemPosition. */
    public abstract int getHeaderPositionForItem(int itemPosition);

    public abstract void onBindHeaderViewHolder(SVH holder, int headerPosition);

    public abstract SVH onCreateHeaderViewHolder(ViewGroup parent);
}
