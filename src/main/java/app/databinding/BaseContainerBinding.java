/*
 * Abstract data-binding base that keeps a root view, a final container view and an optional child
 * view for subclasses to bind. setVariable rejects every id.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    public final View containerView;
    public View childView;

    /**
     * Zero is the local field count given to ViewDataBinding, so nothing is observed. childView
     * stays null on this path and is set only by the other constructor.
     */
    public BaseContainerBinding(View view, View containerView, Object obj) {
        super(obj, view, 0);
        this.containerView = containerView;
    }

    public BaseContainerBinding(Object obj, View view, ViewGroup containerView, View childView) {
        super(obj, view, 0);
        this.containerView = containerView;
        this.childView = childView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
