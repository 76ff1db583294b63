package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Payment grid with an empty-state image and text; mGridState is boxed and may be
 * null.
 */
public abstract class GridBinding extends ViewDataBinding {
   public final ImageView empty;
   public final RecyclerView rvGridList;
   public Boolean mGridState;
   public final TextView tvEmpty;
   public final TextView tvIcon;
   public final ConstraintLayout viewPayment;

   /**
    * The two TextViews, tvEmpty then tvIcon, are positional.
    */
   public GridBinding(Object bindingComponent, View root, ConstraintLayout viewPayment, ImageView empty, RecyclerView rvGridList, TextView tvEmpty, TextView tvIcon) {
      super(bindingComponent, root, 0);
      this.viewPayment = viewPayment;
      this.empty = empty;
      this.rvGridList = rvGridList;
      this.tvEmpty = tvEmpty;
      this.tvIcon = tvIcon;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
