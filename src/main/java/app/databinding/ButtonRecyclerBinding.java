/*
 * Abstract holder for a button, a constraint container and a recycler list, kept as final fields
 * that subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

  // views
  public final MaterialButton button;
  public final ConstraintLayout container;
  public final RecyclerView itemList;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root
      , MaterialButton button
      , ConstraintLayout container
      , RecyclerView itemList
  ) {
    // Zero local observable fields, so the base class registers no change listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.container = container;
    this.itemList = itemList;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
