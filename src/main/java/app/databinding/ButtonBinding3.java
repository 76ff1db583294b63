package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import b4.q_2;

/**
 * Abstract holder for a single button with no included binding.
 */
public abstract class ButtonBinding3 extends q_2 {

    public final MaterialButton button;
    public ButtonBinding3(final Object bindingComponent, final View root, final MaterialButton button
        ) {
        super(0, root, bindingComponent);
        this.button = button;
    }
}
