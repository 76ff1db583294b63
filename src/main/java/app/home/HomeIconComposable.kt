package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import app.common2.GeoUtils
import app.core.lambdas.ProgressIndicator
import app.ui.IconRowScope
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment

/**
 * Composable icon content for the home screen.
 * Even slots draw an icon that runs a fragment action; each odd slot wraps the slot before it.
 */
class HomeIconComposable(private val slot: Int, private val fragment: HomeFragment) {
    /** For the home screen, which passes itself first. */
    constructor(fragment: HomeFragment, slot: Int) : this(slot, fragment)

    /** Shows [renderContent] in [view]. */
    fun showIn(view: ComposeView) {
        view.setContent { renderContent() }
    }

    @Composable
    fun renderContent() {
        // Slots 0, 2 and 4 draw icons. Slots 1 and 3 wrap the slot before them in a Container.
        // Every slot above 4 falls to else, which wraps slot 4.
        when (slot) {
            // The three icons pass binding indexes 5, 6 and 7 respectively.
            0 -> GeoUtils.ActionIcon(
                IconRowScope,
                painter = painterResource(R.drawable.ic_membership),
                onClick = BaseAdBinding(fragment, 5)
            )

            1 -> ProgressIndicator.Container { HomeIconComposable(0, fragment).renderContent() }

            2 -> GeoUtils.ActionIcon(
                IconRowScope,
                painter = painterResource(R.drawable.ic_ticket_new),
                onClick = BaseAdBinding(fragment, 6)
            )

            3 -> ProgressIndicator.Container { HomeIconComposable(2, fragment).renderContent() }

            4 -> GeoUtils.ActionIcon(
                IconRowScope,
                painter = painterResource(R.drawable.ic_user),
                onClick = BaseAdBinding(fragment, 7)
            )

            else -> ProgressIndicator.Container { HomeIconComposable(4, fragment).renderContent() }
        }
    }
}
