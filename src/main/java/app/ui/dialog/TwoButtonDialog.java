package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog$Model;

import app.databinding.TwoButtonDialogBinding;
import app.databinding.TwoButtonDialogBinding2;

import app.dispatch2.LambdaDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class TwoButtonDialog extends BottomSheetDialogFragment {
   public static final TwoButtonDialogCompanion Companion = new TwoButtonDialogCompanion();
   public TwoButtonDialogBinding binding;
   public final Function0 onPrimaryClicked;
   public final Function0 onSecondaryClicked;
   public final Lazy model$delegate;

   public TwoButtonDialog(Function0 onPrimaryClicked, Function0 onSecondaryButtonClicked) {
      Intrinsics.checkNotNullParameter(onSecondaryButtonClicked, "onSecondaryButtonClicked");
      this.onPrimaryClicked = onPrimaryClicked;
      this.onSecondaryClicked = onSecondaryButtonClicked;
      // The model is reached through model$delegate and is read only in onViewCreated.
      this.model$delegate = LazyKt.lazy(new LambdaDispatcher(this, 29));
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // Supplies its own dialog so that the TransparentBottomDialogTheme style applies.
      return new BottomSheetDialog(this.requireContext(), R.style.TransparentBottomDialogTheme);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      TwoButtonDialogBinding inflated = (TwoButtonDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_two_buttons, container, false);
      inflated.o(this.getViewLifecycleOwner());
      this.binding = inflated;
      View root = inflated.d;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // binding is non-null only between onCreateView and onDestroyView; clearing it here drops
      // the reference to the destroyed view.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      TwoButtonDialogBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      TwoButtonDialog$Model model = (TwoButtonDialog$Model)this.model$delegate.getValue();
      // The binding from dialog_two_buttons must be a TwoButtonDialogBinding2. dialogModel is a
      // plain field write, so the dirty bit is set under the binding's lock and the change is
      // notified before l().
      TwoButtonDialogBinding2 bindingImpl = (TwoButtonDialogBinding2)current;
      bindingImpl.dialogModel = model;
      synchronized(bindingImpl) {
         bindingImpl.dirtyFlags |= 1L;
      }

      bindingImpl.notifyPropertyChanged(114);
      bindingImpl.l();
      TwoButtonDialogBinding primaryBinding = this.binding;
      Intrinsics.checkNotNull(primaryBinding);
      // Kind 0 wires primaryButton to onPrimaryClicked and kind 1 wires secondaryButton to
      // onSecondaryClicked; both dismiss afterwards.
      TwoButtonClickListener primaryListener = new TwoButtonClickListener(this, 0);
      primaryBinding.primaryButton.setOnClickListener(primaryListener);
      TwoButtonDialogBinding secondaryBinding = this.binding;
      Intrinsics.checkNotNull(secondaryBinding);
      TwoButtonClickListener secondaryListener = new TwoButtonClickListener(this, 1);
      secondaryBinding.secondaryButton.setOnClickListener(secondaryListener);
   }
}
