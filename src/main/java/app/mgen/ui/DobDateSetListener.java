/*
 * Handles a date picked in the date-of-birth picker of PersonalInfoFragment. onDateSet formats the
 * day, month and year with the dob_format string, parses that text and formats it again through
 * DateFormats for the form, then stores the numbers in the fragment's view model. It clears
 * UserSession.selectedPackage and asks the fragment for a matching package. When none matches it
 * shows the age warning dialog; otherwise it moves focus back to the input.
 */
package app.mgen.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.mgen.fragment.PersonalInfoFragment;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.databinding.FormInputBinding2;
import app.common.DateFormats;
import app.common2.BackNavigator;
import app.home.filter.UserSession;
import app.base.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PersonalInfoFragment fragment;

    public DobDateSetListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        try {
            PersonalInfoCompanion companion = PersonalInfoFragment.Companion;
            PersonalInfoFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Cleared on every new date; the submit handler in PersonalInfoValidationClickListener
            // reads this field again after calling findMatchingPackage.
            UserSession.selectedPackage = null;
            String dobFormat = fragment.getString(R.string.dob_format);
            Intrinsics.checkNotNullExpressionValue(dobFormat, "getString(...)");
            Object[] values = new Object[3];
            values[0] = day;
            // DatePicker months are zero-based
            int displayMonth = month + 1;
            values[1] = displayMonth;
            values[2] = year;
            String formatted = String.format(dobFormat, Arrays.copyOf(values, 3));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            Locale locale = BackNavigator.getLocale(fragment);
            Intrinsics.checkNotNullExpressionValue(locale, "getLocale(...)");
            LinkedHashMap formatCache = DateFormats.formatCache;
            String display;
            // An empty formatted string, or a parse that returns null, leaves the field blank
            // instead of failing.
            if (formatted.length() != 0) {
                Date date = DateFormats.createFormat("dd/MM/yyyy", locale, "UTC").parse(formatted);
                if (date != null) {
                    String formattedDate = DateFormats.cachedFormat("dd/MM/#yyyy", locale, "UTC").format(date);
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                    // A null result from toBuddhistYear is also shown as an empty string.
                    display = DateFormats.toBuddhistYear(formattedDate, locale);
                    if (display == null) {
                        display = "";
                    }
                } else {
                    display = "";
                }
            } else {
                display = "";
            }
            ((FormInputBinding2) fragment.getBinding()).nameInput.setText(display);
            fragment.getViewModel().getPersonalInfo().year = year;
            // The stored month is the one-based value, so a picker month of 0 is saved as 1.
            fragment.getViewModel().getPersonalInfo().month = displayMonth;
            fragment.getViewModel().getPersonalInfo().day = day;
            ((FormInputBinding2) fragment.getBinding()).nameLayout.setError("");
            // A null result means no package fits the chosen date: the age warning is shown with
            // the OK text, and the date layout's error is set to empty again afterwards.
            if (fragment.findMatchingPackage() == null) {
                String ageTitle = fragment.getString(R.string.m_generation_registration_age_warning_title);
                BaseFragment.showErrorDialog(fragment, fragment.getString(R.string.m_generation_registration_age_warning_description), ageTitle,
                        fragment.getString(R.string.common_ok), null, null, Boolean.FALSE, null, 88);
                ((FormInputBinding2) fragment.getBinding()).nameLayout.setError("");
            } else {
                ((FormInputBinding2) fragment.getBinding()).nameInput.requestFocus();
            }
        } catch (Throwable undeclared$) {
            // rethrow$ casts to a type inferred at the call site, so any Throwable, including a
            // checked one from parse, leaves onDateSet unwrapped even though the method declares
            // none.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
