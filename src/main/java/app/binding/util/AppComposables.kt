/*
 * Two Compose entry points that hand their arguments on to shared building blocks. ProfileMenu
 * puts MembershipComposables inside ProfileScaffold and forwards its four callbacks, with onLogout
 * passed as the disconnect handler. IconLabelItem wraps PurchaseCardContent in a Surface. Because
 * of the JvmName and JvmMultifileClass annotations, Java sees these functions as static methods of
 * AppHelpers.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.binding.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.ui.PurchaseCardContent
import app.dispatch.IconSource
import app.factories.ColorsLocal
import app.factories.ShapesLocal
import app.membership.MembershipComposables
import app.membership.ProfileScaffold
import cards.Surface
import material.CardColorDefaults

@Composable
fun ProfileMenu(
    onBackClicked: () -> Unit,
    onLogout: () -> Unit,
    onPersonalDetailsClicked: () -> Unit,
    onMgenSubscribeClicked: (subscriptionUrl: String) -> Unit,
) {
    ProfileScaffold {
        MembershipComposables(
            onPersonalDetailsClicked = onPersonalDetailsClicked,
            onDisconnectClicked = onLogout,
            onBackClicked = onBackClicked,
            onMgenSubscribeClicked = onMgenSubscribeClicked,
        )
    }
}

@Composable
fun IconLabelItem(
    modifier: Modifier = Modifier,
    icon: IconSource,
    name: String,
    headerText: @Composable () -> Unit = {},
    endIcon: Pair<*, *>? = null,
    containerColor: Long = ColorsLocal.current.warning,
    onClick: () -> Unit = {},
    description: @Composable () -> Unit = {},
) {

    // The surface uses the card colour whether it is enabled or disabled. The containerColor
    // argument, which defaults to the theme's warning colour, goes to the card content and not to
    // the surface.
    Surface(
        modifier = modifier,
        shape = ShapesLocal.current.smallShape,
        colors = CardColorDefaults.colors(
            containerColor = ColorsLocal.current.card,
            disabledContainerColor = ColorsLocal.current.card,
        ),
        content = {
            PurchaseCardContent(
                header = headerText,
                containerColor = containerColor,
                title = name,
                description = description,
                icon = icon,
                endIcon = endIcon,
                onClick = onClick,
            )
        },
    )
}
