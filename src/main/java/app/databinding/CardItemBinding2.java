/*
 * Holds the three views of a list item (a divider, a thumbnail and a label) and a
 * BrandTitleListModel item field. It reserves no local fields and accepts no variable id, so
 * assigning item by itself changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.list.model.BrandTitleListModel;

public abstract class CardItemBinding2 extends ViewDataBinding {
 public final View dividerView;
 public final ImageView thumbnail;
 public final TextView labelText;

 public BrandTitleListModel item;

 public CardItemBinding2(final Object _bindingComponent, final View _root,
     final View dividerView, final ImageView thumbnail, final TextView labelText) {
     super(_bindingComponent, _root, 0);
     this.dividerView = dividerView;
     this.thumbnail = thumbnail;
     this.labelText = labelText;
   }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
 }
}
