package app.databinding;

import com.dalnovex.majorcineplex.R;

import b4.f_2;
import app.payment.card.CardFormState;
import app.card.CardPatterns;

/**
 * Reformats one payment input: id 0 is the expiry date and any other id is the card number.
 */
public final class FormatterTask implements f_2 {
  public final int id;

  public final PaymentBinding binding;

  public FormatterTask(PaymentBinding binding, int id) {
    this.id = id;
    this.binding = binding;
  }

  @Override
  public final void h() {
    int id = this.id;
    // loop index for the expiry date, detected card icon for the card number
    int value = 0;
    BasePaymentBinding binding = this.binding;
    switch (id) {
      case 0: {
        String text = uq.k_2.B(binding.expiryInput);
        CardFormState form = binding.form;
        if (form != null) {
          // When the text equals the stored value nothing changes, so a repeat call with the same
          // text is a no-op.
          if (!uq.k_2.b(form.expiryDate, text)) {
            // inserts a slash after every two digits
            StringBuilder builder = new StringBuilder();
            String digits = xu.n_2.A0(xu.n_2.k0(text, "/", "")).toString();
            int position = 0;
            while (value < digits.length()) {
              char charAt = digits.charAt(value);
              int next = position + 1;
              // Example: digits "1225" give "12/25", "123456" give "12/34/56", and a lone "1"
              // stays "1".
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
        String text = uq.k_2.B(binding.cardNumberInput);
        CardFormState form = binding.form;
        if (form != null) {
          if (!uq.k_2.b(form.cardNumber, text)) {
            // rawCardNumber, not the grouped text, is what card-type detection reads.
            String digits = xu.n_2.k0(text, " ", "");
            form.rawCardNumber = digits;
            // groups the card number in blocks of four digits
            StringBuilder builder = new StringBuilder();
            int length = digits.length();
            for (int position = 0; position < length; position++) {
              // Example: "4111111111111111" becomes "4111 1111 1111 1111".
              if (position > 0 && position % 4 == 0) {
                builder.append(" ");
              }
              builder.append(digits.charAt(position));
            }
            String formatted = builder.toString();
            form.cardNumber = formatted;
            // Detection needs at least 14 characters and is skipped once the card type is locked.
            if (!form.cardTypeLocked && form.rawCardNumber.length() > 13) {
              String number = form.rawCardNumber;
              // Patterns are checked in this order and the first match wins. No match leaves 0,
              // which clears the icon.
              if (CardPatterns.VISA.matches(number)) {
                value = R.drawable.ic_visa;
              } else if (CardPatterns.MASTERCARD.matches(number)) {
                value = R.drawable.ic_mastercard;
              } else if (CardPatterns.JCB.matches(number)) {
                value = R.drawable.ic_jcb;
              } else if (CardPatterns.UNION_PAY.matches(number)) {
                value = R.drawable.ic_union_pay;
              }
              // Notifies only when the icon actually changes.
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
