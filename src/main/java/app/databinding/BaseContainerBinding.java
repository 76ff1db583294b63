package app.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseContainerBinding extends b4.q_2 {
    public final View containerView;
    public View childView;

    /**
     * Leaves childView null; only the other constructor sets it.
     */
    public BaseContainerBinding(View view, View containerView, Object obj) {
        super(0, view, obj);
        this.containerView = containerView;
    }

    public BaseContainerBinding(Object obj, View view, ViewGroup containerView, View childView) {
        super(0, view, obj);
        this.containerView = containerView;
        this.childView = childView;
    }
}
