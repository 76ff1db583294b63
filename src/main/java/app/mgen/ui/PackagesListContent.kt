package app.mgen.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.fragment.PackagesListFragment

/**
 * The package list's compose content (kind 17 of the M-Gen screens' content): the stand-in's
 * packages in the list the fragment's adapter fills, the button that goes on to buy M-Gen (number
 * verification), and, for a user who comes from sign-up, the one that skips it.
 */
@Composable
internal fun PackagesListContent(fragment: PackagesListFragment) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        AndroidView(
            factory = { context ->
                RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = fragment.reloadHandler
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { FragmentFlagLambda(fragment, 4)() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.m_generation_buy_privileges))
        }
        if (fragment.isNotMemberFlag.value as Boolean) {
            TextButton(onClick = { FragmentFlagLambda(fragment, 5)() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.skip))
            }
        }
    }
}
