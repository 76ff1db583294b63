/*
 * Wraps an inflated input-field binding in a ConstraintLayout and configures it once, in the
 * constructor, from XML attributes. Those attributes set the hint, error, helper message, length
 * limit, end icon and its tint, input type, IME options, autofill hints and text styles on the
 * binding's edit text and labels. Every focus change is routed through handleInputFocusChange.
 * Gaining focus shows the helper message and restores the default text colour and background, and
 * losing focus hands the current text to the validator. setText truncates to maxLength and places
 * the cursor relative to its old position. The listener getters call throwUninitialized until
 * their setters have run.
 */
package com.dalnovex.majorcineplex.ui.custom;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import app.resources.AttributeIds;

import validation.InputValidator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.databinding.InputFieldBinding;

import app.ui.cinema2.ViewFactoryLambda;
import app.ui.text.ViewExtensionsKt;

public final class TextInputLayout extends ConstraintLayout {

    /**
     * Inflated and attached to this layout in the constructor; every method below reaches the edit
     * text and labels through it.
     */
    public final InputFieldBinding binding;
    public final Drawable endDrawable;
    public Function2 invalidInputListener;
    /**
     * Resolved from the context on the first getMessageTextColor call, so the colour lookup waits
     * until focus is first gained.
     */
    public final Lazy messageTextColor;
    public final String message;
    /**
     * The constructor's LengthFilter captures the value read from attributes, so assigning this
     * later changes setText's truncation but not the limit on typing.
     */
    public int maxLength;
    public InputValidator validator;
    public final Lazy errorTextColor;
    /**
     * Read from attributes with grey_1 as the fallback and applied to the end icon in the
     * constructor.
     */
    public final Integer tintColor;
    /**
     * Captured once in the constructor; focus gain restores the edit text to this colour.
     */
    public final int defaultTextColor;
    public Function2 focusChangeListener;
    public String text;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        ViewExtensionsKt.checkParameterNotNull(context, "context");
        // Inflates with attachToRoot true, so the layout's views are already children of this view
        // when they are configured below.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_input_layout, this, true);
        ViewExtensionsKt.checkExpressionValue(inflatedBinding, "inflate(...)");
        binding = (InputFieldBinding) inflatedBinding;
        maxLength = Integer.MAX_VALUE;
        validator = InputValidator.NONE;
        text = "";
        messageTextColor = LazyKt.lazy(new ViewFactoryLambda(context, 8));
        errorTextColor = LazyKt.lazy(new ViewFactoryLambda(context, 7));
        // Indices below are positions in AttributeIds.themeAttrs; each string attribute falls back
        // to an empty string when absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.themeAttrs, 0, 0);
        ViewExtensionsKt.checkExpressionValue(attributes, "obtainStyledAttributes(...)");
        String inputHint = attributes.getString(86);
        if (inputHint == null) {
            inputHint = "";
        }

        String inputError = attributes.getString(55);
        if (inputError == null) {
            inputError = "";
        }

        String inputMessage = attributes.getString(62);
        if (inputMessage == null) {
            inputMessage = "";
        }

        message = inputMessage;
        // The fallback Integer.MAX_VALUE leaves both the length filter and setText's take
        // effectively unlimited.
        maxLength = attributes.getInt(61, Integer.MAX_VALUE);
        endDrawable = attributes.getDrawable(33);
        Integer endTint = attributes.getColor(31, ContextCompat.getColor(context, R.color.grey_1));
        tintColor = endTint;
        int inputType = attributes.getInt(8, 0x0);
        int inputImeOptions = attributes.getInt(9, 6);
        String inputAutofill = attributes.getString(11);
        if (inputAutofill == null) {
            inputAutofill = "";
        }

