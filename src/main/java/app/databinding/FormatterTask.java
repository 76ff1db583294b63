/*
 * Inverse-binding listener that reformats a payment form's text as the user types. The id given at
 * construction selects the field: 0 for expiry, any other value for card number. Each branch reads
 * the layout's text, stores the formatted result in the binding's shared CardFormState, notifies
 * the form and re-validates it. Nothing happens when the binding has no form or when the text
 * already equals the stored value.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.ui.text.ViewExtensionsKt;
import com.dalnovex.majorcineplex.R;

import app.payment.card.CardFormState;
import app.card.CardPatterns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormatterTask implements InverseBindingListener {
  public final int id;

  public final PaymentBinding binding;

  public FormatterTask(PaymentBinding binding, int id) {
    this.id = id;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    int id = this.id;
    // loop index for the expiry date, detected card icon for the card number
    int value = 0;
    TextInputFormBinding binding = this.binding;
    switch (id) {
      case 0: {
        String text = ViewExtensionsKt.getLayoutText(binding.expiryInput);
        CardFormState form = binding.form;
        if (form != null) {
          if (!Intrinsics.areEqual(form.expiryDate, text)) {
            // inserts a slash after every two digits
            StringBuilder builder = new StringBuilder();
            // Slashes typed earlier are removed first, so "1225" and "12/25" both rebuild as
            // "12/25", and "122025" becomes "12/20/25".
            String digits = StringsKt.trim((CharSequence) StringsKt.replace(text, "/", "", false)).toString();
            int position = 0;
            while (value < digits.length()) {
              char charAt = digits.charAt(value);
              int next = position + 1;
              if (position > 0 && position % 2 == 0) {
                builder.append("/");
              }
              builder.append(charAt);
              value++;
              position = next;
            }
            String formatted = builder.toString();
            form.expiryDate = formatted;
            form.notifyPropertyChanged(11);
            form.validate();
          }
        }
        return;
      }

      default: {
        String text = ViewExtensionsKt.getLayoutText(binding.cardNumberInput);
        CardFormState form = binding.form;
        if (form != null) {
          if (!Intrinsics.areEqual(form.cardNumber, text)) {
            String digits = StringsKt.replace(text, " ", "", false);
            // rawCardNumber holds the digits without spaces and is what the card-type check below
            // reads.
            form.rawCardNumber = digits;
            // groups the card number in blocks of four digits
            StringBuilder builder = new StringBuilder();
            int length = digits.length();
            for (int position = 0; position < length; position++) {
              // Example: the 14 digits "41111111111111" become "4111 1111 1111 11".
              if (position > 0 && position % 4 == 0) {
                builder.append(" ");
              }
              builder.append(digits.charAt(position));
            }
            String formatted = builder.toString();
            form.cardNumber = formatted;
            // Detection needs at least 14 raw digits and is skipped while the type is locked; if
            // no pattern matches, value stays 0, so any earlier icon is replaced by 0.
            if (!form.cardTypeLocked && form.rawCardNumber.length() > 13) {
              String number = form.rawCardNumber;
              if (CardPatterns.VISA.matches(number)) {
                value = R.drawable.ic_visa;
              } else if (CardPatterns.MASTERCARD.matches(number)) {
                value = R.drawable.ic_mastercard;
              } else if (CardPatterns.JCB.matches(number)) {
                value = R.drawable.ic_jcb;
              } else if (CardPatterns.UNION_PAY.matches(number)) {
                value = R.drawable.ic_union_pay;
              }
              // Property 13 is notified only when the icon really changes, while 23 is notified
              // for every new card-number text.
              if (form.cardIcon != value) {
                form.cardIcon = value;
                form.notifyPropertyChanged(13);
              }
            }
            form.notifyPropertyChanged(23);
            form.validate();
          }
        }
        return;
      }
    }
  }
}
