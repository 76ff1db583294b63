/*
 * RecyclerView decoration that puts a fixed gap under every item except the adapter's last one, so
 * rows are evenly spaced with no trailing gap after the list.
 */
package go;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.text.ViewExtensionsKt;


public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ViewExtensionsKt.checkParameter(rect, "outRect");
        ViewExtensionsKt.checkParameter(view, "view");
        ViewExtensionsKt.checkParameter(recyclerView, "parent");
        ViewExtensionsKt.checkParameter(state, "state");
        // With no adapter attached, nothing is added. A view that is being removed reports
        // position NO_POSITION (-1), which counts as last only when the adapter is empty.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // No spacing after the last item.
        if (adapter == null || recyclerView.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
            return;
        }
        rect.bottom = this.bottomSpacing;
    }
}
