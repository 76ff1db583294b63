/*
 * Draws the log-out confirmation body in the colors passed as theme: a title, a description and
 * two buttons. What each button does is left to the caller.
 */
package accountmanagement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.factories.Colors
import app.factories.LocalTypography
import com.dalnovex.majorcineplex.R

/**
 * The log-out confirmation: title, message, then cancel (onDismiss) and OK (onConfirm).
 */
@Composable
fun PackageSheetLayout(theme: Colors, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Text colors come from the theme parameter, while the text styles come from
        // LocalTypography.
        Text(stringResource(R.string.logout_dialog_title), color = theme.text, style = LocalTypography.current.titleStyle)
        Text(stringResource(R.string.logout_dialog_desc), Modifier.padding(top = 8.dp), color = theme.textVariant, style = LocalTypography.current.bodyStyle)
        // Both buttons take weight 1f, so each fills half the row.
        Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
            TextButton(onClick = onDismiss, Modifier.weight(1f)) { Text(stringResource(R.string.logout_dialog_button_cancel), color = theme.text) }
            // OK uses the highlight color, which sets it apart from cancel.
            TextButton(onClick = onConfirm, Modifier.weight(1f)) { Text(stringResource(R.string.logout_dialog_button_ok), color = theme.highlight) }
        }
    }
}
