/*
 * Holds the view references of a layout that combines a material button, a constraint container,
 * an icon, title and subtitle texts and an included loading overlay binding, for a subclass to
 * bind. The constructor stores two of these views under a second field name as well, so two fields
 * can refer to one view. Enabled and visible states are kept as nullable Boolean fields, and the
 * enabled state is applied through the abstract setEnabledState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {
    public Boolean mIsEnabledState;
    public Boolean mIsVisibleState;

  public final MaterialButton actionButton;

  public final ConstraintLayout container;

  public final ImageView iconImage;

  public final LoadingOverlayBinding loadingOverlay;

  public final TextView titleText;

  public final TextView subtitleText;

  /** The screen's names for its confirm button (actionButton) and its back icon (iconImage). */
  public final MaterialButton confirmButton;

  public final ImageView backButton;

  public Boolean isVisibleState;

  public Boolean isEnabledState;

  public ActionButtonBaseBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, ConstraintLayout container, ImageView iconImage,
      LoadingOverlayBinding loadingOverlay, TextView titleText, TextView subtitleText) {
    // The third argument is ViewDataBinding's local field count, which gives this binding one
    // observable field slot.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.container = container;
    this.iconImage = iconImage;
    this.loadingOverlay = loadingOverlay;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // These are the same argument objects as actionButton and iconImage, so a listener, tag or
    // visibility set through either name changes the same view.
    this.confirmButton = actionButton;
    this.backButton = iconImage;
  }

  /**
   * Subclasses implement this, deciding how the value reaches the views and when a rebind is
   * scheduled.
   */
  public abstract void setEnabledState(Boolean isEnabledState);

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
