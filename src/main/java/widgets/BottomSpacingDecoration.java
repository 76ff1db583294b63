package widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space below every item but the last (go.BottomSpacingDecoration's rule), for the home sections. */
public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    private final go.BottomSpacingDecoration spacing;

    public BottomSpacingDecoration(int bottomSpacing) {
        this.spacing = new go.BottomSpacingDecoration(bottomSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        spacing.getItemOffsets(outRect, view, parent, state);
    }
}
