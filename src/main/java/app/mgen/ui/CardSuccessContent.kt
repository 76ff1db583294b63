package app.mgen.ui

import com.dalnovex.majorcineplex.ui.mgen.fragment.MgenCardSuccessFragment
import components.ProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import screens.BindingAdapters

// Mode 0 draws the success screen, any other mode wraps it in ProgressIndicator.
class CardSuccessContent(
    val fragment: MgenCardSuccessFragment,
    val mode: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    fun renderContent(composer: Composer, changed: Int) {
        // This mode wraps a new mode-0 instance, so the success screen is always drawn by mode 0.
        if (mode != 0) {
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 11) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            ProgressIndicator.wrapContent(composableLambda(composer, 1942827680, true, CardSuccessContent(fragment, 0)), composer, 6)
        } else {
            if ((changed and 11) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Done runs CardSuccessAction mode 0, which clears the session selection and
            // navigates.
            BindingAdapters.successScreen(null, fragment.cardHolderProvider.value, fragment.cardNumberProvider.value, CardSuccessAction(fragment, 0), composer, 0, 1)
        }
    }

    /**
     * p1 is cast to the composer and p2 to the change flags with no type check.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        this.renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
