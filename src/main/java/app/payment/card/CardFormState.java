package app.payment.card;

import androidx.databinding.BaseObservable;
import kotlin.text.StringsKt;


public final class CardFormState extends BaseObservable {
    public boolean valid;
    public boolean submitting;
    public int error;
    public boolean showErrors;

    public String holderName = "";
    public String cardNumber = "";
    public String encryptedCard = "";
    public String name = "";
    public String cvv = "";
    public String expiryDate = "";
    /** Drawable resource of the card brand's icon for the number typed so far; 0 for none. */
    public int icon;
    /** Whether the member asked (save-card box) for the card to be kept for later payments. */
    public boolean saveCard;


    public final void updateValidity() {
        boolean nowValid = false;

        // Requires at least 15 card number characters, exactly 5 expiry characters and exactly 3
        // CVV characters, plus the name check below.
        if (this.cardNumber.length() >= 15 && this.expiryDate.length() == 5 && this.cvv.length() == 3) {

            if (!StringsKt.isBlank(this.name)) {
                nowValid = true;
            }

        }

        // Notifies property 29 only on an actual change, so repeated calls with unchanged input
        // fire nothing.
        if (this.valid != nowValid) {
            this.valid = nowValid;
            notifyPropertyChanged(29);
        }

    }

}
