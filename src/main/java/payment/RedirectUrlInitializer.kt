package payment

import app.common2.BackNavigator
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardWebFragment

/**
 * The card web page's lazily read value. Its one kind, 4, is the language the page's init script
 * is called with: the language of the fragment's current locale.
 */
class RedirectUrlInitializer(private val fragment: CreditCardWebFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = BackNavigator.getLocale(fragment).language
}
