package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import bindingruntime.BaseBinding;

/**
 * Base for layouts holding one MaterialButton. It has no observable fields.
 */
public abstract class ButtonBinding extends BaseBinding {

    public final MaterialButton button;

    public ButtonBinding(Object bindingComponent, View root, MaterialButton button) {
        super(0, root, bindingComponent);
        this.button = button;
    }

}
