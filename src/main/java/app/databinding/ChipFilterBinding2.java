/*
 * Declares the views of a layout with a toolbar, an action button and two chip groups (category
 * and filter) inside a constraint layout. It observes no fields and handles no variable ids, so
 * callers work with the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding2 extends ViewDataBinding {
  public final ChipGroup categoryChips;
  public final Button actionButton;
  public final ConstraintLayout contentLayout;
  public final ChipGroup filterChips;
  public final Toolbar toolbar;

  /**
   * The parameters come in a different order from the fields (actionButton before categoryChips),
   * so keep call sites positional with this signature.
   */
  public ChipFilterBinding2(
      final Object component,
      final View root,
      final Button actionButton,
      final ChipGroup categoryChips,
      final ConstraintLayout formLayout,
      final ChipGroup filterChips,
      final Toolbar toolbar) {
    super(component, root, 0);
    this.actionButton = actionButton;
    this.categoryChips = categoryChips;
    // The formLayout argument is stored as contentLayout.
    this.contentLayout = formLayout;
    this.filterChips = filterChips;
    this.toolbar = toolbar;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
