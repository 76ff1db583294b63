/*
 * Typed holder adding a TextInputLayout and a mutable MembershipViewModel on top of
 * TextFieldItemBinding, with setVariable refusing every id.
 */
package app.databinding;

import android.view.View;

import databinding.TextFieldItemBinding;
import com.google.android.material.textfield.TextInputLayout;
import signin.MembershipViewModel;

public abstract class TextInputBinding2 extends TextFieldItemBinding {
    public final TextInputLayout inputLayout;
    public MembershipViewModel inputModel;

    public TextInputBinding2(Object bindingComponent, View root, TextInputLayout inputLayout) {
        // The layout goes to the parent as well as being kept here, and one observable local field
        // is declared.
        super(bindingComponent, root, 1, inputLayout);
        this.inputLayout = inputLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
