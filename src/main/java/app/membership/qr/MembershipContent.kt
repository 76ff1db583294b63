package app.membership.qr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dalnovex.majorcineplex.presentation.membership.MembershipFragment

/**
 * Content of the membership fragment's ComposeView: the membership screen. The fragment hands it
 * to ComposableLambdaImpl, which calls it as the compiled form of a composable lambda
 * (Composer, changed flags); a class cannot implement a composable function type itself (the
 * compiled class lacks that call), so it holds the composable lambda and forwards the call.
 */
class MembershipContent(private val fragment: MembershipFragment, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { MembershipScreen(fragment) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
