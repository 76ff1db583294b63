/*
 * Runs the click actions of PersonalInfoFragment's form. Submission checks first name, last name,
 * date of birth and email in one pass, writing each error straight onto its input layout, so all
 * problems show together. Only when the names and date pass does it ask the fragment for a
 * matching package and compute the age from the form state in the binding. It calls
 * updateSelectedMember if that age lies within the package's limits and otherwise shows the age
 * warning dialog.
 */
package app.mgen.ui;

import android.util.Patterns;
import android.view.View;

import app.databinding.FormInputBinding2;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PackageModel;
import com.dalnovex.majorcineplex.domain.models.RequirementModel;
import com.dalnovex.majorcineplex.ui.mgen.fragment.PersonalInfoFragment;

import app.home.filter.UserSession;
import app.common.CommonUtilsKt;
import ui.personal.PersonalInfoViewModel;
import app.base.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Handles three buttons on the personal info form by action: 0 pops the back stack, 1
 * opens the date picker, and any other value validates and submits.
 */
public final class PersonalInfoValidationClickListener implements View.OnClickListener {
    public final int action;
    public final PersonalInfoFragment fragment;

    public PersonalInfoValidationClickListener(PersonalInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PersonalInfoFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    PersonalInfoCompanion companion = PersonalInfoFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 1:
                {
                    PersonalInfoCompanion companion = PersonalInfoFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.showDatePicker();
                    return;
                }
            default:
                {
                    PersonalInfoCompanion companion = PersonalInfoFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Both messages are loaded on each submit and shared by the first- and
                    // last-name checks.
                    String mandatoryError = fragment.getString(R.string.field_mandatory_error);
                    Intrinsics.checkNotNullExpressionValue(mandatoryError, "getString(...)");
                    String notAllowedCharactersError = fragment.getString(R.string.m_generation_registration_name_not_allowed_characters_error_message);
                    Intrinsics.checkNotNullExpressionValue(notAllowedCharactersError, "getString(...)");
                    // The binding's layouts map to fields by use: phoneLayout holds first-name
                    // errors, codeLayout last-name errors and nameLayout date-of-birth errors,
                    // matching FocusChangeListener and DobDateSetListener.
                    FormInputBinding2 binding = (FormInputBinding2) fragment.getBinding();
                    int firstNameLength = fragment.getViewModel().getPersonalInfo().getFirstName2().length();
                    // These defaults apply only when the selected package has no requirement; with
                    // neither limit set, only ages 0 and 1 pass the range check.
                    int minAge = 0;
                    int maxAge = 1;
                    TextInputLayout firstNameLayout = binding.phoneLayout;
                    // hasError is 0 or 1 and, once set to 1 by any field, is never reset, so a
                    // valid last name cannot clear a first-name error.
                    int hasError;
                    if (firstNameLength == 0) {
                        firstNameLayout.setError(mandatoryError);
                        hasError = 1;
                    } else if (NamePatterns.namePattern.matches(fragment.getViewModel().getPersonalInfo().getFirstName2())) {
                        firstNameLayout.setError(null);
                        hasError = 0;
                    } else {
                        firstNameLayout.setError(notAllowedCharactersError);
                        hasError = 1;
                    }
                    int lastNameLength = fragment.getViewModel().getPersonalInfo().getLastName2().length();
                    TextInputLayout lastNameLayout = binding.codeLayout;
                    if (lastNameLength == 0) {
                        lastNameLayout.setError(mandatoryError);
                        hasError = 1;
                    } else if (NamePatterns.namePattern.matches(fragment.getViewModel().getPersonalInfo().getLastName2())) {
                        lastNameLayout.setError(null);
                    } else {
                        lastNameLayout.setError(notAllowedCharactersError);
                        hasError = 1;
                    }
                    PersonalInfoViewModel personalInfo = fragment.getViewModel().getPersonalInfo();
                    personalInfo.getClass();
                    // The date of birth is read through its Kotlin delegate, the third entry of
                    // delegatedProperties; only its length is checked, not its value.
                    KProperty property = PersonalInfoViewModel.delegatedProperties[2];
                    int dobLength = ((String) personalInfo.dateOfBirth$delegate.getValue(personalInfo, property)).length();
                    TextInputLayout dobLayout = binding.nameLayout;
                    if (dobLength == 0) {
                        dobLayout.setError(mandatoryError);
                        hasError = 1;
                    } else {
                        dobLayout.setError(null);
                    }
                    PersonalInfoViewModel emailInfo = fragment.getViewModel().getPersonalInfo();
                    emailInfo.getClass();
                    String emailError;
                    // Email never sets hasError, so an invalid address shows its message but does
                    // not stop the package and age checks below.
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailInfo.getEmail2()).matches()) {
                        String s = fragment.getViewModel().getPersonalInfo().getEmail2();
                        // Only a non-blank email gets the invalid-format message
                        if (((s != null && !StringsKt.isBlank(s) ? 0 : 1) ^ 1) != 0) {
                            emailError = fragment.getString(R.string.ticket_summary_text_invalid_email);
                        } else {
                            emailError = "";
                        }
                    } else {
                        emailError = "";
                    }
                    Intrinsics.checkNotNull(emailError);
                    if (emailError.length() > 0) {
                        ((FormInputBinding2) fragment.getBinding()).emailLayout.setError(emailError);
                    } else {
                        ((FormInputBinding2) fragment.getBinding()).emailLayout.setError(null);
                    }
                    // All name and date errors must be clear before any package or age work
                    // starts.
                    if (hasError == 0) {
                        // The return value is ignored; the outcome is read from
                        // UserSession.selectedPackage, so this call must come first.
                        fragment.findMatchingPackage();
                        if (UserSession.selectedPackage != null) {
                            PersonalInfoViewModel formState = ((FormInputBinding2) fragment.getBinding()).formState;
                            int age;
                            // A missing form state gives age -1, and a null year, month or day
                            // counts as 0 when passed to calculateAge.
                            if (formState != null) {
                                Integer yearValue = formState.year;
                                int year = yearValue != null ? yearValue.intValue() : 0;
                                Integer monthValue = formState.month;
                                int month = monthValue != null ? monthValue.intValue() : 0;
                                Integer dayValue = formState.day;
                                age = CommonUtilsKt.calculateAge(year, month, dayValue != null ? dayValue.intValue() : 0);
                            } else {
                                age = -1;
                            }
                            // Each limit comes from the package's requirement when present, and
                            // the package is read again from UserSession for each limit.
                            PackageModel minAgePackage = UserSession.selectedPackage;
                            if (minAgePackage != null) {
                                RequirementModel requirement = minAgePackage.getRequirement();
                                if (requirement != null) {
                                    minAge = requirement.getMinAge();
                                }
                            }
                            PackageModel maxAgePackage = UserSession.selectedPackage;
                            if (maxAgePackage != null) {
                                RequirementModel requirement = maxAgePackage.getRequirement();
                                if (requirement != null) {
                                    maxAge = requirement.getMaxAge();
                                }
                            }
                            // The age must fall within the selected package's requirement
                            if (age <= maxAge && minAge <= age) {
                                // Both bounds are inclusive. With minAge 18 and maxAge 25, ages 18
                                // and 25 pass, while 17, 26, or -1 from a missing form state fall
                                // through to the warning.
                                fragment.updateSelectedMember();
                                return;
                            }
                        }
                        // Reached when no package was found or the age is out of range; submission
                        // stops at the dialog.
                        String ageTitle = fragment.getString(R.string.m_generation_registration_age_warning_title);
                        BaseFragment.showErrorDialog(fragment, fragment.getString(R.string.m_generation_registration_age_warning_description), ageTitle,
                                fragment.getString(R.string.common_ok), null, null, Boolean.FALSE, null, 88);
                    }
                    return;
                }
        }
    }
}
