package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent.ConsentPurpose;
import b4.ViewDataBinding;

/**
 * Row with a checkbox and a title for the ConsentPurpose held in mValue. No setter for mValue is
 * declared here.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
   public ConsentPurpose mValue;
   public final AppCompatCheckBox mcb;
   public final ConstraintLayout mcl;
   public final TextView title;

   public CheckableItemBinding(Object bindingComponent, View root, AppCompatCheckBox mcb, ConstraintLayout mcl, TextView title) {
      super(1, root, bindingComponent);
      this.mcb = mcb;
      this.mcl = mcl;
      this.title = title;
   }
}
