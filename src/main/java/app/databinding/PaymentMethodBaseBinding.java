package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

public abstract class PaymentMethodBaseBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * paymentMethod is set through setPaymentMethod, which also schedules the rebind.
   */
  public PaymentMethodModel paymentMethod;

  public PaymentMethodBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView iconImage, TextView labelText) {
    // Passes 0; this base holds no LoadingOverlayBinding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public abstract void setPaymentMethod(PaymentMethodModel paymentMethod);

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