        int inputTitleStyle = attributes.getResourceId(87, R.style.InputTextTitle);
        int inputTextStyle = attributes.getResourceId(60, R.style.InputTextInput);
        attributes.getString(7);
        boolean inputIsCaps = attributes.getBoolean(10, false);
        // Recycled here, so every attribute must be read above this line.
        attributes.recycle();
        TextView editText = binding.inputField;
        editText.setInputType(inputType);
        // Replaces any existing filters with a single LengthFilter, which is why the caps filter
        // is appended afterwards rather than set directly.
        editText.setFilters(new InputFilter[]{(InputFilter) (new InputFilter.LengthFilter(this.maxLength))});
        editText.setTextAppearance(inputTextStyle);
        editText.setImeOptions(inputImeOptions);
        if (inputIsCaps) {
            InputFilter[] filters = editText.getFilters();
            ViewExtensionsKt.checkExpressionValue(filters, "getFilters(...)");
            InputFilter.AllCaps allCaps = new InputFilter.AllCaps();
            // Copies the array one slot larger and puts AllCaps last, keeping the length filter;
            // e.g. [LengthFilter] becomes [LengthFilter, AllCaps].
            Object[] extendedFilters = Arrays.copyOf(filters, filters.length + 1);
            extendedFilters[extendedFilters.length - 1] = allCaps;
            editText.setFilters((InputFilter[]) extendedFilters);
        }

        // The attribute's title style goes on endLabel, while startLabel, which focus gain fills
        // with the helper message, always uses InputTextMessage.
        binding.endLabel.setTextAppearance(inputTitleStyle);
        binding.startLabel.setTextAppearance(R.style.InputTextMessage);

        binding.setInputHint(inputHint);
        // Receives the helper message, the same string focus gain later writes into startLabel.
        binding.setInputText(this.message);
        binding.setInputError(inputError);

