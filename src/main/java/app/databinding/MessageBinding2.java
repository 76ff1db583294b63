package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class MessageBinding2 extends b4.q_2 {
    public final FrameLayout container;
    public final TextView label;

    /**
     * label comes before container, the reverse of the field order.
     */
    public MessageBinding2(Object component, View view, TextView label, FrameLayout container) {
        super(0, view, component);
        this.label = label;
        this.container = container;
    }
}
