/*
 * Abstract binding for a text input row that holds an AppCompatEditText between two labels, with
 * hint, text and error strings that subclasses bind through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding
{
    public final AppCompatEditText inputField;
    public String inputError;
    public String inputHint;
    public String inputText;
    public final TextView startLabel;
    public final TextView endLabel;
    
    public InputFieldBinding(final Object bindingComponent, final View root, final AppCompatEditText inputField, final TextView startLabel, final TextView endLabel) {
        // No local field slots are reserved, so subclasses cannot register observables through
        // this base.
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
    }

    public abstract void setInputHint(String inputHint);

    public abstract void setInputText(String inputText);

    public abstract void setInputError(String inputError);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
