package app.mgen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.factories.AppTheme
import app.factories.LocalColors
import app.factories.LocalTypography
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.fragment.MgenCardSuccessFragment
import kotlin.jvm.internal.Lambda

// Mode 0 draws the success screen, any other mode wraps it in the app theme.
class CardSuccessContent(
    val fragment: MgenCardSuccessFragment,
    val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (mode != 0) {
            AppTheme { CardSuccessContent(fragment, 0)() }
            return
        }
        // Done runs CardSuccessAction mode 0, which clears the session selection and navigates.
        val onDone = CardSuccessAction(fragment, 0)
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        ) {
            Text(fragment.`cardHolderProvider$delegate`.value as String, style = LocalTypography.current.titleLargeStyle)
            Text(fragment.`cardNumberProvider$delegate`.value as String, color = LocalColors.current.textVariant, style = LocalTypography.current.bodyStyle)
            Button(
                onClick = { onDone() },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = LocalColors.current.highlight),
            ) { Text(stringResource(R.string.done), style = LocalTypography.current.buttonStyle) }
        }
    }
}
