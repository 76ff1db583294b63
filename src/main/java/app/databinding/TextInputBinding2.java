package app.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import signin.MembershipViewModel;

/**
 * Wraps one TextInputLayout; inputModel stays null until assigned.
 */
public abstract class TextInputBinding2 extends b4.q_2 {
    public final TextInputLayout inputLayout;
    public MembershipViewModel inputModel;

    public TextInputBinding2(Object bindingComponent, View root, TextInputLayout inputLayout) {
        super(1, root, bindingComponent);
        this.inputLayout = inputLayout;
    }
}
