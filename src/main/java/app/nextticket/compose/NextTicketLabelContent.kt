package app.nextticket.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnovex.majorcineplex.R
import app.factories.ThemeAccessor
import app.model.ConfirmationType
import app.common2.ProgressIndicator

/**
 * Renders one label variant chosen by index. Any index outside 0..4, including negatives, takes
 * the else branch and wraps index 4's label.
 */
class NextTicketLabelContent(
    private val ticketType: ConfirmationType,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        renderLabel()
    }

    @Composable
    private fun renderLabel() {
        when (index) {
            // ADVANCE shows the advance text at 12sp; every other ticket type shows the sneak-peek
            // text at the smaller 9sp.
            0, 2, 4 -> {
                val modifier = Modifier.size(56.dp)
                val text = if (ticketType == ConfirmationType.ADVANCE) {
                    stringResource(id = R.string.next_ticket_advance)
                } else {
                    stringResource(id = R.string.next_ticket_sneak_peek)
                }
                val typography = ThemeAccessor.getTypography(currentComposer)
                LabelText(
                    modifier,
                    text,
                    typography.labelStyle.copy(
                        color = Color.White,
                        fontSize = if (ticketType == ConfirmationType.ADVANCE) 12.sp else 9.sp
                    )
                )
            }
            // The odd indices wrap the label of the preceding index.
            1 -> ProgressIndicator { NextTicketLabelContent(ticketType, 0)() }
            3 -> ProgressIndicator { NextTicketLabelContent(ticketType, 2)() }
            else -> ProgressIndicator { NextTicketLabelContent(ticketType, 4)() }
        }
    }

    companion object {
        /** Shows the label of [ticketType] (variant [index]) in a list row's compose view. */
        @JvmStatic
        fun show(view: ComposeView, ticketType: ConfirmationType, index: Int) {
            view.setContent { NextTicketLabelContent(ticketType, index)() }
        }
    }
}

/** The ticket type label: its text centred in the label area. */
@Composable
private fun LabelText(modifier: Modifier, text: String, style: TextStyle) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text = text, style = style)
    }
}
