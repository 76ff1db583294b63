package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.dalnovex.majorcineplex.ui.custom.TextInputLayout;

import app.payment.card.CardFormState;

/**
 * Abstract holder for the text input form: four inputs, a checkbox, icons, texts, and two included
 * bindings.
 */
public abstract class TextInputFormBinding extends ViewDataBinding {
    public Double mAmount;
    public Boolean mSavedFlag;
    public final MaterialCheckBox checkBox;
    public final ConstraintLayout container;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView helpIcon;
    /**
     * Included overlay binding with its own dirty flags.
     */
    public final LoadingOverlayBinding loadingOverlay;
    public final ConstraintLayout footerContainer;
    /**
     * Included dual-text binding, also with its own flags.
     */
    public final DualTextBinding dualText;
    public final TextInputLayout nameInput;
    public final TextInputLayout emailInput;
    public final TextInputLayout phoneInput;
    public final TextInputLayout passwordInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextView hintText;
    /**
     * The boxed Boolean and Double fields can be null as well as a value.
     */
    public Boolean savedFlag;
    public Boolean mAccepted;
    public Double amount;
    /**
     * Card form state bound to this form. It is a plain field and stays null until assigned.
     */
    public CardFormState mPaymentInfo;

    public TextInputFormBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , MaterialCheckBox checkBox
              , ConstraintLayout container
              , ImageView leadingIcon
              , ImageView trailingIcon
              , ImageView helpIcon
              , LoadingOverlayBinding loadingOverlay
              , ConstraintLayout footerContainer
              , DualTextBinding dualText
              , TextInputLayout nameInput
              , TextInputLayout emailInput
              , TextInputLayout phoneInput
              , TextInputLayout passwordInput
              , TextView titleText
              , TextView subtitleText
              , TextView errorText
              , TextView hintText
              ) {
        // Reserves three observed local-field slots.
        super(_bindingComponent, root, 3);
        this.checkBox = checkBox;
        this.container = container;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.helpIcon = helpIcon;
        this.loadingOverlay = loadingOverlay;
        this.footerContainer = footerContainer;
        this.dualText = dualText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    /**
     * The only abstract setter. savedFlag, amount and mPaymentInfo are plain fields without one.
     */
    public abstract void setAccepted(@Nullable Boolean accepted);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
