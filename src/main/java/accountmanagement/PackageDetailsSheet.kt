/*
 * Renders one of two composable bodies, chosen by typeValue. For 0 it builds the details area of a
 * package card from an MgenPackage: an expiration row, a remaining-privileges row and a tappable
 * purchase row, each shown only when its value is non-null. For any other value it wraps
 * PackageSheetLayout in a full-width ConstraintLayout and passes the theme colors and both
 * callbacks through. Callers must match the argument types to typeValue, because the untyped
 * parameters are cast at run time.
 */
package accountmanagement

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dalnovex.majorcineplex.R
import common.rememberOnClick
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import app.factories.Colors
import app.factories.LocalColors
import app.factories.LocalTypography

// typeValue 0: package card details; otherwise the bottom sheet content
@Suppress("UNCHECKED_CAST")
@Composable
fun PackageDetailsSheet(
    typeValue: Int,
    data: Any,
    onGotoPurchaseFlow: Function<Unit>,
    onShowDialog: Any,
) {
    // The parameters are untyped and each branch casts them, so a mismatch throws. In branch 0,
    // data is an MgenPackage and the purchase callback takes (Any, PackageInfo2). In every
    // other branch, data is the theme Colors and both callbacks are () -> Unit.
    when (typeValue) {
        0 -> {
            // Both casts must succeed. packageState is kept because the purchase callback takes a
            // PackageInfo2, while mgenPackage exposes the package fields.
            val packageState = data as PackageInfo2
            val mgenPackage = packageState as MgenPackage
            // A null expiration skips the divider, the row and both spacers, so no empty gap is
            // left.
            mgenPackage.expiration?.let { expire ->
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = LocalColors.current.outline,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.m_generation_account_expiration),
                        style = LocalTypography.current.bodyStyle
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = expire,
                        color = if (mgenPackage.isExpired) {
                            LocalColors.current.error
                        } else {
                            LocalColors.current.text
                        },
                        style = LocalTypography.current.bodyStyle
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            // The label is resolved before the null check, so the string lookup runs even when no
            // remaining count is shown.
            val remainingLabel = stringResource(R.string.m_generation_account_privileges_remaining)
            mgenPackage.remainingDiscounts?.let { remaining ->
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = remainingLabel,
                        style = LocalTypography.current.bodyStyle,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = remember(remaining) { "$remaining" },
                        color = LocalColors.current.text,
                        style = LocalTypography.current.bodyStyle,
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            // The purchase row appears only when purchaseFlow is non-null; its value itself is not
            // read here.
            if (mgenPackage.purchaseFlow != null) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = LocalColors.current.outline,
                )
                // The cast assumes a two-argument callback, so passing a () -> Unit throws when
                // this line runs, not on click.
                val onPurchase = onGotoPurchaseFlow as (Any, PackageInfo2) -> Unit
                // Tapping anywhere on the row, padding included, calls onPurchase with
                // onShowDialog as its first argument and packageState as its second.
                Row(
                    modifier = Modifier
                        .clickable(onClick = rememberOnClick { onPurchase(onShowDialog, packageState) })
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.m_generation_buy_privileges),
                        color = LocalColors.current.highlight,
                        style = LocalTypography.current.bodyStyle,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The arrow is decorative, with a null content description, and is tinted to
                    // the text color at 12 dp.
                    Image(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(LocalColors.current.text),
                    )
                }
            }
        }

        else -> {
            val theme = data as Colors
            val onConfirm = onGotoPurchaseFlow as () -> Unit
            val onDismiss = onShowDialog as () -> Unit
            // The sheet body is placed in a ConstraintLayout that fills the available width.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                PackageSheetLayout(theme, onConfirm, onDismiss)
            }
        }
    }
}
