/*
 * Handles MessageDialog's buttons: kind 0 runs positiveCallback and any other kind
 * negativeCallback, and the dialog is dismissed only after the callback returns.
 */
package app.ui.dialog;

import android.view.View;

import com.dalnovex.majorcineplex.ui.common.MessageDialog;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogClickListener implements View.OnClickListener {
   public final int kind;
   public final MessageDialog dialog;

   public MessageDialogClickListener(MessageDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      MessageDialog dialog = this.dialog;
      switch(kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // A callback that throws skips the dismiss that follows it.
         dialog.positiveCallback.invoke();
         dialog.dismiss();
         break;
      }
      default: {
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.negativeCallback.invoke();
         dialog.dismiss();
      }
      }

   }
}
