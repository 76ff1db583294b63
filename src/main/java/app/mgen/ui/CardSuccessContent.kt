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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
) : (Composer, Int) -> Unit {
    // ComposableLambdaImpl calls this as the compiled form of a composable lambda (Composer,
    // changed flags); a class cannot implement a composable function type itself, so it holds the
    // composable lambda and forwards the call.
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    fun Content() {
        if (mode != 0) {
            AppTheme { CardSuccessContent(fragment, 0).Content() }
            return
        }
        // Done runs CardSuccessAction mode 0, which clears the session selection and navigates.
        val onDone = CardSuccessAction(fragment, 0)
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        ) {
            // Dark texts: the theme's text colour is white, and this screen is white.
            Text(fragment.`cardHolderProvider$delegate`.value as String, color = Color.Black, style = LocalTypography.current.titleLargeStyle)
            Text(fragment.`cardNumberProvider$delegate`.value as String, color = LocalColors.current.textVariant, style = LocalTypography.current.bodyStyle)
            Button(
                onClick = { onDone() },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = LocalColors.current.highlight),
            ) { Text(stringResource(R.string.done), color = Color.Black, style = LocalTypography.current.buttonStyle) }
        }
    }
}
