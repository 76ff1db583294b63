/*
 * Bottom sheet that either runs a confirm callback or just closes. onCreateDialog keeps the
 * dialog's BottomSheetBehavior and onStart then calls I(3) on it. onViewCreated gives subtitleText
 * a DialogClickListener with action 0, which only dismisses, and titleText one with action 1,
 * which runs onConfirm and then dismisses.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBottomSheetFragment;
import app.databinding.LabelBinding;
import functions.Callback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.text.ViewExtensionsKt;

public final class ConfirmReserveBottomSheet extends BaseBottomSheetFragment {
   public static final ConfirmReserveDialogCompanion Companion = new ConfirmReserveDialogCompanion();
   /**
    * Stays null until onCreateDialog runs; onStart skips the call while it is still null.
    */
   public BottomSheetBehavior behavior;
   public final Callback onConfirm;

   public ConfirmReserveBottomSheet(ReserveConfirmCallback onConfirm) {
      super(R.layout.fragment_confirm_reserve_bottom_sheet_dialog);
      this.onConfirm = onConfirm;
   }

   @Override
   public final void onStart() {
      super.onStart();
      BottomSheetBehavior current = this.behavior;
      if(current != null) {
         current.I(3);
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ViewExtensionsKt.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ((LabelBinding)this.getBinding()).subtitleText.setOnClickListener(new DialogClickListener(this, 0));
      ((LabelBinding)this.getBinding()).titleText.setOnClickListener(new DialogClickListener(this, 1));
   }

   @Override
   public final BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
      BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
      // Captured here because the behavior belongs to the dialog, which exists only once this
      // method has created it.
      this.behavior = dialog.getBehavior();
      return dialog;
   }
}
