/*
 * Click handler shared by both ConfirmReserveBottomSheet buttons: actionId 0 only dismisses the
 * sheet, and any other value invokes onConfirm and then dismisses.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import app.ui.text.ViewExtensionsKt;


public final class DialogClickListener implements View.OnClickListener {
   public final int actionId;
   public final ConfirmReserveBottomSheet sheet;

   public DialogClickListener(ConfirmReserveBottomSheet sheet, int actionId) {
      this.actionId = actionId;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.actionId;
      ConfirmReserveBottomSheet target = this.sheet;
      switch(action) {
      case 0:
         ViewExtensionsKt.checkNotNullParameter(target, "this$0");
         target.dismiss();
         return;
      default:
         ViewExtensionsKt.checkNotNullParameter(target, "this$0");
         // The callback runs first, so an exception from it skips the dismiss and leaves the sheet
         // open.
         target.onConfirm.invoke();
         target.dismiss();
         return;
      }
   }
}
