/*
 * Holds the views of an order confirmation layout: a divider, a confirm button, three
 * ConstraintLayouts, a ComposeView and six labels. It carries an isConfirmed flag whose setter is
 * abstract and left to a subclass. It also has an MGenOrderConfirmModel field that has no setter
 * here. No observable fields are tracked, and setVariable() accepts no ids.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel;

public abstract class OrderConfirmBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * A ComposeView hosts Jetpack Compose content inside this view-based layout.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;

    /**
     * Abstract, so how the value is stored and rebound is up to the subclass.
     */
    public abstract void setConfirmed(@Nullable Boolean confirmed);

    @Nullable
    public Boolean isConfirmed;

    /**
     * Plain field; assigning it requests no rebind by itself.
     */
    @Nullable
    public MGenOrderConfirmModel orderModel;

    public OrderConfirmBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull View divider, @NonNull MaterialButton confirmButton, @NonNull ConstraintLayout summaryLayout, @NonNull ConstraintLayout detailLayout, @NonNull ConstraintLayout footerLayout, @NonNull ComposeView composeView, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix) {
        // Zero observable slots.
        super(dataBindingComponent, root, 0);
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.composeView = composeView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
