/*
 * Item decoration for a grid in which each item takes one span, placed by position modulo
 * spanCount. Every cell gets spacing below it and the first row also above. Left and right insets
 * are split by column, so the outer edges get the full spacing and each inner gap adds up to one
 * spacing.
 */
package go;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.text.ViewExtensionsKt;


public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ViewExtensionsKt.checkParameter(rect, "outRect");
        ViewExtensionsKt.checkParameter(view, "view");
        ViewExtensionsKt.checkParameter(recyclerView, "parent");
        ViewExtensionsKt.checkParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = position % spanCount;
        int spacing = this.spacing;
        // With spanCount 3 and spacing 12, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8,
        // 12, so each inner gap is 4 + 8 = 12. spanCount must be positive; 0 makes the modulo
        // throw.
        rect.left = spacing - ((column * spacing) / spanCount);
        rect.right = ((column + 1) * spacing) / spanCount;
        // The first row also gets spacing on top.
        if (position < spanCount) {
            rect.top = spacing;
        }
        rect.bottom = spacing;
    }
}
