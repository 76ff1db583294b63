package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

/**
 * Holds the root layout, logo and name views, plus the provider variable.
 */
public abstract class PaymentProviderBinding extends b4.q_2 {

    /**
     * A plain field. Assigning it here does not mark anything dirty.
     */
    public PaymentMethodModel.ProviderModel provider;

    public final ConstraintLayout rootLayout;

    public final ImageView ivProviderLogo;
    public final TextView tvProviderName;

    public PaymentProviderBinding(Object obj, View view, ConstraintLayout rootLayout, ImageView ivProviderLogo, TextView tvProviderName) {
        super(0, view, obj);
        this.rootLayout = rootLayout;
        this.ivProviderLogo = ivProviderLogo;
        this.tvProviderName = tvProviderName;
    }
}
