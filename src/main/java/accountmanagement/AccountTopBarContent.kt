/*
 * Two shared composable pieces for the account top bar: the account management title text in the
 * toolbar style, and a back arrow tinted with the theme text color. Callers draw them through
 * RenderContent.
 */
package accountmanagement

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnovex.majorcineplex.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.factories.LocalColors
import app.factories.LocalTypography

fun interface AccountTopBarContent {

    @Composable
    fun RenderContent()

    companion object {
        val titleComposable: AccountTopBarContent =
            AccountTopBarContent {
                Text(
                    text = stringResource(R.string.m_generation_account_management),
                    style = LocalTypography.current.toolbarStyle,
                )
            }

        val backIconComposable: AccountTopBarContent =
            AccountTopBarContent {
                // The auto-mirrored arrow flips in right-to-left layouts, and its content
                // description is a fixed English word, not a string resource.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = LocalColors.current.text,
                )
            }
    }
}
