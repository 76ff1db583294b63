/*
 * Checks that CardFormState.updateValidity sets valid only when the number, expiry, CVV and name
 * all pass, and notifies observers only when valid changes. Fields are plain assignments, so
 * updateValidity must be called after each change before valid is read.
 */
package app.payment.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CardFormStateTest {

    private static CardFormState filled() {
        CardFormState form = new CardFormState();
        form.cardNumber = "378282246310005";
        form.expiryDate = "12/29";
        form.cvv = "123";
        form.name = "ANN LEE";
        return form;
    }

    @Test
    public void cardIsValidOnlyWithNumberExpiryCvvAndName() {
        CardFormState form = filled();
        form.updateValidity();
        assertTrue(form.valid);

        // Each pair breaks one field of the filled form: a 14-digit number, a four-digit year, a
        // four-digit or two-digit CVV, or a name made only of spaces. Any one of these alone makes
        // the form invalid.
        String[][] broken = {{"cardNumber", "37828224631000"}, {"expiryDate", "12/2029"}, {"cvv", "1234"}, {"cvv", "12"}, {"name", "  "}};
        for (String[] change : broken) {
            CardFormState bad = filled();
            switch (change[0]) {
                case "cardNumber": bad.cardNumber = change[1]; break;
                case "expiryDate": bad.expiryDate = change[1]; break;
                case "cvv": bad.cvv = change[1]; break;
                default: bad.name = change[1]; break;
            }
            bad.updateValidity();
            assertFalse(change[0] + "=" + change[1], bad.valid);
        }
    }

    @Test
    public void validityIsPublishedOnlyWhenItFlips() {
        CardFormState form = filled();
        List<Integer> changes = new ArrayList<>();
        form.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });
        // The first call flips valid to true and notifies. The second finds no change and stays
        // silent. Clearing the CVV flips valid back, so exactly two notifications arrive, both for
        // the same property id.
        form.updateValidity();
        form.updateValidity();
        form.cvv = "";
        form.updateValidity();
        assertFalse(form.valid);
        assertEquals(List.of(29, 29), changes);
    }
}
