package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.factories.ThemeAccessor

/**
 * The filled button of the screens: 48 dp high, corners at 12 percent, the highlight colour with
 * the label in the background colour and the button text style.
 */
@Composable
fun ThemeAccessor.PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(12),
        colors = ButtonDefaults.buttonColors(containerColor = colors.highlight, contentColor = colors.background),
    ) {
        Text(text, style = typography.buttonStyle)
    }
}
