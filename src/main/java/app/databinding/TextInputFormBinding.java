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

    // The card payment screen's names for the views above.
    /** The pay button (subtitleText): enabled while the form is valid; starts the charge. */
    public final TextView payButton;
    /** The same pay button, clicked by the screen itself to pay with a saved card. */
    public final TextView submitButton;
    /** The back arrow (trailingIcon, ivBack). */
    public final ImageView backButton;
    /** The help icon next to the CVV (helpIcon): shows what the CVV is. */
    public final ImageView helpButton;
    /** The save-card check box (checkBox). */
    public final MaterialCheckBox saveCardSwitch;
    /** The form's container (container), hidden while the payment is checked. */
    public final ConstraintLayout contentContainer;
    /** The container of the payment loader (footerContainer), shown while the payment is checked. */
    public final ConstraintLayout loadingContainer;
    /** The payment loader's binding (dualText). */
    public final DualTextBinding loadingScreen;
    /** The card number (passwordInput), name (phoneInput), expiry (emailInput) and CVV (nameInput) inputs. */
    public final TextInputLayout cardNumberField;
    public final TextInputLayout nameField;
    public final TextInputLayout expiryField;
    public final TextInputLayout cvvLayout;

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
        this.payButton = subtitleText;
        this.submitButton = subtitleText;
        this.backButton = trailingIcon;
        this.helpButton = helpIcon;
        this.saveCardSwitch = checkBox;
        this.contentContainer = container;
        this.loadingContainer = footerContainer;
        this.loadingScreen = dualText;
        this.cardNumberField = passwordInput;
        this.nameField = phoneInput;
        this.expiryField = emailInput;
        this.cvvLayout = nameInput;
    }

    /** Whether the screen pays with a saved card: the flag setAccepted binds (mSavedFlag). */
    public final void setIsSavedCard(@Nullable Boolean isSavedCard) {
        setAccepted(isSavedCard);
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
