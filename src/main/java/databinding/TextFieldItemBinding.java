package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import signin.MembershipViewModel;

/**
 * Binding of a text field row: its input layout, bound to the membership model whose error state
 * the field clears as it is edited.
 */
public abstract class TextFieldItemBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    /** The same input layout, as the member list's touch listener names it. */
    public final TextInputLayout textField;
    public MembershipViewModel model;

    public TextFieldItemBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
        this.textField = inputLayout;
    }

    /**
     * Binds the membership whose number and error state the field shows, and observes it, so its
     * changes refresh the field. A plain write of model is neither observed nor bound.
     */
    public abstract void setInputModel(MembershipViewModel model);
}
