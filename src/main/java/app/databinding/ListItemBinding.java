package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b4.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBinding extends ViewDataBinding {
   public final ConstraintLayout clMain;
   public final MaterialTextView lvHeader;
   public final RecyclerView rvTicketList;

   /**
    * Arguments run clMain, rvTicketList, lvHeader, which differs from the field order. Callers
    * must follow the argument order.
    */
   public ListItemBinding(Object bindingComponent, View root, ConstraintLayout clMain, RecyclerView rvTicketList, MaterialTextView lvHeader) {
      super(0, root, bindingComponent);
      this.clMain = clMain;
      this.rvTicketList = rvTicketList;
      this.lvHeader = lvHeader;
   }
}
