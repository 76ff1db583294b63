/*
 * Declares the views and the provider model of a payment-provider row for a subclass to bind: the
 * root layout, the logo image and the name text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

public abstract class PaymentProviderBinding extends ViewDataBinding {

    public PaymentMethodModel.ProviderModel provider;

    public final ConstraintLayout rootLayout;

    public final ImageView ivProviderLogo;
    public final TextView tvProviderName;

    public PaymentProviderBinding(Object obj, View view, ConstraintLayout rootLayout, ImageView ivProviderLogo, TextView tvProviderName) {
        // The 0 passed up is the number of observable local fields this binding tracks.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.ivProviderLogo = ivProviderLogo;
        this.tvProviderName = tvProviderName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
