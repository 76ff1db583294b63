/*
 * Abstract data binding for a list item: a header text above a RecyclerView of tickets inside a
 * constraint layout, with no state fields or observed values.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBinding extends ViewDataBinding {
   public final ConstraintLayout clMain;
   public final MaterialTextView lvHeader;
   public final RecyclerView rvTicketList;

   /**
    * The RecyclerView comes before the header in the arguments, though it is declared after it.
    */
   public ListItemBinding(Object bindingComponent, View root, ConstraintLayout clMain, RecyclerView rvTicketList, MaterialTextView lvHeader) {
      super(bindingComponent, root, 0);
      this.clMain = clMain;
      this.rvTicketList = rvTicketList;
      this.lvHeader = lvHeader;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
