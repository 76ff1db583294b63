/*
 * Holds a RecyclerView and a close text view for a subclass. A local field count of 0 means
 * nothing is observed, and setVariable accepts no variable id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TermsConditionBaseBinding extends ViewDataBinding {

  public final RecyclerView termsRecyclerView;

  public final TextView closeText;

  public TermsConditionBaseBinding(Object _bindingComponent, View _root,
      RecyclerView termsRecyclerView, TextView closeText) {
    super(_bindingComponent, _root, 0);
    this.termsRecyclerView = termsRecyclerView;
    this.closeText = closeText;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
