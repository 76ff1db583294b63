package app.mgen.ui;

import android.view.View;

import app.base.fragment.BaseFragment;
import app.databinding.FormInputBinding2;

import com.dalnovex.majorcineplex.ui.mgen.fragment.PersonalInfoFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates a name field when its focus changes: action 0 checks phoneInput and any other value
 * checks codeInput, each against its own layout.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final PersonalInfoFragment fragment;
    public final String nonEmptyError;
    public final String notAllowedCharactersError;

    /**
     * nonEmptyError is shown for an empty field, and notAllowedCharactersError for text outside
     * the name pattern.
     */
    public FocusChangeListener(PersonalInfoFragment fragment, String nonEmptyError, String notAllowedCharactersError, int action) {
        this.action = action;
        this.fragment = fragment;
        this.nonEmptyError = nonEmptyError;
        this.notAllowedCharactersError = notAllowedCharactersError;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int action = this.action;
        String notAllowedCharactersError = this.notAllowedCharactersError;
        String nonEmptyError = this.nonEmptyError;
        BaseFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    PersonalInfoCompanion companion = PersonalInfoFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(nonEmptyError, "$nonEmptyError");
                    Intrinsics.checkNotNullParameter(notAllowedCharactersError, "$notAllowedCharactersError");
                    String s = String.valueOf(((FormInputBinding2) fragment.getBinding()).phoneInput.getText());
                    // The empty-field error appears only once focus has left. An empty field that
                    // still has focus matches the pattern, because the pattern accepts an empty
                    // string, so its error clears.
                    if (s.length() == 0 && !hasFocus) {
                        ((FormInputBinding2) fragment.getBinding()).phoneLayout.setError(nonEmptyError);
                    } else if (NamePatterns.namePattern.a(s)) {
                        ((FormInputBinding2) fragment.getBinding()).phoneLayout.setError(null);
                        ((FormInputBinding2) fragment.getBinding()).phoneLayout.setErrorEnabled(false);
                    } else {
                        ((FormInputBinding2) fragment.getBinding()).phoneLayout.setError(notAllowedCharactersError);
                        ((FormInputBinding2) fragment.getBinding()).phoneLayout.setErrorEnabled(true);
                    }
                    return;
                }
            default:
                {
                    PersonalInfoCompanion companion = PersonalInfoFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(nonEmptyError, "$nonEmptyError");
                    Intrinsics.checkNotNullParameter(notAllowedCharactersError, "$notAllowedCharactersError");
                    String s = String.valueOf(((FormInputBinding2) fragment.getBinding()).codeInput.getText());
                    if (s.length() == 0 && !hasFocus) {
                        ((FormInputBinding2) fragment.getBinding()).codeLayout.setError(nonEmptyError);
                    } else if (NamePatterns.namePattern.a(s)) {
                        ((FormInputBinding2) fragment.getBinding()).codeLayout.setError(null);
                        ((FormInputBinding2) fragment.getBinding()).codeLayout.setErrorEnabled(false);
                    } else {
                        ((FormInputBinding2) fragment.getBinding()).codeLayout.setError(notAllowedCharactersError);
                        ((FormInputBinding2) fragment.getBinding()).codeLayout.setErrorEnabled(true);
                    }
                    return;
                }
        }
    }
}
