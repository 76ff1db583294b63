package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import b4.q_2;

/**
 * Base holding the edit field and its two labels. inputError, inputHint and inputText stay null
 * until assigned.
 */
public abstract class InputFieldBinding extends q_2
{
    public final AppCompatEditText inputField;
    public String inputError;
    public String inputHint;
    public String inputText;
    public final TextView startLabel;
    public final TextView endLabel;
    
    public InputFieldBinding(final Object bindingComponent, final View root, final AppCompatEditText inputField, final TextView startLabel, final TextView endLabel) {
        super(0, root, bindingComponent);
        this.inputField = inputField;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
    }
}
