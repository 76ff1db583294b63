package app.nextticket.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnovex.majorcineplex.R
import app.factories.ThemeAccessor
import app.model.ConfirmationType
import app.common2.ProgressIndicator
import app.ui.label.LabelText

/**
 * Renders one label variant chosen by index. Any index outside 0..4, including negatives, takes
 * the else branch and wraps index 4's label.
 */
class NextTicketLabelContent(
    private val index: Int,
    private val ticketType: ConfirmationType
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
                val typography = ThemeAccessor.typography
                ThemeAccessor.LabelText(
                    modifier,
                    text,
                    typography.label.copy(
                        color = Color.White,
                        fontSize = if (ticketType == ConfirmationType.ADVANCE) 12.sp else 9.sp
                    )
                )
            }
            // The odd indices wrap the label of the preceding index.
            1 -> ProgressIndicator { NextTicketLabelContent(0, ticketType)() }
            3 -> ProgressIndicator { NextTicketLabelContent(2, ticketType)() }
            else -> ProgressIndicator { NextTicketLabelContent(4, ticketType)() }
        }
    }
}
