/*
 * Handles both buttons of ErrorTwoButtonDialog: kind 0 runs the dialog's primary callback and any
 * other kind its secondary one, and either way the dialog is dismissed after the callback returns.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final ErrorTwoButtonDialog dialog;

   public DialogButtonClickListener(ErrorTwoButtonDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      ErrorTwoButtonDialog dialog = this.dialog;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // If the callback throws, dismiss is never reached.
         dialog.onPrimaryClicked.invoke();
         dialog.dismiss();
         break;
      default:
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.onSecondaryClicked.invoke();
         dialog.dismiss();
      }

   }
}
