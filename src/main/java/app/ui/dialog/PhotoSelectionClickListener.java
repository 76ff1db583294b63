/*
 * Handles the options of PhotoSelectionDialog: kind 0 runs the first-option callback, kind 1 the
 * second, and any other kind runs none. Every path ends by dismissing the dialog, after its
 * callback if there is one.
 */
package app.ui.dialog;

import android.view.View;

import com.dalnovex.majorcineplex.ui.common.PhotoSelectionDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoSelectionClickListener implements View.OnClickListener {
   public final int kind;
   public final PhotoSelectionDialog dialog;

   public PhotoSelectionClickListener(PhotoSelectionDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      PhotoSelectionDialog dialog = this.dialog;
      switch(kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.onFirstOptionClicked.invoke();
         dialog.dismiss();
         break;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.onSecondOptionClicked.invoke();
         dialog.dismiss();
         break;
      }
      default: {
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // Any kind other than 0 or 1, negative ones included, only closes the dialog.
         dialog.dismiss();
      }
      }

   }
}
