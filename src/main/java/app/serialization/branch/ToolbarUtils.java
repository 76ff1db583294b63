package app.serialization.branch;

import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;

/** Binding adapter for the height of a screen's collapsing toolbar. */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    /**
     * With fixedHeight true the toolbar takes height pixels (toolbar_height); otherwise it wraps
     * its content, leaving room for a promotion banner above it.
     */
    public static void setToolbarDimension(MaterialToolbar toolbar, float height, boolean fixedHeight) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = fixedHeight ? (int) height : ViewGroup.LayoutParams.WRAP_CONTENT;
        toolbar.setLayoutParams(params);
    }

    /** The same as setToolbarDimension. */
    public static void applyHeight(MaterialToolbar toolbar, float height, boolean fixedHeight) {
        setToolbarDimension(toolbar, height, fixedHeight);
    }
}
