package app.membership.qr

import androidx.compose.runtime.Composable
import com.dalnovex.majorcineplex.presentation.membership.MembershipFragment

/** Content of the membership fragment's ComposeView: the membership screen. */
class MembershipContent(private val fragment: MembershipFragment, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MembershipScreen(fragment)
    }
}
