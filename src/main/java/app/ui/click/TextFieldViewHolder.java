/*
 * Holds a text-field row's binding and attaches a focus listener and a text watcher to the input
 * layout's EditText.
 */
package app.ui.click;

import android.view.View;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputLayout;

import databinding.TextFieldItemBinding;

import app.binding.FieldTextWatcher;
import androidx.recyclerview.widget.RecyclerView;

public final class TextFieldViewHolder extends RecyclerView.ViewHolder {
    public final TextFieldItemBinding binding;

    public TextFieldViewHolder(TextFieldItemBinding viewBinding) {
        super(viewBinding.getRoot());

        this.binding = viewBinding;

        TextInputLayout textFiledView = viewBinding.inputLayout;

        // 4 selects this holder's branch in the shared focus and text listeners.
        View editText = textFiledView.getEditText();
        // getEditText returns null when the layout holds no EditText, so each listener is attached
        // only when one exists.
        if (editText != null) {
            editText.setOnFocusChangeListener(new FieldBlurListener());
        }
        TextView editText1 = textFiledView.getEditText();
        if (editText1 != null) {
            editText1.addTextChangedListener(new FieldTextWatcher(this, 4));
        }
    }
}
