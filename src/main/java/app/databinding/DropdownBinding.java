/*
 * Abstract data binding for a dropdown made of a title, an auto-complete field with dropdown and
 * delete icons, and a RecyclerView of options inside an outer constraint layout, with its state
 * held in a CinemaViewModel2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cinemas.CinemaViewModel2;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Dropdown backed by a CinemaViewModel2 in mDropdownState. Passes 3 as the first superclass argument.
 */
public abstract class DropdownBinding extends ViewDataBinding {
   public final MaterialAutoCompleteTextView actvDropdown;
   public final ImageView imvDeleteIcon;
   public final ImageView imvDropDownIcon;
   public final RecyclerView rvDropdown;
   public final TextView tvDropdownTitle;
   /**
    * Not final: it is set after construction and stays null until then.
    */
   public CinemaViewModel2 mDropdownState;
   public final ConstraintLayout viewOuterDropDown;

   /**
    * The arguments follow a different order from the field declarations, so match callers to this
    * parameter list, not to the fields.
    */
   public DropdownBinding(Object bindingComponent, View root, ImageView imvDeleteIcon, ConstraintLayout viewOuterDropDown, ImageView imvDropDownIcon, TextView tvDropdownTitle, RecyclerView rvDropdown, MaterialAutoCompleteTextView actvDropdown) {
      // The 3 is the number of observable local fields the concrete subclass may register.
      super(bindingComponent, root, 3);
      this.imvDeleteIcon = imvDeleteIcon;
      this.viewOuterDropDown = viewOuterDropDown;
      this.imvDropDownIcon = imvDropDownIcon;
      this.tvDropdownTitle = tvDropdownTitle;
      this.rvDropdown = rvDropdown;
      this.actvDropdown = actvDropdown;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
