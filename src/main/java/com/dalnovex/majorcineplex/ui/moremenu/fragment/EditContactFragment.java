/*
 * Lets the user change their email and mobile number. A ContactModel from EditContactModelLoader
 * seeds the ContactChangeModel form of the ConfigRequestSender view model with both original and
 * new values. The binding then shows that form, and the submit button and a key listener drive the
 * flow. isMobileValidAndChanged checks the edited number, and navigateToVerifyMobile passes it on
 * to the mobile verification destination.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.coupons.FragmentArgumentProvider;
import app.base.fragment.BaseFragment;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import app.profile.ContactChangeModel;
import app.quarevo.FragmentEventHandler;
import app.moremenu.EditContactClickListener;
import app.moremenu.EditContactKeyListener;
import app.moremenu.EditContactModelLoader;
import app.cinema.favorites.ViewModelStoreProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import go.TextPatterns;
import app.login.ConfigRequestSender;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContactModel;

import app.databinding.InputFormBinding2;
import app.databinding.ContactFormBinding2;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import androidx.core.os.BundleKt;
import kotlin.LazyKt;
import app.ui.click.ActionClickListener;

public final class EditContactFragment extends BaseFragment {
    public final Lazy viewModelDelegate;
    public final Lazy contactModelDelegate;
    public final int screenId;

    public EditContactFragment() {
        super(R.layout.fragment_edit_contact);
        final ViewModelStoreProvider storeProvider;
        this.screenId = R.id.editContactFragment;
        final EditContactFragment editContactFragment = this;
        storeProvider = new ViewModelStoreProvider(this, 13);
        // NONE mode skips locking, so the first read has to happen on the main thread, as in
        // onViewCreated.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(editContactFragment, storeProvider, 10));
        this.contactModelDelegate = LazyKt.lazy(new EditContactModelLoader(this));
    }

    @Override
    public final int getLayoutId() {
        return this.screenId;
    }

    @Override
    public final ConfigRequestSender getViewModel() {
        return (ConfigRequestSender)this.viewModelDelegate.getValue();
    }

    public final void navigateToVerifyMobile() {
        final NavController navController = NavHostFragment.findNavController(this);
        final Pair[] arguments = new Pair[1];
        // Hyphens are stripped before navigating, so a form value of "081-234-5678" arrives as
        // "0812345678" under key_mobile_number.
        final String mobileNumber = this.getViewModel().getForm().getNewMobileNumber().replace("-", "");
        arguments[0] = new Pair("key_mobile_number", mobileNumber);
        // No NavOptions are passed, so the action's own navigation settings apply.
        navController.navigate(R.id.action_editContact_to_verifyMobile, BundleKt.bundleOf(arguments), null);
    }

    public final boolean isMobileValidAndChanged() {
        final ContactChangeModel form = this.getViewModel().getForm();
        // True only when the new number passes TextPatterns.MOBILE_NUMBER and differs from the
        // original; re-entering the stored number gives false even when it matches. areEqual also
        // compares nulls without throwing.
        return TextPatterns.MOBILE_NUMBER.matches(form.getNewMobileNumber()) && !Intrinsics.areEqual(form.getOriginalMobileNumber(), form.getNewMobileNumber());
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final InputFormBinding2 binding = (InputFormBinding2)this.getBinding();
        final Toolbar toolbar = binding.appBar;
        this.setupToolbar(toolbar, new FragmentArgumentProvider(this, 10));
        final ConfigRequestSender configRequestSender = this.getViewModel();
        final ContactModel contactModel = (ContactModel)this.contactModelDelegate.getValue();
        final ContactModel.Communication communication = contactModel.getCommunication();
        final ContactChangeModel form = configRequestSender.getForm();
        String email;
        // A null Communication or a null field yields "" for both email and phone, so a contact
        // with no stored phone starts with an empty original, and any valid number then counts as
        // changed.
        if (communication != null && (email = communication.getEmail()) != null) {}
        else {
            email = "";
        }
        form.setOriginalEmail(email);
        String phone;
        if (communication != null && (phone = communication.getPhone()) != null) {}
        else {
            phone = "";
        }
        form.setOriginalMobileNumber(phone);
        // The baselines are set before the editable values so that isMobileValidAndChanged
        // compares against the stored number.
        form.setNewEmail(form.getOriginalEmail());
        form.setNewMobileNumber(form.getOriginalMobileNumber());
        // Bind the contact form to the layout
        final ContactFormBinding2 formBinding = (ContactFormBinding2)this.getBinding();
        // Attaching the form registers it for change notifications, so the seeded email and phone
        // show.
        final ContactChangeModel contactForm = this.getViewModel().getForm();
        formBinding.setForm(contactForm);
        ((InputFormBinding2)this.getBinding()).submitButton.setOnClickListener(new EditContactClickListener(this, 0));
        ((InputFormBinding2)this.getBinding()).passwordLayout.setOnKeyListener(new EditContactKeyListener(this));
        // State is observed on the view lifecycle, so the observer ends with the view and is not
        // duplicated when the view is recreated.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new KindedCallback(4, new FragmentEventHandler(this, 12)));
    }

}
