/*
 * Handles TwoButtonDialog's buttons: kind 0 runs onPrimaryClicked and any other kind runs
 * onSecondaryClicked, and the dialog is dismissed after either.
 */
package app.ui.dialog;

import android.view.View;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TwoButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final TwoButtonDialog dialog;

   public TwoButtonClickListener(TwoButtonDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      TwoButtonDialog dialog = this.dialog;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // onPrimaryClicked is null on a recreated dialog, but that dialog closes in onViewCreated
         // before this listener is attached.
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
