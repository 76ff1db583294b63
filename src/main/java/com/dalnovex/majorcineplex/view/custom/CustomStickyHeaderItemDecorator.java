/*
 * onDrawOver takes the adapter position of the first attached child, asks the adapter for that
 * row's header position and draws one shared header view over the list's top edge. boundPosition
 * records which header that view currently shows, and the observer registered in the constructor
 * clears it on any adapter change. The decoration draws only after it is added to a RecyclerView,
 * which attachToRecyclerView does.
 */
package com.dalnovex.majorcineplex.view.custom;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shuhart.stickyheader.StickyAdapter;

/**
 * Pins the header of the first visible row of a StickyAdapter's list to the top of the RecyclerView (the cinema
 * showtimes): the header's view holder is made once and bound again whenever the pinned header changes.
 */
public class CustomStickyHeaderItemDecorator extends RecyclerView.ItemDecoration {
    private final StickyAdapter adapter;
    private RecyclerView.ViewHolder header;
    private int boundPosition = RecyclerView.NO_POSITION;

    public CustomStickyHeaderItemDecorator(StickyAdapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A change can alter a header's content even when its position stays the same, so
                // forgetting the bound position forces a rebind on the next draw.
                boundPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                boundPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                boundPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                boundPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                boundPosition = RecyclerView.NO_POSITION;
            }
        });
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // An empty list has no child 0, so nothing is drawn.
        View top = parent.getChildAt(0);
        if (top == null) return;
        int position = parent.getChildAdapterPosition(top);
        // A row being removed or not yet bound has no adapter position, and nothing is drawn for
        // that frame.
        if (position == RecyclerView.NO_POSITION) return;
        int headerPosition = adapter.getHeaderPositionForItem(position);
        if (header == null) {
            header = adapter.onCreateHeaderViewHolder(parent);
        }
        View view = header.itemView;
        // Measuring and layout run only on a rebind: the exact width of the parent, the header's
        // own height, and placement at 0,0, the list's top-left corner.
        if (headerPosition != boundPosition) {
            adapter.onBindHeaderViewHolder(header, headerPosition);
            boundPosition = headerPosition;
            int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(width, height);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        canvas.save();
        view.draw(canvas);
        canvas.restore();
    }
}
