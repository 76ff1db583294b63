/*
 * Holds the views of a layout with a confirm button, header and body layouts, a logo, status and
 * date texts, an arrow icon, a divider and an included loading overlay, plus four variable fields.
 * The constructor only stores the views it is given, and setVariable() accepts no id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.watchlist.event.SeatMoved;

public abstract class ActionPanelBinding extends ViewDataBinding {
 public final MaterialButton confirmButton;
 public final ConstraintLayout headerLayout;
 public final ConstraintLayout bodyLayout;
 public final ImageView logoImage;
 public final LoadingOverlayBinding loadingOverlay;
 public final TextView statusText;
 public final ImageView arrowIcon;
 public final TextView dateText;
 public final View dividerView;

 /**
  * These are plain public fields with no setter in this class, so writing them directly marks
  * nothing dirty and requests no rebind.
  */
 public SeatMoved priceModel;
 public Double rating;
 public Boolean isChecked;
 public Date showDate;

 public ActionPanelBinding(final Object _bindingComponent, final View _root,
     final MaterialButton confirmButton, final ConstraintLayout headerLayout,
     final ConstraintLayout bodyLayout, final ImageView logoImage,
     final LoadingOverlayBinding loadingOverlay, final TextView statusText,
     final ImageView arrowIcon, final TextView dateText, final View dividerView) {
     // The 1 is the count of local fields the base class reserves for observing.
     super(_bindingComponent, _root, 1);
     this.confirmButton = confirmButton;
     this.headerLayout = headerLayout;
     this.bodyLayout = bodyLayout;
     this.logoImage = logoImage;
     this.loadingOverlay = loadingOverlay;
     this.statusText = statusText;
     this.arrowIcon = arrowIcon;
     this.dateText = dateText;
     this.dividerView = dividerView;
   }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
 }
}
