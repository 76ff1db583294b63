package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.consent.ConsentPurpose;

/**
 * Row with a checkbox and a title for the ConsentPurpose held in checkState. No setter for checkState is
 * declared here.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
   public ConsentPurpose checkState;
   public final AppCompatCheckBox mcb;
   public final ConstraintLayout mcl;
   public final TextView title;

   public CheckableItemBinding(Object bindingComponent, View root, AppCompatCheckBox mcb, ConstraintLayout mcl, TextView title) {
      super(bindingComponent, root, 1);
      this.mcb = mcb;
      this.mcl = mcl;
      this.title = title;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
