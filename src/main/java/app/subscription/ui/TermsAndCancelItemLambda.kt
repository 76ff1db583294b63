/*
 * Renders one of two lazy-list items, both of which call onCancel when tapped. caseIndex 0 emits a
 * 29dp spacer and a title whose whole area is clickable. Any other index emits a full-width
 * paragraph: a plain label followed by a highlighted, clickable terms label. Neither branch uses
 * the LazyItemScope parameter.
 */
package app.subscription.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import common.rememberOnClick
import app.factories.LocalColors
import app.factories.LocalTypography
import com.dalnovex.majorcineplex.R

/**
 * Lazy-list item content: either the clickable "Cancel Subscription" title
 * or the terms-and-conditions footer whose highlighted link calls [onCancel].
 */
class TermsAndCancelItemLambda(
    private val onCancel: () -> Unit,
    private val caseIndex: Int,
) {

    @Composable
    operator fun invoke(p1: LazyItemScope) {
        when (caseIndex) {
            0 -> {
                Spacer(Modifier.height(29.dp))
                // Unlike the other branch, the whole Text is the tap target here.
                Text(
                    text = "Cancel Subscription",
                    modifier = Modifier.clickable(onClick = rememberOnClick { onCancel() }),
                    style = LocalTypography.current.titleStyle,
                )
            }
            else -> {
                // These lookups run on every composition. The remember below is keyed on
                // label, termsLabel and highlightColor, so it rebuilds when any of them changes.
                val label = stringResource(R.string.m_generation_terms_and_conditions_see)
                val termsLabel = stringResource(R.string.m_generation_terms_and_conditions)
                val highlightColor = LocalColors.current.highlight
                // Built on first composition and again whenever a key changes.
                val annotated = remember(label, termsLabel, highlightColor) {
                    // onCancel is not a remember key; it is a constructor val, so it stays the
                    // same for this object's lifetime.
                    buildAnnotatedString {
                        append(label)
                        // Only text appended inside withLink carries the link. A tap on termsLabel
                        // calls onCancel, a tap on label does nothing, and the span style gives
                        // termsLabel the highlight colour.
                        withLink(
                            LinkAnnotation.Clickable(
                                "",
                                TextLinkStyles(SpanStyle(color = highlightColor)),
                            ) { onCancel() },
                        ) {
                            append(termsLabel)
                        }
                    }
                }
                // Text handles the LinkAnnotation tap in an AnnotatedString itself, so no
                // clickable modifier is needed.
                Text(
                    text = annotated,
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTypography.current.bodyStyle,
                )
            }
        }
    }
}
