// Part of the sticky-headers stand-in (com.jay.widget): what the three layout managers share. It keeps the
// adapter's header positions and draws the header of the first visible row pinned at the top of the list
// (pushed up by the next header). setLockSmoothScroll with setCurrentPositionSticky pins a chosen row's header
// until the list stops scrolling.
package com.jay.widget;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

final class StickyHeaderHandler extends RecyclerView.ItemDecoration {
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            headerPositions = null;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            headerPositions = null;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            headerPositions = null;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            headerPositions = null;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            headerPositions = null;
        }
    };
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                locked = false;
                forcedHeader = RecyclerView.NO_POSITION;
            }
        }
    };

    private RecyclerView.Adapter<?> adapter;
    private List<Integer> headerPositions;
    private boolean locked;
    private int forcedHeader = RecyclerView.NO_POSITION;
    private RecyclerView.ViewHolder stickyHolder;
    private int stickyPosition = RecyclerView.NO_POSITION;

    void attach(RecyclerView view) {
        setAdapter(view.getAdapter());
        view.addItemDecoration(this);
        view.addOnScrollListener(scrollListener);
    }

    void detach(RecyclerView view) {
        view.removeItemDecoration(this);
        view.removeOnScrollListener(scrollListener);
    }

    void setAdapter(RecyclerView.Adapter<?> newAdapter) {
        if (adapter == newAdapter) return;
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        adapter = newAdapter;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        headerPositions = null;
        clearSticky();
    }

    /** The index, among the headers, of the last header at or before the position; -1 if none. */
    int findHeaderIndexOrBefore(int position) {
        List<Integer> headers = headers();
        int low = 0;
        int high = headers.size() - 1;
        int found = -1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            if (headers.get(middle) <= position) {
                found = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return found;
    }

    void lockSmoothScroll() {
        locked = true;
    }

    void setCurrentPositionSticky(int position) {
        int index = findHeaderIndexOrBefore(position);
        forcedHeader = index >= 0 ? headers().get(index) : RecyclerView.NO_POSITION;
    }

    private List<Integer> headers() {
        if (headerPositions == null) {
            headerPositions = new ArrayList<>();
            if (adapter instanceof StickyHeaders) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (((StickyHeaders) adapter).isStickyHeader(i)) headerPositions.add(i);
                }
            }
        }
        return headerPositions;
    }

    /**
     * The pinned header here is only drawn over the list, so it gets no touches or clicks, unlike
     * the library, whose layout managers add the header to the list as a real child view.
     */
    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (adapter == null || parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        int header = RecyclerView.NO_POSITION;
        if (locked && forcedHeader != RecyclerView.NO_POSITION) {
            header = forcedHeader;
        } else if (firstPosition != RecyclerView.NO_POSITION) {
            int index = findHeaderIndexOrBefore(firstPosition);
            if (index >= 0) header = headers().get(index);
        }
        if (header == RecyclerView.NO_POSITION || header == firstPosition && first.getTop() >= parent.getPaddingTop()) {
            clearSticky();
            return;
        }
        View view = stickyView(parent, header);
        int offset = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > header && headers().contains(position) && child.getTop() > offset) {
                offset = Math.min(offset, child.getTop() - view.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), offset);
        view.draw(canvas);
        canvas.restore();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View stickyView(RecyclerView parent, int position) {
        if (stickyHolder == null || stickyPosition != position) {
            clearSticky();
            RecyclerView.Adapter raw = adapter;
            stickyHolder = raw.createViewHolder(parent, raw.getItemViewType(position));
            raw.bindViewHolder(stickyHolder, position);
            stickyPosition = position;
            if (adapter instanceof StickyHeaders.ViewSetup) {
                ((StickyHeaders.ViewSetup) adapter).setupStickyHeaderView(stickyHolder.itemView);
                ((StickyHeaders.ViewSetup) adapter).onChangeSticky(position);
            }
        }
        View view = stickyHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private void clearSticky() {
        if (stickyHolder != null && adapter instanceof StickyHeaders.ViewSetup) {
            ((StickyHeaders.ViewSetup) adapter).teardownStickyHeaderView(stickyHolder.itemView);
        }
        stickyHolder = null;
        stickyPosition = RecyclerView.NO_POSITION;
    }
}
