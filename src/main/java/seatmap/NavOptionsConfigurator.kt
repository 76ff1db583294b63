package seatmap

import com.dalnovex.majorcineplex.R
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Navigation option builders; [kind] 0 configures the pop-up-to step, other kinds pop up to the promotion screen.
 */
class NavOptionsConfigurator(
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        // Each kind casts its argument, so a mismatched type throws ClassCastException; kind 1
        // passes POP_UP_TO on.
        when (kind) {
            0 -> (argument as PopUpToBuilder).inclusive = false
            else -> (argument as NavOptionsBuilder).popUpTo(R.id.promotionFragment, POP_UP_TO)
        }
    }

    companion object {
        val POP_UP_TO = NavOptionsConfigurator(0)
        val NAV_OPTIONS = NavOptionsConfigurator(1)
    }
}
