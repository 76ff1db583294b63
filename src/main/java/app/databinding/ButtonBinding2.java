package app.databinding;

import android.view.View;
import android.widget.Button;

/**
 * Holds a single Button. No bound values are declared.
 */
public abstract class ButtonBinding2 extends b4.q_2 {

    public final Button button;

    public ButtonBinding2(Object component, View view, Button button) {
        super(0, view, component);
        this.button = button;
    }
}
