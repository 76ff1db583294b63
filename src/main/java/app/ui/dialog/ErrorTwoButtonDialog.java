/*
 * A bottom sheet with two buttons whose content is a parcelable model read from the arguments.
 * onCreate reads the model, onCreateView inflates the layout and keeps its binding, and
 * onViewCreated binds the model and attaches one DialogButtonClickListener per button, so
 * arguments must be set before the sheet is shown. The button actions come from the constructor
 * and are not saved, so an instance recreated by the framework lacks them and closes itself.
 */
package app.ui.dialog;

import actions.ActionFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.Message2BtnDarkDialog;

import app.databinding.Dialog2BtnDarkBinding;
import androidx.core.os.BundleCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ErrorTwoButtonDialog extends BottomSheetDialogFragment {
   public Dialog2BtnDarkBinding binding;
   /**
    * Stays null if the fragment has no arguments, which makes onViewCreated throw when it reads
    * it.
    */
   public Message2BtnDarkDialog.Display2BtnDarkModel model;
   public final Function0 onPrimaryClicked;
   public final Function0 onSecondaryClicked;

   public ErrorTwoButtonDialog() {
      // Leaves both actions null; this is the path the framework takes when restoring the
      // fragment.
      this(null, null);
   }

   public ErrorTwoButtonDialog(ActionFactory onPrimaryClicked, ActionFactory onSecondaryClicked) {
      this.onPrimaryClicked = onPrimaryClicked;
      this.onSecondaryClicked = onSecondaryClicked;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         Message2BtnDarkDialog.Display2BtnDarkModel content = (Message2BtnDarkDialog.Display2BtnDarkModel)BundleCompat.getParcelable(arguments, "key_content", Message2BtnDarkDialog.Display2BtnDarkModel.class);
         // Arguments without the content key fail here at once, whereas missing arguments defer
         // the failure to onViewCreated.
         if (content == null) {
            throw new IllegalStateException("Content is missing");
         }

         this.model = content;
      }

      // Style 0 is DialogFragment.STYLE_NORMAL; the theme is set here, before the dialog is
      // created, so that it takes effect.
      this.setStyle(0, R.style.NoInternetBottomDialogTheme);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_error_2_btn_dark, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      (this.binding = (Dialog2BtnDarkBinding)inflated).setLifecycleOwner(this);
      Dialog2BtnDarkBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      View root = current.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Recreated by the framework without its callbacks: the buttons would throw, so it closes.
      if (this.onPrimaryClicked == null || this.onSecondaryClicked == null) {
         this.dismissAllowingStateLoss();
         return;
      }
      Dialog2BtnDarkBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // This read comes after the missing-callbacks check, so a recreated instance closes before
      // it could fail here.
      Message2BtnDarkDialog.Display2BtnDarkModel data = this.model;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }

      // Binding the model fills the layout before the button listeners are attached.
      current.setModel(data);
      Dialog2BtnDarkBinding primaryBinding = this.binding;
      if (primaryBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // btnFirst triggers onPrimaryClicked (kind 0) and btnSecond triggers onSecondaryClicked
      // (kind 1); both dismiss afterwards.
      primaryBinding.btnFirst.setOnClickListener(new DialogButtonClickListener(this, 0));
      Dialog2BtnDarkBinding secondaryBinding = this.binding;
      if (secondaryBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      secondaryBinding.btnSecond.setOnClickListener(new DialogButtonClickListener(this, 1));
   }
}
