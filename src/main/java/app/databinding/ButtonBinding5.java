package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import b4.q_2;

/**
 * Has no state fields, only the button reference, which is fixed at construction.
 */
public abstract class ButtonBinding5 extends q_2 {

    public final MaterialButton actionButton;

    public ButtonBinding5(Object _bindingComponent, View _root, MaterialButton actionButton) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
    }
}
