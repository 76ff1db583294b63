/*
 * Defines composable blocks with fixed sample text for the M-Pass subscription screen: a title
 * line, plan, date and price, payment method, and a summary of three PlaceholderWidget rows split
 * by dividers. SubscriptionCardItem wraps those rows in a themed Card for a lazy list. The two
 * @JvmField aliases expose the same lambdas as static fields.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SubscriptionCardContent {
    val StudentSubscriptionItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "MPass Student subscription details.",
            style = LocalTypography.current.titleStyle
        )
    }

    val MonthlyPlanCard: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Monthly Plan",
            style = LocalTypography.current.titleStyle
        )
    }

    /**
     * The date uses the title style recolored to secondaryText, and the price uses the body style.
     */
    val DateAndPriceCard: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "22 Dec, 2024",
            style = LocalTypography.current.titleStyle.copy(color = LocalColors.current.secondaryText)
        )

        Text(
            text = "THB 350.00",
            style = LocalTypography.current.bodyStyle
        )
    }

    val CreditCardCard: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Credit Card",
            style = LocalTypography.current.titleStyle
        )
    }

    /**
     * The rows run name, next payment, then payment method; only the middle row fills the width
     * and passes a trailing false argument.
     */
    val SubscriptionSummaryCard: @Composable ColumnScope.() -> Unit = {
        PlaceholderWidget(Modifier.padding(12.dp), "M-Pass Student", null, "Since 23 Aug, 2023", null,
            DesignTokens.titleStyle)

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalColors.current.divider
        )

        PlaceholderWidget(Modifier.fillMaxWidth().padding(12.dp), "Next payment", null, "Since 23 Aug, 2023", null,
            DesignTokens.bodyStyle, false)

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalColors.current.divider
        )

        PlaceholderWidget(Modifier.padding(12.dp), "Payment method", null, "Visa ending in 1232", null,
            DesignTokens.captionStyle)
    }

    /**
     * Container and disabled colors are both cardBackground, so the card looks the same when
     * disabled.
     */
    val SubscriptionCardItem: @Composable LazyItemScope.() -> Unit = {
        Card(
            shape = LocalShapes.current.cardShape,
            colors = CardDefaults.cardColors(
                containerColor = LocalColors.current.cardBackground,
                disabledContainerColor = LocalColors.current.cardBackground
            ),
            content = SubscriptionSummaryCard
        )
    }

    /**
     * The names DesignTokens reads its last two holders' blocks by, as static fields: the M-Pass
     * Student summary card's rows and that card as a lazy list item.
     */
    @JvmField
    val MPassStudentCard: @Composable ColumnScope.() -> Unit = SubscriptionSummaryCard

    @JvmField
    val MPassPaymentCards: @Composable LazyItemScope.() -> Unit = SubscriptionCardItem
}
