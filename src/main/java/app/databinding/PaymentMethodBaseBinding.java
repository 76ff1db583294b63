package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

public abstract class PaymentMethodBaseBinding extends ViewDataBinding {
    public PaymentMethodModel mPaymentMethod;

  public final ConstraintLayout container;

  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * paymentMethod has no abstract setter in this base; it is a plain public field.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
