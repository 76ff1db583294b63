/*
 * Abstract data binding for an action bar with a change-cinema button, a location icon, a cinema
 * title and two side views, with the binding logic left to a concrete subclass. It also carries
 * two state fields, actionState and mState, which no code here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import actionbar.ActionState;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public StatusModel actionState;
   public final Button btnChangeCinema;
   public final ImageView ivSelectLocation;
   public ActionState mState;
   public final TextView tvTitleCinema;
   public final View vLeft;
   public final View vRight;

   public ActionBarBinding(Object bindingComponent, View root, Button btnChangeCinema, ImageView ivSelectLocation, TextView tvTitleCinema, View vLeft, View vRight) {
      // The 0 is the observable local field count, so this binding registers no observed fields.
      super(bindingComponent, root, 0);
      this.btnChangeCinema = btnChangeCinema;
      this.ivSelectLocation = ivSelectLocation;
      this.tvTitleCinema = tvTitleCinema;
      this.vLeft = vLeft;
      this.vRight = vRight;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
