package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBaseBinding extends b4.q_2 {

    /**
     * Holds a single FrameLayout, fixed once the binding is constructed.
     */
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object component, View view, FrameLayout frameLayout) {
        super(0, view, component);
        this.frameLayout = frameLayout;
    }

}
