/*
 * Fills an edit-profile form from the user details passed to the screen, then wires the form's
 * fields, toolbar and submit button. When the view is created, the first and last names are copied
 * into the form model as both the original and the new value, and the date of birth is reformatted
 * for display. The form model is the current value of the view model's gate and is bound to the
 * layout, and the view model's state is observed for the life of the view. The view model and the
 * user details are both lazy, so neither is resolved until onViewCreated first reads it.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.UserInfoModel;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;

import java.util.Date;
import java.util.Locale;

import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;

import kotlin.LazyKt;

import app.common.DateFormats;

import app.common2.BackNavigator;

import app.moremenu.ProfileUpdateArgsLoader;
import app.moremenu.ProfileUpdateCompanion;
import app.moremenu.ProfileUpdateFocusListener;

import app.login.LoginAction;

import app.profile.NameChangeModel;

import app.databinding.EditProfileBinding;

import app.cinema.favorites.ViewModelStoreProvider;

import app.quarevo.FragmentEventHandler;

import app.ui.click.ActionClickListener;


public final class ProfileUpdateFragment extends BaseFragment {
    public static final ProfileUpdateCompanion Companion = new ProfileUpdateCompanion();

    /**
     * Created with thread-safety mode NONE, so it must only be read from a single thread, such as
     * the main thread the lifecycle callbacks run on.
     */
    public final Lazy viewModel;
    /**
     * User details are loaded lazily by the args loader with selector 1. The same loader class
     * with selector 0 is handed to setupToolbar below.
     */
    public final Lazy userInfo;

    public ProfileUpdateFragment() {
        super(R.layout.fragment_profile_update);

        ViewModelStoreProvider factory = new ViewModelStoreProvider(this, 17);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, factory, 14));

        this.userInfo =
                LazyKt.lazy(
                        new ProfileUpdateArgsLoader(
                                1, this));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LoginAction) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String firstName;
        String lastName;
        String formattedDate;

        // The gate is read here to fill the fields and read again below for the binding. Both
        // reads must return the same model, or the values set here would not show in the layout.
        NameChangeModel viewModel = ((LoginAction) this.viewModel.getValue()).getGate().getValue();
        firstName = ((UserInfoModel) this.userInfo.getValue()).getFirstName();
        // A missing name becomes an empty string, so the form model never holds null for either
        // name.
        if (firstName == null) {
            firstName = "";
        }

        // The original and the new name start out equal, so the form begins with no change between
        // them.
        viewModel.setOriginalFirstName(firstName);
        viewModel.setNewFirstName(firstName);

        lastName = ((UserInfoModel) this.userInfo.getValue()).getLastName();
        if (lastName == null) {
            lastName = "";
        }
        viewModel.setOriginalLastName(lastName);
        viewModel.setNewLastName(lastName);

        String dob = ((UserInfoModel) this.userInfo.getValue()).getDateOfBirth();

        // Every failure path ends in an empty string: no date, a date parseIsoDate rejects, or a
        // null from the formatter. A date that parses is shown as day, month and year in the
        // locale BackNavigator returns for this fragment.
        if (dob != null) {
            Date date = DateFormats.parseIsoDate(dob);
            if (date != null) {
                Locale locale = BackNavigator.getLocale(this);
                String formatDayMonthYear = DateFormats.formatDayMonthYear(date, locale);
                formattedDate = formatDayMonthYear == null ? "" : formatDayMonthYear;
            } else {
                formattedDate = "";
            }
        } else {
            formattedDate = "";
        }
        // The formatted date of birth is stored in the form model's extra text.
        viewModel.setExtraText(formattedDate);

        // Attach the form model to the binding and schedule a rebind
        EditProfileBinding binding = (EditProfileBinding) getBinding();
        NameChangeModel updateBinding = ((LoginAction) this.viewModel.getValue()).getGate().getValue();
        binding.setViewModel(updateBinding);
        Toolbar toolbar = ((EditProfileBinding) getBinding()).toolbar;
        setupToolbar(toolbar, new ProfileUpdateArgsLoader(0, this));
        // Both messages are resolved once and passed to each of the two focus listeners below.
        String emptyError = getString(R.string.field_mandatory_error);
        String notAllowedLetters = getString(R.string.m_generation_registration_name_not_allowed_characters_error_message);
        EditProfileBinding formBinding = (EditProfileBinding) getBinding();
        // The date of birth is shown, not edited: the field gives its focus away.
        formBinding.etEmail.setOnFocusChangeListener((field, hasFocus) -> {
            if (hasFocus) {
                field.clearFocus();
            }
        });
        // The two listeners are the same class and differ only in the last argument: 0 for
        // etPassword and 1 for etConfirmPassword. Keep each value with its field.
        ProfileUpdateFocusListener listener = new ProfileUpdateFocusListener(formBinding, this, emptyError, notAllowedLetters, 0);
        formBinding.etPassword.setOnFocusChangeListener(listener);
        ProfileUpdateFocusListener listener2 = new ProfileUpdateFocusListener(formBinding, this, emptyError, notAllowedLetters, 1);
        formBinding.etConfirmPassword.setOnFocusChangeListener(listener2);
        ActionClickListener submitListener = new ActionClickListener(this, 8);
        formBinding.btnSubmit.setOnClickListener(submitListener);
        ListState loginState = ((LoginAction) this.viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final FragmentEventHandler handler = new FragmentEventHandler(this, 16);
        // The observer is tied to the view's lifecycle owner rather than the fragment, so its
        // updates follow the lifetime of this view.
        loginState.observe(viewLifecycleOwner, new KindedCallback(8, handler));
    }
}
