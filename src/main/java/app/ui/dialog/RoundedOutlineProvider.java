package app.ui.dialog;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
   // Extends the outline below the view so that only the top corners appear rounded.
   @Override
   public void getOutline(View view, Outline outline) {
      if (outline != null) {
         Intrinsics.checkNotNull(view);
         // A view 300 px tall gets a 320 px outline, which pushes the bottom 20 px corners below
         // its edge.
         float height = view.getHeight() + 20.0F;
         outline.setRoundRect(0, 0, view.getWidth(), (int)height, 20.0F);
      }

   }
}
