/*
 * Renders package status in one of two forms, chosen by typeValue. For 0 it overlays an expired
 * badge across the parent ConstraintLayout, but only when the MgenPackage is expired; otherwise it
 * draws nothing. For any other value it draws a divider and a row that pairs the balance label
 * with the formatted McashPackage cash balance.
 */
package accountmanagement

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dalnovex.majorcineplex.R
import app.factories.LocalColors
import app.factories.LocalTypography

// typeValue 0: expired overlay inside the card's ConstraintLayout; otherwise the balance row
@Composable
fun PackageStatusContent(
    scope: Any,
    typeValue: Int,
    data: PackageInfo2,
) {
    // Each branch casts its arguments, and a wrong type throws ClassCastException. Branch 0 needs
    // a ConstraintLayoutScope and an MgenPackage; every other value needs a McashPackage.
    when (typeValue) {
        0 -> {
            if ((data as MgenPackage).isExpired) {
                // The error color is the key of the remembered PackageBadgeDrawer, so a new drawer
                // is made only when that color changes. Type 0 gives it a 24 dp corner radius.
                val errorColor = LocalColors.current.error
                // The scope is cast only after the expiry check, so a wrong scope type fails only
                // for expired packages.
                with(scope as ConstraintLayoutScope) {
                    // A fresh reference centered on the parent, plus fillMaxSize, makes the box
                    // cover the whole card, with the label centered on it.
                    Box(
                        modifier = Modifier
                            .constrainAs(createRef()) { centerTo(parent) }
                            .fillMaxSize()
                            .drawWithContent(remember(errorColor) { PackageBadgeDrawer(errorColor, 0) }),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.m_generation_account_package_expired),
                            modifier = Modifier.padding(horizontal = 7.dp, vertical = 5.dp),
                            style = LocalTypography.current.labelStyle,
                        )
                    }
                }
            }
        }

        else -> {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 12.dp),
                color = LocalColors.current.outline,
            )
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.m_generation_account_balance),
                    style = LocalTypography.current.bodyStyle,
                )
                Spacer(modifier = Modifier.weight(1f))
                // The cash balance is passed as the format argument of the amount string resource,
                // so how it is rendered depends on that resource's format.
                Text(
                    text = stringResource(
                        R.string.m_generation_account_balance_amount,
                        (data as McashPackage).cashBalance,
                    ),
                    style = LocalTypography.current.bodyStyle,
                )
            }
        }
    }
}
