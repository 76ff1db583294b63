/*
 * Abstract binding for an order confirmation screen. It holds a summary with title, date, time,
 * seat, price and total texts, a footer with a confirm button, and three included bindings for
 * loading, price and promo. It keeps an OrderConfirmModel and an isProcessing flag, and
 * setIsLoading forwards to setIsProcessing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;

public abstract class OrderConfirmBinding2 extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final LoadingOverlayBinding loadingInclude;
    public final DualTextBinding priceInclude;
    public final LabelBinding promoInclude;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout summaryLayout;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView seatText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView totalText;
    public OrderConfirmModel order;
    public Boolean isProcessing;
    /**
     * The six TextView arguments in a row share one type, so their order (title, date, time, seat,
     * price, total) must match what the concrete binding passes; a swap compiles but binds the
     * wrong text.
     */
    public OrderConfirmBinding2(final Object bindingComponent, final View root, final View divider,
             final MaterialButton confirmButton,
             final ConstraintLayout summaryLayout,
             final ConstraintLayout footerLayout,
              final LoadingOverlayBinding loadingInclude,
              final DualTextBinding priceInclude,
              final LabelBinding promoInclude, final TextView titleText,
             final TextView dateText,
             final TextView timeText,
             final TextView seatText,
             final TextView priceText,
             final TextView totalText) {
        // Three local field slots are reserved, as many as the included bindings passed in.
        super(bindingComponent, root, 3);
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.loadingInclude = loadingInclude;
        this.priceInclude = priceInclude;
        this.promoInclude = promoInclude;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.seatText = seatText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    /**
     * Only isProcessing has an abstract setter. order is set directly as a field.
     */
    public abstract void setIsProcessing(final Boolean isProcessing);

    /** The same flag as setIsProcessing, under the name the concrete binding keeps it by. */
    public abstract void setProcessing(final Boolean processing);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // Only setIsProcessing is called here, not setProcessing.
        setIsProcessing(isLoading);
    }
}
