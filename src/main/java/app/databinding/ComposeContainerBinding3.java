/*
 * Binds a container layout whose content is a single ComposeView, so Compose draws the content
 * instead of bound views. The public constructor maps the inflated tree once and passes the
 * ComposeView to the superclass. It then tags the root with this binding and marks it dirty.
 * executeBindings has no expressions to evaluate and only clears that dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

/**
 * Binding for container screens that host a Compose view for content.
 */
public final class ComposeContainerBinding3 extends ContainerBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvContent, 1);
    }

    public long dirtyFlags = -1L;

    public ComposeContainerBinding3(View view) {
        // There are two slots: index 0 is the root ConstraintLayout and index 1 is the cvContent
        // view placed by sViewsWithIds.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ComposeContainerBinding3(View view, Object[] bindings) {
        super(null, view, (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int variableId) {
        return false;
    }
}
