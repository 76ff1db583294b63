/*
 * The constructor builds the EditText and copies hint and inputType from this layout's own XML
 * attributes, and the other methods pass straight through to that field. setOnQueryTextListener
 * adds a text watcher and sets an editor action listener, which together feed the listener.
 */
package com.dalnovex.majorcineplex.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A text field: an EditText filling this layout, which takes its hint and input type from the
 * layout's own attributes.
 */
public class EditTextViewLayout extends FrameLayout {

    /** Told of every edit and of the IME action, with the field's current text. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText editText;

    public EditTextViewLayout(Context context) {
        this(context, null);
    }

    public EditTextViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // The attributes are read by their index in this array: 0 is hint, 1 is inputType.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint, android.R.attr.inputType});
        editText.setHint(a.getText(0));
        // TYPE_NULL (0) is the default when the attribute is absent, and then the EditText keeps
        // its own input type instead of being set to none.
        int inputType = a.getInt(1, EditorInfo.TYPE_NULL);
        if (inputType != EditorInfo.TYPE_NULL) {
            editText.setInputType(inputType);
        }
        // The TypedArray must not be read after recycle.
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setFocus() {
        editText.requestFocus();
    }

    /** The text stays shown but can no longer be edited. */
    public void setUnable() {
        editText.setEnabled(false);
    }

    /**
     * Each call adds one more watcher, so two calls report every change to both listeners, while
     * the editor action listener is replaced.
     */
    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The listener gets the whole current text, and its return value tells the EditText
        // whether the action was consumed.
        editText.setOnEditorActionListener((v, actionId, event) -> listener.onQueryTextSubmit(getText()));
    }
}
