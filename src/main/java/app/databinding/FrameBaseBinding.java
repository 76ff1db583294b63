package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    /**
     * Holds a single FrameLayout, fixed once the binding is constructed.
     */
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object component, View view, FrameLayout frameLayout) {
        super(component, view, 0);
        this.frameLayout = frameLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