        // Splits on commas, trims each part and drops empty parts; e.g. "username, password,"
        // gives ["username", "password"], and an absent attribute gives an empty array.
        Iterable autofillParts = (Iterable) StringsKt.split(inputAutofill, new char[]{','}, false, 0);
        Collection<String> trimmedHints = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(autofillParts, 10)));

        String part;
        for (Iterator iterator = autofillParts.iterator(); iterator.hasNext(); trimmedHints.add(StringsKt.trim((CharSequence) part).toString())) {
            part = (String) iterator.next();
        }

        List hints = (List) trimmedHints;
        Collection nonEmptyHints = (Collection) (new ArrayList());

        for (Object element : hints) {
            if (((String) element).length() > 0) {
                nonEmptyHints.add(element);
            }
        }

        hints = (List) nonEmptyHints;
        View hintTarget = binding.inputField;
        Object[] hintObjects = hints.toArray(new String[0]);
        String[] hintArray = (String[]) hintObjects;
        hintTarget.setAutofillHints((String[]) Arrays.copyOf(hintArray, hintArray.length));
        // The icon goes in the right slot, which is index 2 of getCompoundDrawables below; with no
        // drawable attribute that slot is null and tinting is skipped.
        binding.inputField.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, endDrawable, (Drawable) null);
        if (tintColor != null) {
            Integer tint = tintColor;
            Drawable endIcon = binding.inputField.getCompoundDrawables()[2];
            if (endIcon != null) {
                endIcon.setTint(tint);
            }
        }

        // Read after setTextAppearance so it holds the styled colour, not the widget default.
        defaultTextColor = this.binding.inputField.getCurrentTextColor();
        this.binding.inputField.setOnFocusChangeListener((view, hasFocus) -> handleInputFocusChange(this, view, hasFocus));
    }

    private final int getErrorTextColor() {
        return ((Number) errorTextColor.getValue()).intValue();
    }

    private final int getMessageTextColor() {
        return ((Number) messageTextColor.getValue()).intValue();
    }

    /**
     * Static with the layout passed in; the external focus listener runs first, then the layout's
     * own handling.
     */
    public static void handleInputFocusChange(TextInputLayout layout, View view, boolean hasFocus) {
        ViewExtensionsKt.checkParameterNotNull(layout, "this$0");
        // Checks the field rather than the getter, because getFocusChangeListener calls
        // throwUninitialized when no listener is set.
        if (layout.focusChangeListener != null) {
            Function2 listener = layout.getFocusChangeListener();
            ViewExtensionsKt.checkNotNull(view);
            listener.invoke(view, hasFocus);
        }
        InputFieldBinding fieldBinding = layout.binding;
        if (hasFocus) {
            // Show the helper message in its normal colour and reset the field's look
            String message = layout.message;
            ViewExtensionsKt.checkParameterNotNull(message, "message");
            TextView messageView = fieldBinding.startLabel;
            messageView.setText(message);
            messageView.setTextColor(layout.getMessageTextColor());
            // 0 is VISIBLE and 8 is GONE, so an empty message hides the label.
            messageView.setVisibility(message.length() > 0 ? 0 : 8);
            // Undoes any colour applied through setEdiTextColor while the field was unfocused.
            layout.setEdiTextColor(layout.defaultTextColor);
            fieldBinding.inputField.setBackgroundResource(R.drawable.bg_input_field);
        } else {
            // Until setValidator is called, this is InputValidator.NONE.
            layout.validator.validate(String.valueOf(fieldBinding.inputField.getText()));
        }
    }

    public final AppCompatEditText getInputField() {
        AppCompatEditText inputField = this.binding.inputField;
        ViewExtensionsKt.checkExpressionValue(inputField, "etInputField");
        return inputField;
    }

    /**
     * Truncates to maxLength characters, e.g. "abcdef" with maxLength 4 becomes "abcd". If the
     * cursor was at the end of the old text it moves to the end of the new text; otherwise it
     * keeps its index, clamped to the new length.
     */
    public final void setText(String inputText) {
        ViewExtensionsKt.checkParameterNotNull(inputText, "inputText");
        String limitedText = StringsKt.take(inputText, maxLength);
        InputFieldBinding fieldBinding = this.binding;
        int selectionEnd = fieldBinding.inputField.getSelectionEnd();
        CharSequence currentText = fieldBinding.inputField.getText();
        // A null current text counts as the cursor not being at the end.
        boolean cursorAtEnd = currentText != null && currentText.length() == selectionEnd;

        fieldBinding.inputField.setText((CharSequence) limitedText);
        currentText = fieldBinding.inputField.getText();
        if (cursorAtEnd) {
            if (currentText != null) {
                selectionEnd = currentText.length();
            }
        } else if (currentText != null && selectionEnd > currentText.length()) {
            // Keep the cursor inside a new, shorter text
            selectionEnd = currentText.length();
        }

        // e.g. old "abcdef" with the cursor at 3, replaced by "ab", leaves the cursor at 2.
        fieldBinding.inputField.setSelection(selectionEnd);
    }

    public final void setEnable(boolean enabled) {
        binding.inputField.setEnabled(enabled);
    }

    /**
     * Lasts only until the next focus gain, which resets the colour to defaultTextColor.
     */
    public final void setEdiTextColor(int color) {
        binding.inputField.setTextColor(color);
    }

    public final String getText() {
        // Reads the live edit text rather than the text field, so it includes what the user typed.
        return String.valueOf(binding.inputField.getText());
    }

    /**
     * Calls throwUninitialized when nothing has been set, so code that may run before
     * setFocusChangeListener should check the field instead.
     */
    public final Function2 getFocusChangeListener() {
        Function2 listener = focusChangeListener;
        if (listener == null) {
            ViewExtensionsKt.throwUninitialized("focusChangeListener");
        }

        return listener;
    }

    public final void setFocusChangeListener(Function2 listener) {
        ViewExtensionsKt.checkParameterNotNull(listener, "<set-?>");
        focusChangeListener = listener;
    }

    public final void setInvalidInputListener(Function2 invalidInputListener) {
        ViewExtensionsKt.checkParameterNotNull(invalidInputListener, "<set-?>");
        this.invalidInputListener = invalidInputListener;
    }

    /**
     * Calls throwUninitialized when setInvalidInputListener has not run.
     */
    public final Function2 getInvalidInputListener() {
        Function2 listener = invalidInputListener;
        if (listener == null) {
            ViewExtensionsKt.throwUninitialized("invalidInputListener");
        }

        return listener;
    }

    public final InputValidator getValidator() {
        return validator;
    }

    /**
     * The new validator is used on the next focus loss.
     */
    public final void setValidator(InputValidator validator) {
        ViewExtensionsKt.checkParameterNotNull(validator, "<set-?>");
        this.validator = validator;
    }
}
