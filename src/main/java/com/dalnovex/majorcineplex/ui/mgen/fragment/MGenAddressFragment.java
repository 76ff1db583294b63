/*
 * Lets the user edit a member's postal address in a form. When the view is created, it copies any
 * existing address from the member model into the profile view model's form state, turning missing
 * parts into empty strings. It then binds that state to the layout and wires close, error-text and
 * submit clicks, plus a back-press handler tied to the view lifecycle. saveAddress reads the five
 * fields back out of the same form state and stores them on the member model as a new
 * AddressModel, so the form state is where data passes in both directions. The view also observes
 * the view model's listState and, as its final step, posts FetchUserAddressEvent to eventState.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import androidx.activity.OnBackPressedDispatcherKt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import accountmanagement.CouponViewModelLazy;
import ui.personal.AddressViewModel;
import ui.event.FetchUserAddressEvent;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;
import app.cinema.favorites.ViewModelStoreProvider;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.AddressModel;
import com.dalnovex.majorcineplex.domain.models.MemberModel;
import app.databinding.FormInputBinding;
import app.databinding.LoadingFormBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.mgen.ui.AddressFragmentHandler;
import app.mgen.ui.MGenAddressClickListener;
import app.mgen.ui.MemberArgumentLambda;
import observers.FunctionObserver;
import kotlin.jvm.internal.PropertyReference;
import kotlin.LazyKt;
import app.account.ProfileViewModel;

public final class MGenAddressFragment extends BaseFragment {
   public static final int $stable = 0;
   public final int layoutId;
   /**
    * Created on first read with LazyThreadSafetyMode.NONE, so it must first be read from a single
    * thread, such as the main thread. The ViewModelStoreProvider built just above is handed to
    * CouponViewModelLazy for this lookup.
    */
   public final Lazy viewModel$delegate;
   /**
    * Uses the default synchronized lazy, so MemberArgumentLambda runs once. saveAddress and
    * onViewCreated then act on the same MemberModel instance.
    */
   public final Lazy memberModel$delegate;

   public MGenAddressFragment() {
      super(R.layout.fragment_mgen_address);
      this.layoutId = R.id.mGenAddressInput;
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 1);
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, storeProvider, 28));
      this.memberModel$delegate = LazyKt.lazy(new MemberArgumentLambda(this, 1));
   }

   public final MemberModel getMemberModel() {
      return (MemberModel)this.memberModel$delegate.getValue();
   }

   @Override
   public final ProfileViewModel getViewModel() {
      return (ProfileViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Reads each field from the form state at call time, so edits made after onViewCreated are
    * included. Nothing is checked here, and empty strings are stored as they are. Any address the
    * member already had is replaced whole, not merged.
    */
   public final void saveAddress() {
      MemberModel memberModel = this.getMemberModel();
      AddressViewModel state = this.getViewModel().getState();
      String addressLine = state.getAddressLine();
      AddressViewModel state1 = this.getViewModel().getState();
      String province = state1.getProvince();
      AddressViewModel state2 = this.getViewModel().getState();
      String district = state2.getDistrict();
      AddressViewModel state3 = this.getViewModel().getState();
      String subDistrict = state3.getSubDistrict();
      AddressViewModel state4 = this.getViewModel().getState();
      String postCode = state4.getPostCode();
      memberModel.setAddress(new AddressModel(addressLine, province, district, subDistrict, postCode));
      this.getMemberModel();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      AddressModel address = this.getMemberModel().getAddress();
      // A member with no address leaves the form state untouched, so the fields keep whatever
      // values they already held.
      if (address != null) {
         AddressViewModel state = this.getViewModel().getState();
         // Each null part becomes an empty string, so the form never receives null. For example,
         // an address whose province is null sets province to "" while the other four fields get
         // their values. Note that address1 feeds addressLine and postalCode feeds postCode.
         String addressLine = address.getAddress1() != null ? String.valueOf(address.getAddress1()) : "";
         state.setAddressLine(addressLine);
         String province = address.getProvince() != null ? String.valueOf(address.getProvince()) : "";
         state.setProvince(province);
         String district = address.getDistrict() != null ? String.valueOf(address.getDistrict()) : "";
         state.setDistrict(district);
         String subDistrict = address.getSubDistrict() != null ? String.valueOf(address.getSubDistrict()) : "";
         state.setSubDistrict(subDistrict);
         String postCode = address.getPostalCode() != null ? String.valueOf(address.getPostalCode()) : "";
         state.setPostCode(postCode);
      }

      FormInputBinding binding = (FormInputBinding)this.getBinding();
      AddressViewModel state = this.getViewModel().getState();
      LoadingFormBinding bindingImpl = (LoadingFormBinding)binding;
      // binds the form state to the layout and schedules a rebind
      bindingImpl.updateRegistration(0, state);
      bindingImpl.validator = state;
      // The dirty bit is set while holding the binding's monitor, so concurrent updates to the
      // flag word are not lost.
      synchronized (bindingImpl) {
         bindingImpl.mDirtyFlags |= 1L;
      }
      bindingImpl.notifyPropertyChanged(114);
      bindingImpl.requestRebind();
      FormInputBinding closeBinding = (FormInputBinding)this.getBinding();
      // The integer given to each listener or handler selects its action. Here 0, 1 and 2 go to
      // the close icon, the error text and the submit text.
      MGenAddressClickListener closeListener = new MGenAddressClickListener(this, 0);
      closeBinding.closeIcon.setOnClickListener(closeListener);
      FormInputBinding errorBinding = (FormInputBinding)this.getBinding();
      MGenAddressClickListener errorListener = new MGenAddressClickListener(this, 1);
      errorBinding.errorText.setOnClickListener(errorListener);
      FormInputBinding submitBinding = (FormInputBinding)this.getBinding();
      MGenAddressClickListener submitListener = new MGenAddressClickListener(this, 2);
      submitBinding.submitText.setOnClickListener(submitListener);
      OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
      // Registered with the view lifecycle owner and enabled set to true, so the callback is
      // removed when the view is destroyed and does not outlive it.
      OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, new AddressFragmentHandler(this, 0));
      ListState listState = this.getViewModel().listState;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      AddressFragmentHandler handler = new AddressFragmentHandler(this, 1);
      listState.observe(viewLifecycleOwner, new FunctionObserver(24, handler));
      // Posted last, once the form state is bound and listState is already observed.
      this.getViewModel().eventState.setValue(FetchUserAddressEvent.INSTANCE);
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }
}
