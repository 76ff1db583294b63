/*
 * Lays out the profile row in a ConstraintLayout: a circular icon badge at the start, the
 * personal-details title beside it, an optional subtitle under the title, and a chevron pinned to
 * the end. Whether subtitle is null decides how the title is placed vertically: on its own it is
 * centered against the parent, and with a subtitle the two texts form a packed chain.
 */
package app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import app.factories.LocalColors
import app.factories.LocalTypography
import com.dalnovex.majorcineplex.R
import kotlin.jvm.internal.Lambda
import app.factories.Typography

/**
 * The profile row: user icon, the personal details title, the optional subtitle under it (title
 * and subtitle chained vertically) and a chevron at the end.
 */
@Composable
fun ProfileSectionContent(subtitle: String?, modifier: Modifier = Modifier) {
    ConstraintLayout(modifier) {
        val (iconRef, titleRef, subtitleRef, chevronRef) = createRefs()
        // The chain is only created when there is a second text to pair with; the packed style
        // keeps title and subtitle together and places the pair vertically in the row.
        if (subtitle != null) createVerticalChain(titleRef, subtitleRef, chainStyle = ChainStyle.Packed)
        Box(
            Modifier.constrainAs(iconRef) { start.linkTo(parent.start); top.linkTo(parent.top); bottom.linkTo(parent.bottom) }
                .size(32.dp).background(LocalColors.current.card, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Color.Unspecified leaves the drawable's own colors untouched instead of tinting it.
            Icon(painterResource(R.drawable.ic_user), "Profile", tint = Color.Unspecified)
        }
        Text(
            stringResource(R.string.m_generation_registration_personal_details),
            Modifier.constrainAs(titleRef) {
                start.linkTo(iconRef.end, 12.dp)
                // Without a subtitle the title is in no chain, so it needs its own top and bottom
                // links to be centered vertically.
                if (subtitle == null) { top.linkTo(parent.top); bottom.linkTo(parent.bottom) }
            },
            style = LocalTypography.current.bodyStyle,
        )
        if (subtitle != null) {
            Text(
                subtitle,
                Modifier.constrainAs(subtitleRef) { start.linkTo(iconRef.end, 12.dp) },
                color = LocalColors.current.textVariant,
                style = LocalTypography.current.labelStyle,
            )
        }
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight, "Chevron",
            Modifier.constrainAs(chevronRef) { end.linkTo(parent.end); top.linkTo(parent.top); bottom.linkTo(parent.bottom) },
            tint = LocalColors.current.text,
        )
    }
}
