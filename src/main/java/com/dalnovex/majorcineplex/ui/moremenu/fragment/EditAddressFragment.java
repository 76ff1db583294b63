/*
 * Edits a stored address: a ContactModel loaded lazily by EditAddressContactLoader seeds the
 * ProfileEditViewModel form held by the SubmitPaymentUseCase view model, which the layout binding
 * then displays. onViewCreated copies each address part into the form's saved slots and then into
 * its live values. It then binds the form and wires the submit button, one EditAddressTextWatcher
 * per field, and a state observer. The address parts reuse the form's first-name, last-name,
 * phone, email and birthday slots, so any code that reads the form has to use the same mapping.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.coupons.FragmentArgumentProvider;
import app.ui.click.ActionClickListener;
import app.base.fragment.BaseFragment;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import app.profile.ProfileEditViewModel;
import app.quarevo.FragmentEventHandler;
import app.moremenu.EditAddressContactLoader;
import app.moremenu.EditAddressTextWatcher;
import app.cinema.favorites.ViewModelStoreProvider;
import app.login.SubmitPaymentUseCase;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.AddressModel;
import com.dalnovex.majorcineplex.domain.models.ContactModel;

import app.databinding.AddressFormBinding;
import app.databinding.EditTextFormBinding;
import kotlin.LazyKt;

public final class EditAddressFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    public final Lazy viewModelDelegate;
    public final Lazy contactModelDelegate;
    public final int screenId;

    public EditAddressFragment() {
        super(R.layout.fragment_edit_address);
        final ViewModelStoreProvider storeProvider;
        this.screenId = R.id.editAddressFragment;
        final EditAddressFragment editAddressFragment = this;
        storeProvider = new ViewModelStoreProvider(this, 12);
        // NONE mode means no locking, so the view model is only ever first read on the main
        // thread.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(editAddressFragment, storeProvider, 9));
        this.contactModelDelegate = LazyKt.lazy(new EditAddressContactLoader(this));
    }

    @Override
    public final int getLayoutId() {
        return this.screenId;
    }

    @Override
    public final SubmitPaymentUseCase getViewModel() {
        return (SubmitPaymentUseCase)this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final EditTextFormBinding binding = (EditTextFormBinding)this.getBinding();
        final Toolbar toolbar = binding.toolbar;
        this.setupToolbar(toolbar, new FragmentArgumentProvider(this, 9));
        final SubmitPaymentUseCase editAddressViewModel = this.getViewModel();
        final ContactModel contactModel = (ContactModel)this.contactModelDelegate.getValue();
        final ProfileEditViewModel profileEditViewModel = editAddressViewModel.getForm();
        final AddressModel address = contactModel.getAddress();
        String address2;
        // A missing address or a null part falls back to an empty string, so the form never holds
        // null; for example, an address whose province is null gives savedLastName = "".
        if (address != null && (address2 = address.getAddress1()) != null) {}
        else {
            address2 = "";
        }
        // The mapping is address1 to savedFirstName, province to savedLastName, district to
        // savedPhone, subDistrict to savedEmail and postalCode to savedBirthday.
        profileEditViewModel.savedFirstName = address2;
        final AddressModel address3 = contactModel.getAddress();
        String province;
        if (address3 != null && (province = address3.getProvince()) != null) {}
        else {
            province = "";
        }
        profileEditViewModel.savedLastName = province;
        final AddressModel address4 = contactModel.getAddress();
        String district;
        if (address4 != null && (district = address4.getDistrict()) != null) {}
        else {
            district = "";
        }
        profileEditViewModel.savedPhone = district;
        final AddressModel address5 = contactModel.getAddress();
        String subDistrict;
        if (address5 != null && (subDistrict = address5.getSubDistrict()) != null) {}
        else {
            subDistrict = "";
        }
        profileEditViewModel.savedEmail = subDistrict;
        final AddressModel address6 = contactModel.getAddress();
        String postalCode;
        if (address6 != null && (postalCode = address6.getPostalCode()) != null) {}
        else {
            postalCode = "";
        }
        profileEditViewModel.savedBirthday = postalCode;
        // The live values are set from the saved ones only after all five are read, so saved and
        // current values start out equal until the user types.
        profileEditViewModel.setFirstName(profileEditViewModel.savedFirstName);
        profileEditViewModel.setLastName(profileEditViewModel.savedLastName);
        profileEditViewModel.setPhone(profileEditViewModel.savedPhone);
        profileEditViewModel.setEmail(profileEditViewModel.savedEmail);
        profileEditViewModel.setBirthday(profileEditViewModel.savedBirthday);
        // Bind the address form to the layout
        final AddressFormBinding formBinding = (AddressFormBinding)this.getBinding();
        // Attaching the form registers it for change notifications, so the seeded values appear.
        final ProfileEditViewModel addressForm = this.getViewModel().getForm();
        formBinding.setFormState(addressForm);
        ((EditTextFormBinding)this.getBinding()).submitButton.setOnClickListener(new ActionClickListener(this, 7));
        // The layout order differs from the watcher index order: firstField 0, secondField 2,
        // thirdField 4, fourthField 1, fifthField 3. When rebinding a field, keep its index.
        final TextView etAddress = ((EditTextFormBinding)this.getBinding()).firstField;
        etAddress.addTextChangedListener(new EditAddressTextWatcher(this, 0));
        final TextView etProvince = ((EditTextFormBinding)this.getBinding()).fourthField;
        etProvince.addTextChangedListener(new EditAddressTextWatcher(this, 1));
        final TextView etDistrict = ((EditTextFormBinding)this.getBinding()).secondField;
        etDistrict.addTextChangedListener(new EditAddressTextWatcher(this, 2));
        final TextView etSubDistrict = ((EditTextFormBinding)this.getBinding()).fifthField;
        etSubDistrict.addTextChangedListener(new EditAddressTextWatcher(this, 3));
        final TextView etPostCode = ((EditTextFormBinding)this.getBinding()).thirdField;
        etPostCode.addTextChangedListener(new EditAddressTextWatcher(this, 4));
        // The observer is bound to the view lifecycle, so it stops with the view and is registered
        // again for each new view.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new KindedCallback(3, new FragmentEventHandler(this, 11)));
    }

}
