/*
 * Runs the phone-number step of sign-in. When the view is created it calls closeMainActivity and
 * observes the ShowtimeLoader view model's listState. It then wires the submit button and the
 * icon, hides the keyboard when the input loses focus, binds a MobileNumberViewModel to the
 * layout, and finally resets eventState to IdleState. The remaining overrides expose a fixed
 * screen name and step parameters.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;
import app.cinema.favorites.ViewModelStoreProvider;
import com.dalnovex.majorcineplex.R;
import app.databinding.InputFormBinding;
import app.ui.listeners.HideKeyboardOnBlur;
import app.quarevo.FragmentEventHandler;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.mgen.ui.FreeOrderCheck;
import app.mgen.ui.NumberVerificationClickListener;
import app.mgen.ui.ViewModelFactory;
import observers.FunctionObserver;
import signin.MobileNumberViewModel;
import app.cinema.ShowtimeLoader;
import events.IdleState;

public final class MGenNumberVerificationFragment extends BaseFragment {
   public static final int $stable = 0;
   public final int layoutId;
   public final String screenName;
   public final Lazy viewModel$delegate;
   public final Lazy verificationData$delegate;

   public MGenNumberVerificationFragment() {
      super(R.layout.fragment_mgen_phonenumber);
      this.layoutId = R.id.mGenPhoneNumberVerification;
      this.screenName = "Log in Landing";
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 4);
      // NONE mode means the view model must first be resolved on a single thread; onViewCreated
      // does this on the main thread.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, storeProvider, 1));
      // Default synchronized lazy over FreeOrderCheck.viewModelFactory, so every view creation of
      // this fragment instance binds the same MobileNumberViewModel.
      this.verificationData$delegate = LazyKt.lazy(FreeOrderCheck.viewModelFactory);
   }

   @Override
   public final ShowtimeLoader getViewModel() {
      return (ShowtimeLoader)this.viewModel$delegate.getValue();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.closeMainActivity();
      ListState listState = ((ShowtimeLoader)this.viewModel$delegate.getValue()).listState;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // FragmentEventHandler with code 9 handles listState changes, and it only receives them
      // while the view lifecycle is active.
      FragmentEventHandler handler = new FragmentEventHandler(this, 9);
      listState.observe(viewLifecycleOwner, new FunctionObserver(26, handler));
      InputFormBinding binding = (InputFormBinding)this.getBinding();
      NumberVerificationClickListener submitListener = new NumberVerificationClickListener(this, 0);
      binding.submitButton.setOnClickListener(submitListener);
      View editText = binding.inputLayout.getEditText();
      // getEditText can return null when the input layout holds no edit text; in that case no
      // focus listener is attached.
      if (editText != null) {
         editText.setOnFocusChangeListener(new HideKeyboardOnBlur(this));
      }

      NumberVerificationClickListener iconListener = new NumberVerificationClickListener(this, 1);
      binding.iconView.setOnClickListener(iconListener);
      InputFormBinding dataBinding = (InputFormBinding)this.getBinding();
      MobileNumberViewModel value = (MobileNumberViewModel)this.verificationData$delegate.getValue();
      // binds the phone number model to the layout and schedules a rebind
      dataBinding.setViewModel(value);
      ((ShowtimeLoader)this.viewModel$delegate.getValue()).eventState.setValue(IdleState.instance);
   }

   @Override
   public final String getScreenName() {
      return this.screenName;
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public final Bundle getScreenParams() {
      // Extends the base parameters instead of replacing them. Both steps are set to 1, marking
      // this screen as the first step of login and of registration alike.
      Bundle bundle = super.getScreenParams();
      bundle.putInt("login_step", 1);
      bundle.putInt("registration_step", 1);
      return bundle;
   }
}
